/*
 * Binds the item_main_top layout, keeping its ConstraintLayout root, an image view and a count
 * text view. inflate builds the tree without attaching through the inflater and then calls bind.
 * bind resolves both children by ID and returns the holder only when both are found. Otherwise it
 * throws, naming the first missing field.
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

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewCount;

  public ItemMainTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; a non-null parent only
    // supplies layout params. Attachment happens below on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup records the field name and breaks to the shared throw. image_view is checked
    // first, so when both views are missing the error names imageView.
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ItemMainTopBinding((ConstraintLayout) rootView, imageView, textViewCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
