/*
 * Binds the fragment_audio layout to typed references so callers reach its child views through
 * fields instead of repeated ID lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root to bind
 * directly. bind resolves thirty-three child views by ID in a fixed order. It stops at the first
 * one that is absent and throws; otherwise it builds an instance holding the root and every child.
 * All fields are final, so each keeps referring to the view found when bind ran.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Immutable holder: every field is set once in the private constructor, and bind is the only code
 * shown that calls that constructor.
 */
public final class FragmentAudioBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and handed out through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on matches one ID in fragment_audio and is non-null for any
   * instance, because bind throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRecommend;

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
   * Held as a plain View, the type bind uses for the IDs view and view_top_status, so only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTopStatus;

  /**
   * Private, so callers must go through bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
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
    // Plain assignments in parameter order; nothing is copied or checked here.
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
   * Implements ViewBinding by returning the exact root object bind received, so a caller can add
   * it to a container or return it as fragment content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested. Passing parent still lets the inflater
    // build layout params from it, while attach false makes inflate return the layout root instead
    // of parent, which bind needs in order to search children and cast the root.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // adding after inflation keeps root pointing at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a missing child fails the same way whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, such as a fragment inflating fragment_audio itself; it
   * performs no inflation and only searches the root's descendants by ID.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, and
    // the code after the block reports that one. Reaching the return inside means all thirty-three
    // lookups succeeded.
    missingId: {
      // Lookup order decides which ID is reported when several are absent. With cl_header present
      // but both cl_recommend and seek_bar missing, the error names cl_recommend because it is
      // checked earlier.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant has the ID, which is the only condition
      // that leads to the break below.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_ad;
      AppCompatImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_cloas;
      AppCompatImageView imageViewCloas = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloas == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      AppCompatImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_dim;
      AppCompatImageView imageViewDim = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDim == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_lrc;
      AppCompatImageView imageViewLrc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLrc == null) {
        break missingId;
      }

      id = R.id.image_view_play_list;
      AppCompatImageView imageViewPlayList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayList == null) {
        break missingId;
      }

      id = R.id.image_view_play_model;
      AppCompatImageView imageViewPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayModel == null) {
        break missingId;
      }

      id = R.id.image_view_play_next;
      AppCompatImageView imageViewPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayNext == null) {
        break missingId;
      }

      id = R.id.image_view_play_pause;
      AppCompatImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.image_view_play_pre;
      AppCompatImageView imageViewPlayPre = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPre == null) {
        break missingId;
      }

      id = R.id.image_view_recommend;
      AppCompatImageView imageViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommend == null) {
        break missingId;
      }

      id = R.id.image_view_recommend_more;
      AppCompatImageView imageViewRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommendMore == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.image_view_timing;
      AppCompatImageView imageViewTiming = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTiming == null) {
        break missingId;
      }

      id = R.id.image_view_title;
      AppCompatImageView imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      id = R.id.ll_menu_title;
      LinearLayout llMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The assignment to a SeekBar variable relies on the view with this ID actually being a
      // SeekBar; a different widget class under the same ID would fail at runtime instead of
      // reaching the null check.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_view_count_time;
      TextView textViewCountTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountTime == null) {
        break missingId;
      }

      id = R.id.text_view_current_time;
      TextView textViewCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentTime == null) {
        break missingId;
      }

      id = R.id.text_view_menu_name;
      TextView textViewMenuName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuName == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_count;
      TextView textViewRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendCount == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_des;
      TextView textViewRecommendDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendDes == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_title;
      TextView textViewRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class carrying the ID view satisfies this check,
      // unlike the typed lookups above.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last required lookup; once it passes, id is no longer used and control goes straight to
      // construction.
      id = R.id.view_top_status;
      View viewTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStatus == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after every child check. A root of
      // another class that has all the children fails with ClassCastException, not with the
      // missing-view message.
      return new FragmentAudioBinding((ConstraintLayout) rootView, clHeader, clRecommend,
          imageView, imageViewAd, imageViewBack, imageViewCloas, imageViewCollect, imageViewDim,
          imageViewDownload, imageViewLrc, imageViewPlayList, imageViewPlayModel, imageViewPlayNext,
          imageViewPlayPause, imageViewPlayPre, imageViewRecommend, imageViewRecommendMore,
          imageViewShare, imageViewTiming, imageViewTitle, llMenuTitle, scrollView, seekBar,
          textViewCountTime, textViewCurrentTime, textViewMenuName, textViewMore,
          textViewRecommendCount, textViewRecommendDes, textViewRecommendTitle, textViewTitle, view,
          viewTopStatus);
    }
    // The ID is turned into its full resource name for the message, for example
    // "com.prisazo.picbook:id/seek_bar" when the seek bar is absent. A layout variant lacking any
    // one of these IDs makes bind() fail every time it is used with that variant.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a partly filled
    // binding; the message is the fixed prefix joined to the resource name produced just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
