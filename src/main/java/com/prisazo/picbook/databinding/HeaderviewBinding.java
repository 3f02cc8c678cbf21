/*
 * Binds the headerview layout and exposes its ConstraintLayout root plus four child views as typed
 * fields. bind checks text_view_right, tv_title, view_back and view_bottom in that order and
 * reports the first one that is absent by its resource name. inflate only produces the root and
 * hands it to bind.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class HeaderviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind stores the root under this name as well, so
   * headerRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final TextView textViewRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBack;

  @NonNull
  public final View viewBottom;

  private HeaderviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerRoot, @NonNull TextView textViewRight,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView viewBack, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.headerRoot = headerRoot;
    this.textViewRight = textViewRight;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root stands in for a lookup here, so no id is checked for it; a root of any other type
      // fails this cast with ClassCastException before any child is searched.
      ConstraintLayout headerRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_right;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_back;
      AppCompatImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // If both tv_title and view_bottom are missing, the exception names tv_title, because that
      // check runs first.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this line, so every argument is non-null.
      return new HeaderviewBinding((ConstraintLayout) rootView, headerRoot, textViewRight, tvTitle,
          viewBack, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
