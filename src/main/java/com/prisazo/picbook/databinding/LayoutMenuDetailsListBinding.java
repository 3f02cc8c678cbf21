/*
 * Maps the layout_menu_details_list resource onto twelve typed child fields (six
 * AppCompatImageViews, a LinearLayout, an RCRelativeLayout and four TextViews) under a
 * ConstraintLayout root. Inflation and binding follow one path: inflate creates the tree and
 * optionally attaches it, then bind looks up each child id in field order, stops at the first one
 * not found and throws naming it. The private constructor only receives views that bind has
 * already found, so every public field of a returned binding is set and never changes.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class LayoutMenuDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Parameters are in the same order as the lookups in bind and the fields above; adding a view
   * means keeping all three lists and the call at the end of bind in step.
   */
  private LayoutMenuDetailsListBinding(@NonNull ConstraintLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent and false keeps the parent's layout params on the root
    // without adding it; the add below runs only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_menu_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuDetailsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when a break fires, id still holds the id that was
      // not found, which is what the error reports.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_number;
      AppCompatImageView imageViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNumber == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.image_view_time;
      AppCompatImageView imageViewTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTime == null) {
        break missingId;
      }

      id = R.id.image_view_vip_free;
      AppCompatImageView imageViewVipFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipFree == null) {
        break missingId;
      }

      // The lookup is generic, so the declared LinearLayout type is checked only by the
      // assignment; a view of another class with this id fails with ClassCastException, not the
      // missing-view error.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The id names a view typed as the gcssloop RCRelativeLayout, so the layout must declare
      // that exact widget class for this assignment to succeed.
      id = R.id.rc_image_view;
      RCRelativeLayout rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_play_count;
      TextView textViewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayCount == null) {
        break missingId;
      }

      // Example: if only text_view_time is absent, the first eleven lookups succeed, the last one
      // breaks, and the message names text_view_time.
      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups return non-null, which is what makes
      // the @NonNull annotations on the fields hold.
      return new LayoutMenuDetailsListBinding((ConstraintLayout) rootView, imageView,
          imageViewDownload, imageViewNumber, imageViewShare, imageViewTime, imageViewVipFree,
          llName, rcImageView, textViewDes, textViewName, textViewPlayCount, textViewTime);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources,
    // so the error message depends on the id being a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
