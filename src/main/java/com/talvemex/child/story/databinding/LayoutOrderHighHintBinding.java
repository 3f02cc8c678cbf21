/*
 * Inflates layout_order_high_hint and exposes its root ConstraintLayout plus three children found
 * by ID: a ConstraintLayout, an ImageView and a plain View. Both inflate overloads end in bind,
 * which checks the children in order before the constructor stores them.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutOrderHighHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageViewHint;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewClick;

  public LayoutOrderHighHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageViewHint,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageViewHint = imageViewHint;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHighHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHighHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A non-null parent supplies layout params either way, and when
    // attachToParent is true the addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_high_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHighHintBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also matches rootView itself, so if the root carried cl_root, this field
      // would be the same object as rootView.
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        missingId = "clRoot";
        break missingId;
      }

      ImageView imageViewHint = rootView.findViewById(R.id.image_view_hint);
      if (imageViewHint == null) {
        missingId = "imageViewHint";
        break missingId;
      }

      View viewClick = rootView.findViewById(R.id.view_click);
      if (viewClick == null) {
        missingId = "viewClick";
        break missingId;
      }

      return new LayoutOrderHighHintBinding((ConstraintLayout) rootView, clRoot, imageViewHint,
          viewClick);
    }
    // The first missing ID wins. With cl_root present but image_view_hint absent, the message is
    // "Missing required view with ID: imageViewHint" and view_click is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
