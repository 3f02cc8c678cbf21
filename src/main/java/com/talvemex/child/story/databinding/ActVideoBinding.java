/*
 * Gathers the view tree of R.layout.act_video into one object of final fields. Either inflate
 * overload passes the inflated root to bind, and bind can also be given a tree inflated elsewhere.
 * bind finds each child by ID and wraps the two included subtrees in LayoutVideoTopBtnBinding
 * objects as it reaches them. It calls the constructor only after the last lookup succeeds, and a
 * missing child ends the search with NullPointerException naming it. Each field is final and
 * assigned once, so views swapped into the tree later are not seen through this object.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.brivetor.prisazo.video.VideoGSYPlayer;
import com.talvemex.child.story.R;
import android.widget.FrameLayout;

/**
 * Holds R.layout.act_video: a LinearLayout root and 45 required children. Two of them,
 * includeVideoTop and layoutControl, are kept as nested bindings rather than views.
 */
public final class ActVideoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, and getRoot returns it as is.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightDetail;

  @NonNull
  public final ConstraintLayout clRightList;

  /**
   * The element with R.id.fl_right must be a ConstraintLayout, because bind assigns the lookup
   * result to that type.
   */
  @NonNull
  public final ConstraintLayout flRight;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewMenuCollect;

  @NonNull
  public final ImageView imageViewRightBtnDetail;

  /**
   * Typed RelativeLayout, so the element under R.id.image_view_right_btn_list must be a
   * RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout imageViewRightBtnList;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewVipFree;

  /**
   * A nested binding built in bind from the view with R.id.include_video_top; that view itself is
   * not kept as a field here.
   */
  @NonNull
  public final LayoutVideoTopBtnBinding includeVideoTop;

  @NonNull
  public final LinearLayout llMenuCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RCRelativeLayout rcrlImageView;

  @NonNull
  public final RCRelativeLayout rcrlVideo;

  /**
   * Only found by ID here; bind sets no adapter or layout manager on it, so the caller has to
   * supply them.
   */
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
   * One of two VideoGSYPlayer fields. This one comes from R.id.video_play and videoPlayer from
   * R.id.video_player, so they are distinct views.
   */
  @NonNull
  public final VideoGSYPlayer videoPlay;

  @NonNull
  public final VideoGSYPlayer videoPlayer;

  /**
   * Same binding type as includeVideoTop, but built from the separate view at R.id.layout_control,
   * so the two objects wrap different subtrees.
   */
  @NonNull
  public final LayoutVideoTopBtnBinding layoutControl;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnList;

  /**
   * Typed LinearLayout, unlike btnFinish, btnInfo, btnList and btnShare, which are TextViews; the
   * element with R.id.btn_menu_collect must therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnMenuCollect;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivMenuCollect;

  @NonNull
  public final ImageView ivMenuFree;

  @NonNull
  public final ImageView ivMenuImg;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutPanel;

  /**
   * The only FrameLayout field; bind requires R.id.layout_video to resolve to a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView tvMenuCollect;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMenuDes;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 46 arguments in the exact order bind passes them. Many share a type, such as the
   * TextViews, so two swapped arguments of the same type still compile but leave fields pointing
   * at the wrong views.
   */
  public ActVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout clRightDetail, @NonNull ConstraintLayout clRightList,
      @NonNull ConstraintLayout flRight, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewMenuCollect, @NonNull ImageView imageViewRightBtnDetail,
      @NonNull RelativeLayout imageViewRightBtnList, @NonNull ImageView imageViewShare,
      @NonNull ImageView imageViewVipFree, @NonNull LayoutVideoTopBtnBinding includeVideoTop,
      @NonNull LinearLayout llMenuCollect, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTop, @NonNull RCRelativeLayout rcrlImageView,
      @NonNull RCRelativeLayout rcrlVideo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull TextView textViewContent,
      @NonNull TextView textViewMenuCollect, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewShare,
      @NonNull TextView textViewTitle, @NonNull VideoGSYPlayer videoPlay,
      @NonNull VideoGSYPlayer videoPlayer, @NonNull LayoutVideoTopBtnBinding layoutControl,
      @NonNull TextView btnFinish, @NonNull TextView btnInfo, @NonNull TextView btnList,
      @NonNull LinearLayout btnMenuCollect, @NonNull TextView btnShare,
      @NonNull ImageView ivMenuCollect, @NonNull ImageView ivMenuFree, @NonNull ImageView ivMenuImg,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutList, @NonNull LinearLayout layoutPanel,
      @NonNull FrameLayout layoutVideo, @NonNull TextView tvMenuCollect,
      @NonNull TextView tvMenuCount, @NonNull TextView tvMenuDes, @NonNull TextView tvMenuName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.clRightDetail = clRightDetail;
    this.clRightList = clRightList;
    this.flRight = flRight;
    this.imageViewMenu = imageViewMenu;
    this.imageViewMenuCollect = imageViewMenuCollect;
    this.imageViewRightBtnDetail = imageViewRightBtnDetail;
    this.imageViewRightBtnList = imageViewRightBtnList;
    this.imageViewShare = imageViewShare;
    this.imageViewVipFree = imageViewVipFree;
    this.includeVideoTop = includeVideoTop;
    this.llMenuCollect = llMenuCollect;
    this.llShare = llShare;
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
    this.videoPlayer = videoPlayer;
    this.layoutControl = layoutControl;
    this.btnFinish = btnFinish;
    this.btnInfo = btnInfo;
    this.btnList = btnList;
    this.btnMenuCollect = btnMenuCollect;
    this.btnShare = btnShare;
    this.ivMenuCollect = ivMenuCollect;
    this.ivMenuFree = ivMenuFree;
    this.ivMenuImg = ivMenuImg;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutList = layoutList;
    this.layoutPanel = layoutPanel;
    this.layoutVideo = layoutVideo;
    this.tvMenuCollect = tvMenuCollect;
    this.tvMenuCount = tvMenuCount;
    this.tvMenuDes = tvMenuDes;
    this.tvMenuName = tvMenuName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself, the view bind expects;
    // passing parent still gives that root layout params built for the parent's type.
    View root = inflater.inflate(R.layout.act_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 45 lookups in declaration order and stops at the first missing one. The root must be a
   * LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActVideoBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingView;
    // Control leaves this block only by returning the new binding or by a break, and each break
    // lands on the throw after the block.
    missingId: {
      // Each lookup is preceded by setting missingView, which is how the exception names the
      // failing child without further bookkeeping.
      missingView = "clRight";
      // findViewById searches the whole tree from rootView, so an ID repeated anywhere, including
      // inside the two included subtrees, resolves to the first match in depth-first order.
      ConstraintLayout clRight = rootView.findViewById(R.id.cl_right);
      if (clRight == null) {
        break missingId;
      }

      missingView = "clRightDetail";
      ConstraintLayout clRightDetail = rootView.findViewById(R.id.cl_right_detail);
      if (clRightDetail == null) {
        break missingId;
      }

      missingView = "clRightList";
      ConstraintLayout clRightList = rootView.findViewById(R.id.cl_right_list);
      if (clRightList == null) {
        break missingId;
      }

      missingView = "flRight";
      ConstraintLayout flRight = rootView.findViewById(R.id.fl_right);
      if (flRight == null) {
        break missingId;
      }

      missingView = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.image_view_menu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingView = "imageViewMenuCollect";
      ImageView imageViewMenuCollect = rootView.findViewById(R.id.image_view_menu_collect);
      if (imageViewMenuCollect == null) {
        break missingId;
      }

      missingView = "imageViewRightBtnDetail";
      ImageView imageViewRightBtnDetail = rootView.findViewById(R.id.image_view_right_btn_detail);
      if (imageViewRightBtnDetail == null) {
        break missingId;
      }

      missingView = "imageViewRightBtnList";
      // The generic lookup is cast to RelativeLayout at this assignment, so a differently typed
      // element under this ID throws ClassCastException instead of being reported as missing.
      RelativeLayout imageViewRightBtnList = rootView.findViewById(R.id.image_view_right_btn_list);
      if (imageViewRightBtnList == null) {
        break missingId;
      }

      missingView = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
        break missingId;
      }

      missingView = "imageViewVipFree";
      ImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        break missingId;
      }

      missingView = "includeVideoTop";
      // Fetched as a plain View because it is only handed to LayoutVideoTopBtnBinding.bind. The
      // null check comes first so that call never receives null.
      View includeVideoTop = rootView.findViewById(R.id.include_video_top);
      if (includeVideoTop == null) {
        break missingId;
      }
      // The nested bind runs here, before llMenuCollect and the remaining lookups, so any
      // exception it raises surfaces ahead of later missing views in this method.
      LayoutVideoTopBtnBinding binding_includeVideoTop = LayoutVideoTopBtnBinding.bind(includeVideoTop);

      missingView = "llMenuCollect";
      LinearLayout llMenuCollect = rootView.findViewById(R.id.ll_menu_collect);
      if (llMenuCollect == null) {
        break missingId;
      }

      missingView = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      missingView = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingView = "rcrlImageView";
      RCRelativeLayout rcrlImageView = rootView.findViewById(R.id.rcrl_image_view);
      if (rcrlImageView == null) {
        break missingId;
      }

      missingView = "rcrlVideo";
      RCRelativeLayout rcrlVideo = rootView.findViewById(R.id.rcrl_video);
      if (rcrlVideo == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingView = "textViewContent";
      TextView textViewContent = rootView.findViewById(R.id.text_view_content);
      if (textViewContent == null) {
        break missingId;
      }

      missingView = "textViewMenuCollect";
      TextView textViewMenuCollect = rootView.findViewById(R.id.text_view_menu_collect);
      if (textViewMenuCollect == null) {
        break missingId;
      }

      missingView = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      missingView = "textViewPlayCount";
      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        break missingId;
      }

      missingView = "textViewShare";
      TextView textViewShare = rootView.findViewById(R.id.text_view_share);
      if (textViewShare == null) {
        break missingId;
      }

      missingView = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      missingView = "videoPlay";
      VideoGSYPlayer videoPlay = rootView.findViewById(R.id.video_play);
      if (videoPlay == null) {
        break missingId;
      }

      missingView = "videoPlayer";
      VideoGSYPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      missingView = "layoutControl";
      // Looked up in the whole tree like the others, then wrapped below exactly as includeVideoTop
      // was; the two nested objects are independent.
      View layoutControl = rootView.findViewById(R.id.layout_control);
      if (layoutControl == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives the found view;
      // an exception inside it propagates out of this method, since nothing here catches it.
      LayoutVideoTopBtnBinding binding_layoutControl = LayoutVideoTopBtnBinding.bind(layoutControl);

      missingView = "btnFinish";
      TextView btnFinish = rootView.findViewById(R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      missingView = "btnInfo";
      TextView btnInfo = rootView.findViewById(R.id.btn_info);
      if (btnInfo == null) {
        break missingId;
      }

      missingView = "btnList";
      TextView btnList = rootView.findViewById(R.id.btn_list);
      if (btnList == null) {
        break missingId;
      }

      missingView = "btnMenuCollect";
      // The implicit cast at this assignment is to LinearLayout, while the neighbouring btn
      // lookups cast to TextView, so each element's type in the layout has to match its own line.
      LinearLayout btnMenuCollect = rootView.findViewById(R.id.btn_menu_collect);
      if (btnMenuCollect == null) {
        break missingId;
      }

      missingView = "btnShare";
      TextView btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      missingView = "ivMenuCollect";
      ImageView ivMenuCollect = rootView.findViewById(R.id.iv_menu_collect);
      if (ivMenuCollect == null) {
        break missingId;
      }

      missingView = "ivMenuFree";
      ImageView ivMenuFree = rootView.findViewById(R.id.iv_menu_free);
      if (ivMenuFree == null) {
        break missingId;
      }

      missingView = "ivMenuImg";
      ImageView ivMenuImg = rootView.findViewById(R.id.iv_menu_img);
      if (ivMenuImg == null) {
        break missingId;
      }

      missingView = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingView = "layoutInfo";
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      missingView = "layoutList";
      LinearLayout layoutList = rootView.findViewById(R.id.layout_list);
      if (layoutList == null) {
        break missingId;
      }

      missingView = "layoutPanel";
      LinearLayout layoutPanel = rootView.findViewById(R.id.layout_panel);
      if (layoutPanel == null) {
        break missingId;
      }

      missingView = "layoutVideo";
      // Looked up after the player views, so when several views are absent the message names the
      // earlier one, for example "videoPlay" rather than "layoutVideo".
      FrameLayout layoutVideo = rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
        break missingId;
      }

      missingView = "tvMenuCollect";
      TextView tvMenuCollect = rootView.findViewById(R.id.tv_menu_collect);
      if (tvMenuCollect == null) {
        break missingId;
      }

      missingView = "tvMenuCount";
      TextView tvMenuCount = rootView.findViewById(R.id.tv_menu_count);
      if (tvMenuCount == null) {
        break missingId;
      }

      missingView = "tvMenuDes";
      TextView tvMenuDes = rootView.findViewById(R.id.tv_menu_des);
      if (tvMenuDes == null) {
        break missingId;
      }

      missingView = "tvMenuName";
      TextView tvMenuName = rootView.findViewById(R.id.tv_menu_name);
      if (tvMenuName == null) {
        break missingId;
      }

      missingView = "tvTitle";
      // The last check in the sequence; control reaches the constructor call only once tvTitle is
      // found.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters, with the two nested bindings passed
      // in place of the raw views found for them.
      return new ActVideoBinding((LinearLayout) rootView, clRight, clRightDetail, clRightList,
          flRight, imageViewMenu, imageViewMenuCollect, imageViewRightBtnDetail,
          imageViewRightBtnList, imageViewShare, imageViewVipFree, binding_includeVideoTop,
          llMenuCollect, llShare, llTop, rcrlImageView, rcrlVideo, recyclerView, rlBack,
          textViewContent, textViewMenuCollect, textViewName, textViewPlayCount, textViewShare,
          textViewTitle, videoPlay, videoPlayer, binding_layoutControl, btnFinish, btnInfo, btnList,
          btnMenuCollect, btnShare, ivMenuCollect, ivMenuFree, ivMenuImg, layoutHeader, layoutInfo,
          layoutList, layoutPanel, layoutVideo, tvMenuCollect, tvMenuCount, tvMenuDes, tvMenuName,
          tvTitle);
    }
    // With only layoutControl missing, every earlier lookup succeeds, the break at its check
    // leaves missingView as "layoutControl", and the message becomes "Missing required view with
    // ID: layoutControl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
