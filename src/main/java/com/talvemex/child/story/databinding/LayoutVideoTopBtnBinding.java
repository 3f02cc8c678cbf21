/*
 * Holds typed references to the views of the layout_video_top_btn layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which resolves 14 required children
 * by ID in declaration order and hands them to the constructor. bind is also the entry that
 * LayoutVideoContralBinding uses for its nested layout_video_top subtree. A missing child ends
 * binding with a NullPointerException naming the field. Once built, the instance only holds final,
 * non-null references.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutVideoTopBtnBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewResCollect;

  @NonNull
  public final ImageView imageViewResDown;

  @NonNull
  public final ImageView imageViewResTimer;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlTimer;

  /**
   * btnCollect, btnDownload and btnTimer are looked up under their own IDs, separate from those of
   * rlCollect, rlDown and rlTimer. The layout therefore has to contain all six RelativeLayouts for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final RelativeLayout btnDownload;

  @NonNull
  public final RelativeLayout btnTimer;

  /**
   * ivCollect and imageViewCollect come from distinct IDs, iv_collect and image_view_collect, and
   * both must exist.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView imageViewCollect;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final ImageView imageViewShare;

  public LayoutVideoTopBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewResCollect, @NonNull ImageView imageViewResDown,
      @NonNull ImageView imageViewResTimer, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlTimer,
      @NonNull RelativeLayout btnCollect, @NonNull RelativeLayout btnDownload,
      @NonNull RelativeLayout btnTimer, @NonNull ImageView ivCollect,
      @NonNull ImageView imageViewCollect, @NonNull ImageView imageViewDownload,
      @NonNull ImageView imageViewSetting, @NonNull ImageView imageViewShare) {
    this.rootView = rootView;
    this.imageViewResCollect = imageViewResCollect;
    this.imageViewResDown = imageViewResDown;
    this.imageViewResTimer = imageViewResTimer;
    this.rlCollect = rlCollect;
    this.rlDown = rlDown;
    this.rlTimer = rlTimer;
    this.btnCollect = btnCollect;
    this.btnDownload = btnDownload;
    this.btnTimer = btnTimer;
    this.ivCollect = ivCollect;
    this.imageViewCollect = imageViewCollect;
    this.imageViewDownload = imageViewDownload;
    this.imageViewSetting = imageViewSetting;
    this.imageViewShare = imageViewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTopBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTopBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params that fit
    // the parent without adding the view. Had it been true, the inflater would return parent, not
    // the new root.
    View root = inflater.inflate(R.layout.layout_video_top_btn, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTopBtnBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId, looks up one view and leaves the block on null. No lookup after
    // the first missing one runs.
    missingId: {
      missingId = "imageViewResCollect";
      ImageView imageViewResCollect = rootView.findViewById(R.id.image_view_res_collect);
      if (imageViewResCollect == null) {
        break missingId;
      }

      missingId = "imageViewResDown";
      ImageView imageViewResDown = rootView.findViewById(R.id.image_view_res_down);
      if (imageViewResDown == null) {
        break missingId;
      }

      missingId = "imageViewResTimer";
      ImageView imageViewResTimer = rootView.findViewById(R.id.image_view_res_timer);
      if (imageViewResTimer == null) {
        break missingId;
      }

      missingId = "rlCollect";
      RelativeLayout rlCollect = rootView.findViewById(R.id.rl_collect);
      if (rlCollect == null) {
        break missingId;
      }

      missingId = "rlDown";
      RelativeLayout rlDown = rootView.findViewById(R.id.rl_down);
      if (rlDown == null) {
        break missingId;
      }

      missingId = "rlTimer";
      RelativeLayout rlTimer = rootView.findViewById(R.id.rl_timer);
      if (rlTimer == null) {
        break missingId;
      }

      missingId = "btnCollect";
      RelativeLayout btnCollect = rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      missingId = "btnDownload";
      RelativeLayout btnDownload = rootView.findViewById(R.id.btn_download);
      if (btnDownload == null) {
        break missingId;
      }

      missingId = "btnTimer";
      RelativeLayout btnTimer = rootView.findViewById(R.id.btn_timer);
      if (btnTimer == null) {
        break missingId;
      }

      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "imageViewCollect";
      ImageView imageViewCollect = rootView.findViewById(R.id.image_view_collect);
      if (imageViewCollect == null) {
        break missingId;
      }

      missingId = "imageViewDownload";
      ImageView imageViewDownload = rootView.findViewById(R.id.image_view_download);
      if (imageViewDownload == null) {
        break missingId;
      }

      missingId = "imageViewSetting";
      ImageView imageViewSetting = rootView.findViewById(R.id.image_view_setting);
      if (imageViewSetting == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast requires the given root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new LayoutVideoTopBtnBinding((LinearLayout) rootView, imageViewResCollect,
          imageViewResDown, imageViewResTimer, rlCollect, rlDown, rlTimer, btnCollect, btnDownload,
          btnTimer, ivCollect, imageViewCollect, imageViewDownload, imageViewSetting,
          imageViewShare);
    }
    // Only reached via break, so missingId holds the field whose view was absent, e.g. "Missing
    // required view with ID: rlTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
