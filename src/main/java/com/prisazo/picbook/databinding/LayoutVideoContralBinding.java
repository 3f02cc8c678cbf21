/*
 * Binds the layout_video_contral layout: inflate creates the RelativeLayout-rooted tree and passes
 * it to bind, which resolves twenty-two child ids in a fixed order, wraps the view found under
 * layout_video_top in a LayoutVideoTopBtnBinding, and hands all results to the private
 * constructor. Every field is final and set once, so an instance keeps pointing at the same views
 * for its whole life. The children mix platform widgets, AndroidX RecyclerView and
 * ConstraintLayout, and ENDownloadView from moe.codeest.enviews. Each view class in the layout
 * must match the type declared here, or the typed assignment in bind throws ClassCastException.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding, with getRoot narrowed to RelativeLayout; the public final fields give
 * direct access to each bound child.
 */
public final class LayoutVideoContralBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; private and returned only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout albumListFoldRl;

  @NonNull
  public final AppCompatImageView albumListUnfoldIv;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCirculation;

  @NonNull
  public final ImageView imageViewFullscreen;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewSmall;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Unlike the other fields, this one holds a binding object rather than a view; the views of the
   * included layout are reached through that object's own members.
   */
  @NonNull
  public final LayoutVideoTopBtnBinding layoutVideoTop;

  /**
   * A view class from the moe.codeest.enviews library; bind fails with ClassCastException if the
   * view under the loading id is of another class.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView textViewChangeHint;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which has checked each view for null and has
   * already built the nested binding passed as layoutVideoTop.
   */
  private LayoutVideoContralBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout albumListFoldRl,
                                    @NonNull AppCompatImageView albumListUnfoldIv,
                                    @NonNull RecyclerView albumRv,
                                    @NonNull ProgressBar bottomProgressbar,
                                    @NonNull TextView current,
                                    @NonNull ImageView imageViewBack,
                                    @NonNull ImageView imageViewCirculation,
                                    @NonNull ImageView imageViewFullscreen,
                                    @NonNull ImageView imageViewNext,
                                    @NonNull ImageView imageViewSmall,
                                    @NonNull LinearLayout layoutBottom,
                                    @NonNull ConstraintLayout layoutTop,
                                    @NonNull LayoutVideoTopBtnBinding layoutVideoTop,
                                    @NonNull ENDownloadView loading,
                                    @NonNull ImageView lockScreen,
                                    @NonNull RelativeLayout previewLayout,
                                    @NonNull SeekBar progress, @NonNull ImageView start,
                                    @NonNull FrameLayout surfaceContainer,
                                    @NonNull TextView textViewChangeHint,
                                    @NonNull RelativeLayout thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.albumListFoldRl = albumListFoldRl;
    this.albumListUnfoldIv = albumListUnfoldIv;
    this.albumRv = albumRv;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.imageViewBack = imageViewBack;
    this.imageViewCirculation = imageViewCirculation;
    this.imageViewFullscreen = imageViewFullscreen;
    this.imageViewNext = imageViewNext;
    this.imageViewSmall = imageViewSmall;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.layoutVideoTop = layoutVideoTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.textViewChangeHint = textViewChangeHint;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container LayoutParams and is not attached
    // anywhere; the caller adds getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // Inflates with attach set to false, so parent only provides LayoutParams, and attaching is
    // done below by addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the new root, so a layout file without any required id fails
    // here with a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoContralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes the id into id before the lookup, so a break leaves id naming the first
    // view not found. For example, if both start and total are absent, bind stops at start,
    // because it is checked earlier, and reports only start.
    missingId:
    {
      id = R.id.album_list_fold_rl;
      RelativeLayout albumListFoldRl = ViewBindings.findChildViewById(rootView, id);
      if (albumListFoldRl == null) {
        break missingId;
      }

      id = R.id.album_list_unfold_iv;
      AppCompatImageView albumListUnfoldIv = ViewBindings.findChildViewById(rootView, id);
      if (albumListUnfoldIv == null) {
        break missingId;
      }

      id = R.id.album_rv;
      RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_circulation;
      ImageView imageViewCirculation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCirculation == null) {
        break missingId;
      }

      id = R.id.image_view_fullscreen;
      ImageView imageViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullscreen == null) {
        break missingId;
      }

      id = R.id.image_view_next;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.image_view_small;
      ImageView imageViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmall == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_video_top;
      // Looked up as a plain View because only the included root is needed here; it is then passed
      // to LayoutVideoTopBtnBinding.bind.
      View layoutVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoTop == null) {
        break missingId;
      }
      // This runs in the middle of the lookups, so any exception thrown by
      // LayoutVideoTopBtnBinding.bind leaves this method directly, skips the missing-id message
      // below, and the later ids from loading onward are never checked.
      LayoutVideoTopBtnBinding binding_layoutVideoTop = LayoutVideoTopBtnBinding.bind(layoutVideoTop);

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.text_view_change_hint;
      TextView textViewChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeHint == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here after all lookups have succeeded.
      return new LayoutVideoContralBinding((RelativeLayout) rootView, albumListFoldRl,
          albumListUnfoldIv, albumRv, bottomProgressbar, current, imageViewBack,
          imageViewCirculation, imageViewFullscreen, imageViewNext, imageViewSmall, layoutBottom,
          layoutTop, binding_layoutVideoTop, loading, lockScreen, previewLayout, progress, start,
          surfaceContainer, textViewChangeHint, thumb, total);
    }
    // getResourceName maps the numeric id to its package:type/entry name, e.g. a name ending in
    // id/surface_container if that view is missing, so the message shows the layout name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
