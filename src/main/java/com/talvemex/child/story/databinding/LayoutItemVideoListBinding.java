/*
 * Binds the layout_item_video_list layout, whose root is an RCRelativeLayout from the gcssloop
 * widget library. It exposes two ImageViews and a TextView for the name. inflate creates the tree
 * and passes it to bind. bind resolves imageView, imageViewVipFree and textViewName in that order.
 * It throws a NullPointerException naming the first missing field, so a layout lacking both image
 * views reports imageView.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class LayoutItemVideoListBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewVipFree;

  @NonNull
  public final TextView textViewName;

  /**
   * imageView and imageViewVipFree are both ImageView, so exchanging those two arguments compiles
   * yet swaps what each field refers to.
   */
  public LayoutItemVideoListBinding(@NonNull RCRelativeLayout rootView,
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
    // The new view is not attached by the inflater. attachToParent true triggers addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.image_view_vip_free;
      // Checked only once imageView has been found. If this view is missing, the message reads
      // "Missing required view with ID: imageViewVipFree".
      ImageView imageViewVipFree = rootView.findViewById(id);
      if (imageViewVipFree == null) {
        missingId = "imageViewVipFree";
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      // bind therefore works only on a root that is an RCRelativeLayout. Other roots throw
      // ClassCastException.
      return new LayoutItemVideoListBinding((RCRelativeLayout) rootView, imageView,
          imageViewVipFree, textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
