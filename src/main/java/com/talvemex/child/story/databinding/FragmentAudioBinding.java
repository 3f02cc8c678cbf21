/*
 * Binds the views of the fragment_audio layout to typed, final fields so callers can reach each
 * one without their own lookups. An instance is made in one of two ways: inflate builds the layout
 * tree and passes its root to bind, or bind is called directly on a tree that already exists. bind
 * finds the thirty-three child views by resource ID in a fixed order. It then passes them to the
 * constructor together with the root cast to ConstraintLayout. If any child is absent it throws a
 * NullPointerException naming the first one it could not find, and after construction no field
 * changes.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Instances hold references into exactly one inflated tree; because every field is public and
 * final, a binding cannot be pointed at a different tree, so a newly inflated layout needs a new
 * binding.
 */
public final class FragmentAudioBinding implements ViewBinding {
  /**
   * The root passed to bind, kept with its concrete class; getRoot returns this same object, and
   * every other field was found by searching from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container fields keep the exact classes used in bind's casts, so callers can use
   * ConstraintLayout methods without casting; changing a widget's class in the layout means
   * changing the field type, the constructor parameter and the cast in bind together.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * The eighteen AppCompatImageView fields take their names from the layout IDs, with underscores
   * folded into camel case; for example image_view_play_pause becomes imageViewPlayPause and
   * image_view_cloas becomes imageViewCloas.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewCloas;

  @NonNull
  public final AppCompatImageView imageViewCollect;

  @NonNull
  public final AppCompatImageView imageViewDim;

  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final AppCompatImageView imageViewLrc;

  @NonNull
  public final AppCompatImageView imageViewPlayList;

  @NonNull
  public final AppCompatImageView imageViewPlayModel;

  @NonNull
  public final AppCompatImageView imageViewPlayNext;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final AppCompatImageView imageViewPlayPre;

  @NonNull
  public final AppCompatImageView imageViewRecommend;

  @NonNull
  public final AppCompatImageView imageViewRecommendMore;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AppCompatImageView imageViewTiming;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final LinearLayout llMenuTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The eight TextView fields are typed as TextView even where the layout uses a subclass, because
   * bind casts to TextView; methods of a subclass then need a cast at the call site.
   */
  @NonNull
  public final TextView textViewCountTime;

  @NonNull
  public final TextView textViewCurrentTime;

  @NonNull
  public final TextView textViewMenuName;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewRecommendCount;

  @NonNull
  public final TextView textViewRecommendDes;

  @NonNull
  public final TextView textViewRecommendTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View because bind stores findViewById's result without a cast, so any widget
   * class carrying these IDs is accepted and only View methods are available directly.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTopStatus;

  public FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clRecommend, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewCloas, @NonNull AppCompatImageView imageViewCollect,
      @NonNull AppCompatImageView imageViewDim, @NonNull AppCompatImageView imageViewDownload,
      @NonNull AppCompatImageView imageViewLrc, @NonNull AppCompatImageView imageViewPlayList,
      @NonNull AppCompatImageView imageViewPlayModel, @NonNull AppCompatImageView imageViewPlayNext,
      @NonNull AppCompatImageView imageViewPlayPause, @NonNull AppCompatImageView imageViewPlayPre,
      @NonNull AppCompatImageView imageViewRecommend,
      @NonNull AppCompatImageView imageViewRecommendMore,
      @NonNull AppCompatImageView imageViewShare, @NonNull AppCompatImageView imageViewTiming,
      @NonNull AppCompatImageView imageViewTitle, @NonNull LinearLayout llMenuTitle,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekBar,
      @NonNull TextView textViewCountTime, @NonNull TextView textViewCurrentTime,
      @NonNull TextView textViewMenuName, @NonNull TextView textViewMore,
      @NonNull TextView textViewRecommendCount, @NonNull TextView textViewRecommendDes,
      @NonNull TextView textViewRecommendTitle, @NonNull TextView textViewTitle, @NonNull View view,
      @NonNull View viewTopStatus) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRecommend = clRecommend;
    this.imageView = imageView;
    this.imageViewAd = imageViewAd;
    this.imageViewBack = imageViewBack;
    this.imageViewCloas = imageViewCloas;
    this.imageViewCollect = imageViewCollect;
    this.imageViewDim = imageViewDim;
    this.imageViewDownload = imageViewDownload;
    this.imageViewLrc = imageViewLrc;
    this.imageViewPlayList = imageViewPlayList;
    this.imageViewPlayModel = imageViewPlayModel;
    this.imageViewPlayNext = imageViewPlayNext;
    this.imageViewPlayPause = imageViewPlayPause;
    this.imageViewPlayPre = imageViewPlayPre;
    this.imageViewRecommend = imageViewRecommend;
    this.imageViewRecommendMore = imageViewRecommendMore;
    this.imageViewShare = imageViewShare;
    this.imageViewTiming = imageViewTiming;
    this.imageViewTitle = imageViewTitle;
    this.llMenuTitle = llMenuTitle;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.textViewCountTime = textViewCountTime;
    this.textViewCurrentTime = textViewCurrentTime;
    this.textViewMenuName = textViewMenuName;
    this.textViewMore = textViewMore;
    this.textViewRecommendCount = textViewRecommendCount;
    this.textViewRecommendDes = textViewRecommendDes;
    this.textViewRecommendTitle = textViewRecommendTitle;
    this.textViewTitle = textViewTitle;
    this.view = view;
    this.viewTopStatus = viewTopStatus;
  }

  /**
   * Returns the root held since construction; the narrower ConstraintLayout return type is allowed
   * by covariant overriding of ViewBinding's View-returning method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates no layout parameters from a parent, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the fragment_audio tree and binds it; when attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the inflater returns the layout's own root rather than
    // parent, which bind needs for its cast; parent is still given so the root receives layout
    // parameters generated by it.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, done by hand because the inflate call above
      // never attaches.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required ID throws here with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the cast at the end raises ClassCastException for
   * any other class; findViewById searches rootView and its descendants, so with duplicated IDs it
   * returns whichever match the search reaches first.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw below; the return at the
    // end of the block means the throw is reached only after a null. Example: if cl_header is
    // found but cl_recommend is not, missingId holds "clRecommend" at the break and the message
    // reads "Missing required view with ID: clRecommend".
    missingId: {
      missingId = "clHeader";
      // Each cast checks the found view's class, so a view with the right ID but an unrelated
      // class raises ClassCastException here instead of the missing-view exception.
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(R.id.cl_header);
      if (clHeader == null) {
        break missingId;
      }

      missingId = "clRecommend";
      ConstraintLayout clRecommend = (ConstraintLayout) rootView.findViewById(R.id.cl_recommend);
      if (clRecommend == null) {
        break missingId;
      }

      missingId = "imageView";
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewAd";
      AppCompatImageView imageViewAd = (AppCompatImageView) rootView.findViewById(R.id.image_view_ad);
      if (imageViewAd == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      AppCompatImageView imageViewBack = (AppCompatImageView) rootView.findViewById(R.id.image_view_back);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCloas";
      AppCompatImageView imageViewCloas = (AppCompatImageView) rootView.findViewById(R.id.image_view_cloas);
      if (imageViewCloas == null) {
        break missingId;
      }

      missingId = "imageViewCollect";
      AppCompatImageView imageViewCollect = (AppCompatImageView) rootView.findViewById(R.id.image_view_collect);
      if (imageViewCollect == null) {
        break missingId;
      }

      missingId = "imageViewDim";
      AppCompatImageView imageViewDim = (AppCompatImageView) rootView.findViewById(R.id.image_view_dim);
      if (imageViewDim == null) {
        break missingId;
      }

      missingId = "imageViewDownload";
      AppCompatImageView imageViewDownload = (AppCompatImageView) rootView.findViewById(R.id.image_view_download);
      if (imageViewDownload == null) {
        break missingId;
      }

      missingId = "imageViewLrc";
      AppCompatImageView imageViewLrc = (AppCompatImageView) rootView.findViewById(R.id.image_view_lrc);
      if (imageViewLrc == null) {
        break missingId;
      }

      missingId = "imageViewPlayList";
      AppCompatImageView imageViewPlayList = (AppCompatImageView) rootView.findViewById(R.id.image_view_play_list);
      if (imageViewPlayList == null) {
        break missingId;
      }

      missingId = "imageViewPlayModel";
      AppCompatImageView imageViewPlayModel = (AppCompatImageView) rootView.findViewById(R.id.image_view_play_model);
      if (imageViewPlayModel == null) {
        break missingId;
      }

      missingId = "imageViewPlayNext";
      AppCompatImageView imageViewPlayNext = (AppCompatImageView) rootView.findViewById(R.id.image_view_play_next);
      if (imageViewPlayNext == null) {
        break missingId;
      }

      missingId = "imageViewPlayPause";
      AppCompatImageView imageViewPlayPause = (AppCompatImageView) rootView.findViewById(R.id.image_view_play_pause);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      missingId = "imageViewPlayPre";
      AppCompatImageView imageViewPlayPre = (AppCompatImageView) rootView.findViewById(R.id.image_view_play_pre);
      if (imageViewPlayPre == null) {
        break missingId;
      }

      missingId = "imageViewRecommend";
      AppCompatImageView imageViewRecommend = (AppCompatImageView) rootView.findViewById(R.id.image_view_recommend);
      if (imageViewRecommend == null) {
        break missingId;
      }

      missingId = "imageViewRecommendMore";
      AppCompatImageView imageViewRecommendMore = (AppCompatImageView) rootView.findViewById(R.id.image_view_recommend_more);
      if (imageViewRecommendMore == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      AppCompatImageView imageViewShare = (AppCompatImageView) rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
        break missingId;
      }

      missingId = "imageViewTiming";
      AppCompatImageView imageViewTiming = (AppCompatImageView) rootView.findViewById(R.id.image_view_timing);
      if (imageViewTiming == null) {
        break missingId;
      }

      missingId = "imageViewTitle";
      AppCompatImageView imageViewTitle = (AppCompatImageView) rootView.findViewById(R.id.image_view_title);
      if (imageViewTitle == null) {
        break missingId;
      }

      missingId = "llMenuTitle";
      LinearLayout llMenuTitle = (LinearLayout) rootView.findViewById(R.id.ll_menu_title);
      if (llMenuTitle == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // The SeekBar is taken exactly as the layout defines it; nothing here sets its range or
      // progress.
      missingId = "seekBar";
      SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "textViewCountTime";
      TextView textViewCountTime = (TextView) rootView.findViewById(R.id.text_view_count_time);
      if (textViewCountTime == null) {
        break missingId;
      }

      missingId = "textViewCurrentTime";
      TextView textViewCurrentTime = (TextView) rootView.findViewById(R.id.text_view_current_time);
      if (textViewCurrentTime == null) {
        break missingId;
      }

      missingId = "textViewMenuName";
      TextView textViewMenuName = (TextView) rootView.findViewById(R.id.text_view_menu_name);
      if (textViewMenuName == null) {
        break missingId;
      }

      missingId = "textViewMore";
      TextView textViewMore = (TextView) rootView.findViewById(R.id.text_view_more);
      if (textViewMore == null) {
        break missingId;
      }

      missingId = "textViewRecommendCount";
      TextView textViewRecommendCount = (TextView) rootView.findViewById(R.id.text_view_recommend_count);
      if (textViewRecommendCount == null) {
        break missingId;
      }

      missingId = "textViewRecommendDes";
      TextView textViewRecommendDes = (TextView) rootView.findViewById(R.id.text_view_recommend_des);
      if (textViewRecommendDes == null) {
        break missingId;
      }

      missingId = "textViewRecommendTitle";
      TextView textViewRecommendTitle = (TextView) rootView.findViewById(R.id.text_view_recommend_title);
      if (textViewRecommendTitle == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // No cast is applied to these last two lookups, so only their presence is checked.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewTopStatus";
      View viewTopStatus = rootView.findViewById(R.id.view_top_status);
      if (viewTopStatus == null) {
        break missingId;
      }

      // Control reaches here only when all thirty-three lookups succeeded; the root cast is the
      // last check made, so a root of the wrong class fails only after every child has been found.
      return new FragmentAudioBinding((ConstraintLayout) rootView, clHeader, clRecommend, imageView,
          imageViewAd, imageViewBack, imageViewCloas, imageViewCollect, imageViewDim,
          imageViewDownload, imageViewLrc, imageViewPlayList, imageViewPlayModel,
          imageViewPlayNext, imageViewPlayPause, imageViewPlayPre, imageViewRecommend,
          imageViewRecommendMore, imageViewShare, imageViewTiming, imageViewTitle, llMenuTitle,
          scrollView, seekBar, textViewCountTime, textViewCurrentTime, textViewMenuName,
          textViewMore, textViewRecommendCount, textViewRecommendDes, textViewRecommendTitle,
          textViewTitle, view, viewTopStatus);
    }
    // missingId holds the field name, not the resource name, so a missing view_top_status is
    // reported as "viewTopStatus"; only the first missing view appears, because the block stops at
    // the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
