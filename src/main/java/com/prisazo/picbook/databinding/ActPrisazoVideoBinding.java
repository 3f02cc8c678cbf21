/*
 * Connects the act_prisazo_video layout to typed fields. inflate produces the view tree without
 * attaching it, optionally adds it to a parent and hands it to bind. bind looks up each required
 * child by id and turns the included top-button layout into its own nested binding. It then either
 * passes everything to the private constructor or throws a NullPointerException naming the first
 * missing id. The fields are final, so one holder stays tied to one view tree.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.video.VideoGSYPlayer;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Holds 25 views of act_prisazo_video plus the binding of its included layout. bind either fills
 * every field with a non-null value or throws, so callers need no null checks.
 */
public final class ActPrisazoVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightDetail;

  @NonNull
  public final ConstraintLayout clRightList;

  @NonNull
  public final TextView contentDetail;

  @NonNull
  public final ConstraintLayout flRight;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final AppCompatImageView imageViewMenuCollect;

  @NonNull
  public final AppCompatImageView imageViewRightBtnDetail;

  /**
   * Declared as a RelativeLayout, so only RelativeLayout members are reachable through this field.
   */
  @NonNull
  public final RelativeLayout imageViewRightBtnList;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it,
   * and bind builds it from the include's root view.
   */
  @NonNull
  public final LayoutVideoTopBtnBinding includeVideoTop;

  @NonNull
  public final LinearLayout llMenuCollect;

  @NonNull
  public final LinearLayout llSharePast;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RCRelativeLayout rcrlImageView;

  @NonNull
  public final RCRelativeLayout rcrlVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewMenuCollect;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The player widget, typed as VideoGSYPlayer; it is the last view bind looks up.
   */
  @NonNull
  public final VideoGSYPlayer videoPlay;

  /**
   * Parameters are positional and many share a type (seven TextViews, five AppCompatImageViews,
   * four ConstraintLayouts), so the call in bind must list them in exactly this order; a swapped
   * pair of same-typed views would still compile but bind the wrong views.
   */
  private ActPrisazoVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout clRightDetail, @NonNull ConstraintLayout clRightList,
      @NonNull TextView contentDetail, @NonNull ConstraintLayout flRight,
      @NonNull AppCompatImageView imageViewMenu, @NonNull AppCompatImageView imageViewMenuCollect,
      @NonNull AppCompatImageView imageViewRightBtnDetail,
      @NonNull RelativeLayout imageViewRightBtnList, @NonNull AppCompatImageView imageViewShare,
      @NonNull AppCompatImageView imageViewVipFree,
      @NonNull LayoutVideoTopBtnBinding includeVideoTop, @NonNull LinearLayout llMenuCollect,
      @NonNull LinearLayout llSharePast, @NonNull LinearLayout llTop,
      @NonNull RCRelativeLayout rcrlImageView, @NonNull RCRelativeLayout rcrlVideo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull TextView textViewContent, @NonNull TextView textViewMenuCollect,
      @NonNull TextView textViewName, @NonNull TextView textViewPlayCount,
      @NonNull TextView textViewShare, @NonNull TextView textViewTitle,
      @NonNull VideoGSYPlayer videoPlay) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clRightDetail = clRightDetail;
    this.clRightList = clRightList;
    this.contentDetail = contentDetail;
    this.flRight = flRight;
    this.imageViewMenu = imageViewMenu;
    this.imageViewMenuCollect = imageViewMenuCollect;
    this.imageViewRightBtnDetail = imageViewRightBtnDetail;
    this.imageViewRightBtnList = imageViewRightBtnList;
    this.imageViewShare = imageViewShare;
    this.imageViewVipFree = imageViewVipFree;
    this.includeVideoTop = includeVideoTop;
    this.llMenuCollect = llMenuCollect;
    this.llSharePast = llSharePast;
    this.llTop = llTop;
    this.rcrlImageView = rcrlImageView;
    this.rcrlVideo = rcrlVideo;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.textViewContent = textViewContent;
    this.textViewMenuCollect = textViewMenuCollect;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrisazoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrisazoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; parent only shapes layout params, and
    // attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.act_prisazo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActPrisazoVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All 26 lookups sit in this block in a fixed order; any break lands after it with id set to
    // the failed lookup, and only a full pass reaches the return.
    missingId: {
      // Order matters only for the error: with both cl_right and video_play absent, the message
      // names cl_right, because the first failure ends the block.
      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_right_detail;
      ConstraintLayout clRightDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRightDetail == null) {
        break missingId;
      }

      id = R.id.cl_right_list;
      ConstraintLayout clRightList = ViewBindings.findChildViewById(rootView, id);
      if (clRightList == null) {
        break missingId;
      }

      id = R.id.content_detail;
      TextView contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.fl_right;
      ConstraintLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.image_view_menu;
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.image_view_menu_collect;
      AppCompatImageView imageViewMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuCollect == null) {
        break missingId;
      }

      id = R.id.image_view_right_btn_detail;
      AppCompatImageView imageViewRightBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightBtnDetail == null) {
        break missingId;
      }

      id = R.id.image_view_right_btn_list;
      RelativeLayout imageViewRightBtnList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightBtnList == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.image_view_vip_free;
      AppCompatImageView imageViewVipFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipFree == null) {
        break missingId;
      }

      id = R.id.include_video_top;
      // Fetched as a plain View; the nested bind below reads the include's children from it.
      View includeVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining 14
      // lookups, so it runs even when a later view turns out to be missing. Nothing here catches
      // exceptions, so any thrown by this call leaves bind directly rather than through the
      // missing-id message.
      LayoutVideoTopBtnBinding binding_includeVideoTop = LayoutVideoTopBtnBinding.bind(includeVideoTop);

      id = R.id.ll_menu_collect;
      LinearLayout llMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCollect == null) {
        break missingId;
      }

      id = R.id.ll_share_past;
      LinearLayout llSharePast = ViewBindings.findChildViewById(rootView, id);
      if (llSharePast == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcrl_image_view;
      RCRelativeLayout rcrlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcrlImageView == null) {
        break missingId;
      }

      id = R.id.rcrl_video;
      RCRelativeLayout rcrlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcrlVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.text_view_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_menu_collect;
      TextView textViewMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuCollect == null) {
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

      id = R.id.text_view_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      // Last lookup; getting past this check means every required view was found.
      VideoGSYPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which must be the layout's top element, and passes the
      // nested binding, not the include's raw View, in the includeVideoTop slot.
      return new ActPrisazoVideoBinding((LinearLayout) rootView, clRight, clRightDetail, clRightList,
          contentDetail, flRight, imageViewMenu, imageViewMenuCollect, imageViewRightBtnDetail,
          imageViewRightBtnList, imageViewShare, imageViewVipFree, binding_includeVideoTop,
          llMenuCollect, llSharePast, llTop, rcrlImageView, rcrlVideo, recyclerView, rlBack,
          textViewContent, textViewMenuCollect, textViewName, textViewPlayCount, textViewShare,
          textViewTitle, videoPlay);
    }
    // id holds whichever lookup failed; a missing video_play, for example, produces a message
    // ending in :id/video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
