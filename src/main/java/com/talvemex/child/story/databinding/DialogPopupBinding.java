/*
 * Wraps the dialog_popup layout, whose root is a FrameLayout, together with two ImageViews and an
 * AppCompatImageView. inflate creates the tree and passes it to bind. bind fetches the three
 * children in declaration order. It returns the populated holder only when every child is found,
 * and otherwise throws NullPointerException naming the first one missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewConfig;

  @NonNull
  public final AppCompatImageView viewClose;

  public DialogPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewConfig, @NonNull AppCompatImageView viewClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewConfig = imageViewConfig;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view;
      missingId = "imageView";
      // Typed as ImageView, so an AppCompatImageView or any other ImageView subclass under
      // image_view also satisfies the lookup.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_config;
      missingId = "imageViewConfig";
      ImageView imageViewConfig = rootView.findViewById(id);
      if (imageViewConfig == null) {
        break missingId;
      }

      id = R.id.view_close;
      missingId = "viewClose";
      AppCompatImageView viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the other dialogs that use ConstraintLayout.
      // Passing a root of another type throws ClassCastException.
      return new DialogPopupBinding((FrameLayout) rootView, imageView, imageViewConfig, viewClose);
    }
    // For example, when only view_close is absent, the message is "Missing required view with ID:
    // viewClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
