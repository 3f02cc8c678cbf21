/*
 * Inflates layout_no_net and binds its ConstraintLayout root together with the image_view_exit
 * child, so callers reach that image view without their own lookup.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null once built through bind, which refuses a tree that lacks image_view_exit.
   */
  @NonNull
  public final AppCompatImageView imageViewExit;

  public LayoutNoNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewExit) {
    this.rootView = rootView;
    this.imageViewExit = imageViewExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only shapes the layout params. The
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AppCompatImageView imageViewExit = rootView.findViewById(R.id.image_view_exit);
      if (imageViewExit == null) {
        missingId = "imageViewExit";
        break missingId;
      }
      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutNoNetBinding((ConstraintLayout) rootView, imageViewExit);
    }
    // The message names the field, giving "Missing required view with ID: imageViewExit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
