/*
 * Holds the three image views of layout_disk_view and its ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind looks up imageView, imageViewM and
 * imageViewPlay by id in that order. It throws a NullPointerException naming the first missing one
 * before the root is ever cast. The resulting object only carries references and adds no behaviour
 * beyond getRoot.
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

public final class LayoutDiskViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * imageViewM and imageViewPlay have the same type as imageView, so only their ids separate them
   * in bind, and a swapped id would go unnoticed at runtime.
   */
  @NonNull
  public final AppCompatImageView imageViewM;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  public LayoutDiskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewM,
      @NonNull AppCompatImageView imageViewPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewM = imageViewM;
    this.imageViewPlay = imageViewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives this layout's own root.
    // When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_disk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiskViewBinding bind(@NonNull View rootView) {
    String missingId;
    // If image_view_m is absent, imageView is found, missingId becomes "imageViewM" and the
    // message reads "Missing required view with ID: imageViewM"; image_view_play is not searched.
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewM";
      AppCompatImageView imageViewM =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_m);
      if (imageViewM == null) {
        break missingId;
      }

      missingId = "imageViewPlay";
      AppCompatImageView imageViewPlay =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_play);
      if (imageViewPlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three children were found.
      return new LayoutDiskViewBinding((ConstraintLayout) rootView, imageView, imageViewM,
          imageViewPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
