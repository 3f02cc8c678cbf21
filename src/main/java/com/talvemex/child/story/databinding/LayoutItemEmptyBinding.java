/*
 * Exposes the views of the layout_item_empty layout: a ConstraintLayout root, an
 * AppCompatImageView and a TextView named textViewDes. Inflation goes through inflate, which ends
 * in bind. bind can also be called on an existing view. Lookups run image first, then text, and
 * the first absent one aborts with a NullPointerException carrying its field name.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutItemEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  public LayoutItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only sets layout parameters
    // until addView runs, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmptyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // findViewById returns the type the variable expects. If the view carrying image_view is not
      // an AppCompatImageView, the assignment throws ClassCastException instead of reaching the
      // null check.
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must itself be a ConstraintLayout for
      // this cast.
      return new LayoutItemEmptyBinding((ConstraintLayout) rootView, imageView, textViewDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
