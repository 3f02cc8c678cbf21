/*
 * Binds the layout_item_video_list resource, whose root is an RCRelativeLayout from the imported
 * gcssloop widget library, to three typed child fields: two images and a name text. inflate
 * inflates the resource and hands the new tree to bind; bind can also be called on an existing
 * tree. bind searches for children in field order and throws at the first one missing, so a
 * returned binding has every field set.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class LayoutItemVideoListBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewVipFree;

  @NonNull
  public final TextView textViewName;

  private LayoutItemVideoListBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewVipFree,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVipFree = imageViewVipFree;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by addView below rather than by the inflater, so the same
    // bind call covers both the attached and detached cases.
    View root = inflater.inflate(R.layout.layout_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if image_view exists but image_view_vip_free does not, id holds
      // R.id.image_view_vip_free when the break runs, so the message names that id and
      // text_view_name is never looked up.
      id = R.id.image_view_vip_free;
      ImageView imageViewVipFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipFree == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // getRoot returns this RCRelativeLayout type, so a root of any other type fails here with
      // ClassCastException.
      return new LayoutItemVideoListBinding((RCRelativeLayout) rootView, imageView, imageViewVipFree, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
