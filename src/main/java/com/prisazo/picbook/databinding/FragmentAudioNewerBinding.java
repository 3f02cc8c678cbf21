/*
 * Holds direct references to the widgets of the fragment_audio_newer layout, so callers reach each
 * one through a final field rather than searching the view tree again. An instance comes from
 * inflate, which builds the layout and passes its root to bind, or from bind alone when the root
 * already exists. bind resolves all twenty-four child views in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so no public field is ever null. When any
 * view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot without depending
 * on these fields.
 */
public final class FragmentAudioNewerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumTagRv;

  @NonNull
  public final AppCompatImageView allBgAudio;

  @NonNull
  public final AppCompatImageView audioAlarm;

  @NonNull
  public final AppCompatImageView audioBack;

  @NonNull
  public final AppCompatImageView audioCollect;

  @NonNull
  public final AppCompatImageView audioDownload;

  @NonNull
  public final AppCompatImageView audioListShow;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final AppCompatImageView audioNext;

  @NonNull
  public final AppCompatImageView audioPause;

  /**
   * Typed as plain View, so only View methods apply to it without a cast; the same holds for the
   * view field below.
   */
  @NonNull
  public final View audioPlayBg;

  @NonNull
  public final AppCompatImageView audioPlayIcon;

  @NonNull
  public final AppCompatImageView audioPlayMode;

  @NonNull
  public final AppCompatImageView audioPlayPauseBg;

  @NonNull
  public final AppCompatImageView audioUp;

  @NonNull
  public final ConstraintLayout clRightList;

  @NonNull
  public final AppCompatImageView imageViewRightBtnDetail;

  /**
   * Declared as a RelativeLayout, so it is a container, not one of the AppCompatImageView fields
   * around it.
   */
  @NonNull
  public final RelativeLayout imageViewRightBtnList;

  @NonNull
  public final TextView meBackTip;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView playTimeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to build one is through bind, which has already checked each
   * argument; the constructor just stores the references and checks nothing.
   */
  private FragmentAudioNewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumTagRv, @NonNull AppCompatImageView allBgAudio,
      @NonNull AppCompatImageView audioAlarm, @NonNull AppCompatImageView audioBack,
      @NonNull AppCompatImageView audioCollect, @NonNull AppCompatImageView audioDownload,
      @NonNull AppCompatImageView audioListShow, @NonNull TextView audioName,
      @NonNull AppCompatImageView audioNext, @NonNull AppCompatImageView audioPause,
      @NonNull View audioPlayBg, @NonNull AppCompatImageView audioPlayIcon,
      @NonNull AppCompatImageView audioPlayMode, @NonNull AppCompatImageView audioPlayPauseBg,
      @NonNull AppCompatImageView audioUp, @NonNull ConstraintLayout clRightList,
      @NonNull AppCompatImageView imageViewRightBtnDetail,
      @NonNull RelativeLayout imageViewRightBtnList, @NonNull TextView meBackTip,
      @NonNull TextView playTime, @NonNull TextView playTimeAll,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull View view) {
    this.rootView = rootView;
    this.albumTagRv = albumTagRv;
    this.allBgAudio = allBgAudio;
    this.audioAlarm = audioAlarm;
    this.audioBack = audioBack;
    this.audioCollect = audioCollect;
    this.audioDownload = audioDownload;
    this.audioListShow = audioListShow;
    this.audioName = audioName;
    this.audioNext = audioNext;
    this.audioPause = audioPause;
    this.audioPlayBg = audioPlayBg;
    this.audioPlayIcon = audioPlayIcon;
    this.audioPlayMode = audioPlayMode;
    this.audioPlayPauseBg = audioPlayPauseBg;
    this.audioUp = audioUp;
    this.clRightList = clRightList;
    this.imageViewRightBtnDetail = imageViewRightBtnDetail;
    this.imageViewRightBtnList = imageViewRightBtnList;
    this.meBackTip = meBackTip;
    this.playTime = playTime;
    this.playTimeAll = playTimeAll;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.view = view;
  }

  /**
   * Returns the same root that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root element gets no LayoutParams from a
   * container and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentAudioNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so it can build LayoutParams for the
   * root from the layout's attributes; attaching is left to addView below. A true attachToParent
   * with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentAudioNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with attach
    // set returns the parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_audio_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Fails fast on the first id it cannot find, so a layout variant lacking any one of these ids
   * makes this throw rather than yield a partly filled binding. Example: if album_tag_rv is found
   * but all_bg_audio is not, the block exits with id holding R.id.all_bg_audio and the message
   * names that resource.
   */
  @NonNull
  public static FragmentAudioNewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this labelled block and lands on the throw below it; the only way out
    // without throwing is the return at its end.
    missingId: {
      id = R.id.album_tag_rv;
      RecyclerView albumTagRv = ViewBindings.findChildViewById(rootView, id);
      if (albumTagRv == null) {
        break missingId;
      }

      id = R.id.all_bg_audio;
      AppCompatImageView allBgAudio = ViewBindings.findChildViewById(rootView, id);
      if (allBgAudio == null) {
        break missingId;
      }

      id = R.id.audio_alarm;
      AppCompatImageView audioAlarm = ViewBindings.findChildViewById(rootView, id);
      if (audioAlarm == null) {
        break missingId;
      }

      id = R.id.audio_back;
      AppCompatImageView audioBack = ViewBindings.findChildViewById(rootView, id);
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.audio_collect;
      AppCompatImageView audioCollect = ViewBindings.findChildViewById(rootView, id);
      if (audioCollect == null) {
        break missingId;
      }

      id = R.id.audio_download;
      AppCompatImageView audioDownload = ViewBindings.findChildViewById(rootView, id);
      if (audioDownload == null) {
        break missingId;
      }

      id = R.id.audio_list_show;
      AppCompatImageView audioListShow = ViewBindings.findChildViewById(rootView, id);
      if (audioListShow == null) {
        break missingId;
      }

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audio_next;
      AppCompatImageView audioNext = ViewBindings.findChildViewById(rootView, id);
      if (audioNext == null) {
        break missingId;
      }

      id = R.id.audio_pause;
      AppCompatImageView audioPause = ViewBindings.findChildViewById(rootView, id);
      if (audioPause == null) {
        break missingId;
      }

      id = R.id.audio_play_bg;
      View audioPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBg == null) {
        break missingId;
      }

      id = R.id.audio_play_icon;
      AppCompatImageView audioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIcon == null) {
        break missingId;
      }

      id = R.id.audio_play_mode;
      AppCompatImageView audioPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayMode == null) {
        break missingId;
      }

      id = R.id.audio_play_pause_bg;
      AppCompatImageView audioPlayPauseBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayPauseBg == null) {
        break missingId;
      }

      id = R.id.audio_up;
      AppCompatImageView audioUp = ViewBindings.findChildViewById(rootView, id);
      if (audioUp == null) {
        break missingId;
      }

      id = R.id.cl_right_list;
      ConstraintLayout clRightList = ViewBindings.findChildViewById(rootView, id);
      if (clRightList == null) {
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

      id = R.id.me_back_tip;
      TextView meBackTip = ViewBindings.findChildViewById(rootView, id);
      if (meBackTip == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_time_all;
      TextView playTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (playTimeAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Checks run in the order of the fields, which decides only which id is reported when
      // several views are missing at once.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the root element of
      // fragment_audio_newer is a ConstraintLayout; a different root type fails here with a
      // ClassCastException.
      return new FragmentAudioNewerBinding((ConstraintLayout) rootView, albumTagRv, allBgAudio,
          audioAlarm, audioBack, audioCollect, audioDownload, audioListShow, audioName, audioNext,
          audioPause, audioPlayBg, audioPlayIcon, audioPlayMode, audioPlayPauseBg, audioUp,
          clRightList, imageViewRightBtnDetail, imageViewRightBtnList, meBackTip, playTime,
          playTimeAll, recyclerView, seekBar, view);
    }
    // getResourceName turns the int id back into its package:type/entry text, such as one ending
    // in id/seek_bar, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
