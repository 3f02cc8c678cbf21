/*
 * Binds the act_video layout: it looks up thirty child ids under the root LinearLayout and keeps
 * each match in a final field. One of those ids marks an included layout, which is not stored as a
 * view; it is passed on to LayoutVideoTopBtnBinding.bind, and the resulting nested binding is kept
 * instead. The inflate overloads inflate the layout and hand it to bind. bind stops at the first
 * missing id and throws a NullPointerException naming it, so the private constructor only ever
 * receives non-null views. The result is an immutable holder; callers then work with the views
 * through its fields.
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

public final class ActVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and are set once in the constructor; rebinding the same layout
     * means calling bind again and getting a new holder.
     */
    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final ConstraintLayout clRightDetail;

    @NonNull
    public final ConstraintLayout clRightList;

    @NonNull
    public final TextView contentDetail;

    @NonNull
    public final TextView downloadPro;

    @NonNull
    public final ConstraintLayout flRight;

    @NonNull
    public final AppCompatImageView imageViewMenu;

    @NonNull
    public final AppCompatImageView imageViewMenuCollectElla;

    @NonNull
    public final AppCompatImageView imageViewRightBtnDetail;

    /**
     * Declared as a RelativeLayout, so without a cast only RelativeLayout and View methods are
     * available on it.
     */
    @NonNull
    public final RelativeLayout imageViewRightBtnList;

    @NonNull
    public final AppCompatImageView imageViewShare;

    @NonNull
    public final AppCompatImageView imageViewVipFree;

    /**
     * Nested binding built in bind from the view with id include_video_top_ella; its own fields
     * reach the views inside that include, and the include's root view is not kept in this class.
     */
    @NonNull
    public final LayoutVideoTopBtnBinding includeVideoTopElla;

    @NonNull
    public final LinearLayout llMenuCollectElla;

    @NonNull
    public final LinearLayout llShareElla;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final AppCompatImageView picbookLayer;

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

    @NonNull
    public final AppCompatImageView videoPauseIcon;

    @NonNull
    public final VideoGSYPlayer videoPlay;

    @NonNull
    public final AppCompatImageView videoPlayFun;

    /**
     * Arguments are positional and several share a type (many TextView and AppCompatImageView
     * parameters), so swapping two same-typed arguments in the call in bind still compiles but
     * puts views in the wrong fields.
     */
    private ActVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRight,
            @NonNull ConstraintLayout clRightDetail, @NonNull ConstraintLayout clRightList,
            @NonNull TextView contentDetail, @NonNull TextView downloadPro,
            @NonNull ConstraintLayout flRight, @NonNull AppCompatImageView imageViewMenu,
            @NonNull AppCompatImageView imageViewMenuCollectElla,
            @NonNull AppCompatImageView imageViewRightBtnDetail,
            @NonNull RelativeLayout imageViewRightBtnList,
            @NonNull AppCompatImageView imageViewShare,
            @NonNull AppCompatImageView imageViewVipFree,
            @NonNull LayoutVideoTopBtnBinding includeVideoTopElla,
            @NonNull LinearLayout llMenuCollectElla, @NonNull LinearLayout llShareElla,
            @NonNull LinearLayout llTop, @NonNull AppCompatImageView picbookLayer,
            @NonNull RCRelativeLayout rcrlImageView, @NonNull RCRelativeLayout rcrlVideo,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBack,
            @NonNull TextView textViewContent, @NonNull TextView textViewMenuCollect,
            @NonNull TextView textViewName, @NonNull TextView textViewPlayCount,
            @NonNull TextView textViewShare, @NonNull TextView textViewTitle,
            @NonNull AppCompatImageView videoPauseIcon, @NonNull VideoGSYPlayer videoPlay,
            @NonNull AppCompatImageView videoPlayFun) {
        this.rootView = rootView;
        this.clRight = clRight;
        this.clRightDetail = clRightDetail;
        this.clRightList = clRightList;
        this.contentDetail = contentDetail;
        this.downloadPro = downloadPro;
        this.flRight = flRight;
        this.imageViewMenu = imageViewMenu;
        this.imageViewMenuCollectElla = imageViewMenuCollectElla;
        this.imageViewRightBtnDetail = imageViewRightBtnDetail;
        this.imageViewRightBtnList = imageViewRightBtnList;
        this.imageViewShare = imageViewShare;
        this.imageViewVipFree = imageViewVipFree;
        this.includeVideoTopElla = includeVideoTopElla;
        this.llMenuCollectElla = llMenuCollectElla;
        this.llShareElla = llShareElla;
        this.llTop = llTop;
        this.picbookLayer = picbookLayer;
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
        this.videoPauseIcon = videoPauseIcon;
        this.videoPlay = videoPlay;
        this.videoPlayFun = videoPlayFun;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind; every field above refers to a view inside it.
        return rootView;
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attachToRoot stays false, and
        // attachment happens through addView, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.act_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.cl_right;
            // findChildViewById is generic, so its result is cast to the declared local type; a
            // view with this id of a different class fails with ClassCastException at this
            // assignment instead of reaching the null check.
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            // The ids are checked in the order they are written here, and only the first missing
            // one is reported; with cl_right present and both cl_right_detail and rl_back absent,
            // the message names cl_right_detail.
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

            id = R.id.download_pro;
            TextView downloadPro = ViewBindings.findChildViewById(rootView, id);
            if (downloadPro == null) {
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

            id = R.id.image_view_menu_collect_ella;
            AppCompatImageView imageViewMenuCollectElla = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMenuCollectElla == null) {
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

            id = R.id.include_video_top_ella;
            // Kept as a plain View because this method only hands it to the nested bind and never
            // uses it directly.
            View includeVideoTopElla = ViewBindings.findChildViewById(rootView, id);
            if (includeVideoTopElla == null) {
                break missingId;
            }
            // Runs in the middle of the lookup sequence, so any exception from the nested bind
            // propagates out of this method uncaught; ll_menu_collect_ella and every later id are
            // then never checked.
            LayoutVideoTopBtnBinding binding_includeVideoTopElla = LayoutVideoTopBtnBinding.bind(includeVideoTopElla);

            // From here on id is overwritten again, so a missing view reported after this point
            // can never be include_video_top_ella.
            id = R.id.ll_menu_collect_ella;
            LinearLayout llMenuCollectElla = ViewBindings.findChildViewById(rootView, id);
            if (llMenuCollectElla == null) {
                break missingId;
            }

            id = R.id.ll_share_ella;
            LinearLayout llShareElla = ViewBindings.findChildViewById(rootView, id);
            if (llShareElla == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.picbook_layer;
            AppCompatImageView picbookLayer = ViewBindings.findChildViewById(rootView, id);
            if (picbookLayer == null) {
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

            id = R.id.video_pause_icon;
            AppCompatImageView videoPauseIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoPauseIcon == null) {
                break missingId;
            }

            id = R.id.video_play;
            VideoGSYPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            id = R.id.video_play_fun;
            AppCompatImageView videoPlayFun = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayFun == null) {
                break missingId;
            }

            // Passes the nested binding rather than the raw include view, matching the
            // LayoutVideoTopBtnBinding type of the includeVideoTopElla field.
            return new ActVideoBinding((LinearLayout) rootView, clRight, clRightDetail, clRightList,
                    contentDetail, downloadPro, flRight, imageViewMenu, imageViewMenuCollectElla,
                    imageViewRightBtnDetail, imageViewRightBtnList, imageViewShare, imageViewVipFree,
                    binding_includeVideoTopElla, llMenuCollectElla, llShareElla, llTop, picbookLayer,
                    rcrlImageView, rcrlVideo, recyclerView, rlBack, textViewContent,
                    textViewMenuCollect, textViewName, textViewPlayCount, textViewShare, textViewTitle,
                    videoPauseIcon, videoPlay, videoPlayFun);
        }
        // id still holds the resource id whose lookup failed, because every break happens right
        // after id is assigned and before the next assignment.
        String missingId = rootView.getResources().getResourceName(id);
        // If video_play alone is missing, every earlier lookup passes and the message ends in
        // ":id/video_play".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
