/*
 * Binds the item_main_tag_list_five layout: two image views, a rounded-corner container and three
 * text views. inflate builds the tree and calls bind, which resolves all six children by ID in
 * declaration order before constructing the holder. getRoot exposes the ConstraintLayout root for
 * adapters or parents to place. A layout missing any of the six IDs cannot be bound; bind throws
 * and names the first field it failed to find.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemMainTagListFiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewVip;

  @NonNull
  public final RCRelativeLayout rlImageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  public ItemMainTagListFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewVip,
      @NonNull RCRelativeLayout rlImageView, @NonNull TextView textViewCount,
      @NonNull TextView textViewDes, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVip = imageViewVip;
    this.rlImageView = rlImageView;
    this.textViewCount = textViewCount;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagListFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagListFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root. If a parent is given, it
    // only supplies layout params until the optional addView below, and that addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_tag_list_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagListFiveBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run top to bottom; the first null stores its field name and breaks to the throw. If
    // both image_view_vip and text_view_des were absent, only imageViewVip would be reported.
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        missingId = "imageViewVip";
        break missingId;
      }

      // RCRelativeLayout comes from the gcssloop widget library, so the view found under
      // rl_image_view must be that type for the assignment to succeed.
      RCRelativeLayout rlImageView = rootView.findViewById(R.id.rl_image_view);
      if (rlImageView == null) {
        missingId = "rlImageView";
        break missingId;
      }

      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }

      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemMainTagListFiveBinding((ConstraintLayout) rootView, imageView, imageViewVip,
          rlImageView, textViewCount, textViewDes, textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
