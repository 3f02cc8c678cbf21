/*
 * Binds layout_menu_details_list: it inflates the layout or wraps an existing view, then resolves
 * twelve children into final fields alongside the ConstraintLayout root. Those children are six
 * AppCompatImageViews, a LinearLayout, an RCRelativeLayout and four TextViews. bind is the single
 * place that performs the lookups and refuses to build a binding with any view missing; both
 * inflate overloads end there, and getRoot hands the root back for display. Nothing is ever
 * reassigned, so one binding belongs to one inflated tree, and another copy of the layout needs
 * another inflate.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class LayoutMenuDetailsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final AppCompatImageView imageViewNumber;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as the RCRelativeLayout class from the com.gcssloop.widget package, so the layout must
   * declare rc_image_view with that class or a subclass.
   */
  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewTime;

  /**
   * Parameters follow the field order; six of them are AppCompatImageView and four are TextView,
   * so a swapped pair still compiles but binds the wrong views.
   */
  public LayoutMenuDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewDownload,
      @NonNull AppCompatImageView imageViewNumber, @NonNull AppCompatImageView imageViewShare,
      @NonNull AppCompatImageView imageViewTime, @NonNull AppCompatImageView imageViewVipFree,
      @NonNull LinearLayout llName, @NonNull RCRelativeLayout rcImageView,
      @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewDownload = imageViewDownload;
    this.imageViewNumber = imageViewNumber;
    this.imageViewShare = imageViewShare;
    this.imageViewTime = imageViewTime;
    this.imageViewVipFree = imageViewVipFree;
    this.llName = llName;
    this.rcImageView = rcImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_menu_details_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuDetailsListBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "imageView";
      // findViewById returns its result cast to the assigned type, so a view under this id of
      // another class throws ClassCastException rather than reaching the null check.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewDownload";
      AppCompatImageView imageViewDownload = rootView.findViewById(R.id.image_view_download);
      if (imageViewDownload == null) {
        break missingId;
      }

      missingId = "imageViewNumber";
      AppCompatImageView imageViewNumber = rootView.findViewById(R.id.image_view_number);
      if (imageViewNumber == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      AppCompatImageView imageViewShare = rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
        break missingId;
      }

      missingId = "imageViewTime";
      AppCompatImageView imageViewTime = rootView.findViewById(R.id.image_view_time);
      if (imageViewTime == null) {
        break missingId;
      }

      missingId = "imageViewVipFree";
      AppCompatImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "rcImageView";
      RCRelativeLayout rcImageView = rootView.findViewById(R.id.rc_image_view);
      if (rcImageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      missingId = "textViewPlayCount";
      // Example: when the ten lookups above succeed but text_view_play_count is absent, the block
      // exits here with "Missing required view with ID: textViewPlayCount", and text_view_time is
      // never looked up.
      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        break missingId;
      }

      missingId = "textViewTime";
      TextView textViewTime = rootView.findViewById(R.id.text_view_time);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root element; any other root type throws
      // ClassCastException after all twelve lookups have passed.
      return new LayoutMenuDetailsListBinding((ConstraintLayout) rootView, imageView, imageViewDownload, imageViewNumber, imageViewShare, imageViewTime, imageViewVipFree, llName, rcImageView, textViewDes, textViewName, textViewPlayCount, textViewTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
