/*
 * Collects the act_error layout's retry button and exit image, under a ConstraintLayout root, into
 * an object with typed fields. The inflate methods inflate that layout and hand its root to bind.
 * bind finds the button and then the image and throws NullPointerException naming the first one
 * that is missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Typed as AppCompatImageView, so the view under image_view_exit must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imageViewExit;

  public ActErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull AppCompatImageView imageViewExit) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageViewExit = imageViewExit;
  }

  @NonNull
  public static ActErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than the parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.act_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActErrorBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // Breaking out of this block skips the return and falls to the throw, with missingId naming
    // the lookup that failed.
    missingId: {
      missingId = "btnRetry";
      Button btnRetry = rootView.findViewById(R.id.btn_retry);
      if (btnRetry == null) {
        break missingId;
      }

      missingId = "imageViewExit";
      AppCompatImageView imageViewExit = rootView.findViewById(R.id.image_view_exit);
      if (imageViewExit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActErrorBinding((ConstraintLayout) rootView, btnRetry, imageViewExit);
    }
    // Example: if btn_retry is absent, the message ends in "btnRetry" and the image is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
