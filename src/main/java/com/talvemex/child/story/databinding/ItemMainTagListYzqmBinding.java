/*
 * Binds the item_main_tag_list_yzqm layout, which has eight required children: three AppCompat
 * image views, an RCRelativeLayout and four text views. Inflation passes through inflate, which
 * returns the unattached root unless attaching is requested, and then calls bind. bind resolves
 * the eight IDs one after another and builds the holder only when every lookup succeeds. The first
 * absent ID ends binding with an exception that names its field. getRoot returns the
 * ConstraintLayout root.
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

public final class ItemMainTagListYzqmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewAudio;

  @NonNull
  public final AppCompatImageView imageViewVip;

  /**
   * Named after the rcrl_image_view ID looked up in bind.
   */
  @NonNull
  public final RCRelativeLayout rcrlImageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewFocus;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPutInfo;

  public ItemMainTagListYzqmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewAudio,
      @NonNull AppCompatImageView imageViewVip, @NonNull RCRelativeLayout rcrlImageView,
      @NonNull TextView textViewCount, @NonNull TextView textViewFocus,
      @NonNull TextView textViewName, @NonNull TextView textViewPutInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewAudio = imageViewAudio;
    this.imageViewVip = imageViewVip;
    this.rcrlImageView = rcrlImageView;
    this.textViewCount = textViewCount;
    this.textViewFocus = textViewFocus;
    this.textViewName = textViewName;
    this.textViewPutInfo = textViewPutInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagListYzqmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagListYzqmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's root view. addView
    // runs only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_tag_list_yzqm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagListYzqmBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order: imageView, imageViewAudio, imageViewVip, rcrlImageView, then
    // the four text views. The first null sets missingId and breaks to the throw. If
    // image_view_audio and text_view_count were both absent, the error would name imageViewAudio,
    // because checking stops there.
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewAudio = rootView.findViewById(R.id.image_view_audio);
      if (imageViewAudio == null) {
        missingId = "imageViewAudio";
        break missingId;
      }

      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        missingId = "imageViewVip";
        break missingId;
      }

      RCRelativeLayout rcrlImageView = rootView.findViewById(R.id.rcrl_image_view);
      if (rcrlImageView == null) {
        missingId = "rcrlImageView";
        break missingId;
      }

      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }

      TextView textViewFocus = rootView.findViewById(R.id.text_view_focus);
      if (textViewFocus == null) {
        missingId = "textViewFocus";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewPutInfo = rootView.findViewById(R.id.text_view_put_info);
      if (textViewPutInfo == null) {
        missingId = "textViewPutInfo";
        break missingId;
      }

      // All eight children were found; the root must still be a ConstraintLayout or the cast
      // throws.
      return new ItemMainTagListYzqmBinding((ConstraintLayout) rootView, imageView, imageViewAudio,
          imageViewVip, rcrlImageView, textViewCount, textViewFocus, textViewName,
          textViewPutInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
