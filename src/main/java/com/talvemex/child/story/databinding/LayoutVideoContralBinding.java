/*
 * Holds typed references to the views of the layout_video_contral layout, so callers can reach its
 * controls without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child under the root in a fixed order and passes them all to
 * the constructor. A caller that already has a tree may call bind directly. The layout_video_top
 * subtree is wrapped by LayoutVideoTopBtnBinding.bind, so its children are resolved there. Once an
 * instance exists, every field is final and non-null, and the binding holds no other state.
 */
package com.talvemex.child.story.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutVideoContralBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as RelativeLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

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
   * A nested binding rather than a view. Its own fields are the children of the layout_video_top
   * subtree, and its getRoot gives the container found under that ID.
   */
  @NonNull
  public final LayoutVideoTopBtnBinding layoutVideoTop;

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

  public LayoutVideoContralBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCirculation,
      @NonNull ImageView imageViewFullscreen, @NonNull ImageView imageViewNext,
      @NonNull ImageView imageViewSmall, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull LayoutVideoTopBtnBinding layoutVideoTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView textViewChangeHint,
      @NonNull RelativeLayout thumb, @NonNull TextView total) {
    this.rootView = rootView;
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

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the view
   * stays detached; the caller must add it to a hierarchy if needed.
   */
  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent is still passed so the inflater can build
    // layout params for the root. With attachToRoot true the inflater would return parent instead
    // of the new view, so attaching is done by hand below and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_video_contral, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains every required ID, not only one made by inflate.
   * rootView itself must be a RelativeLayout; otherwise the cast at the end throws
   * ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public static LayoutVideoContralBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each step records the field name before its lookup, and a null result breaks
    // out to the throw below. Only the first missing view in this order is reported, and reaching
    // the return means all 19 were found.
    missingId: {
      missingId = "bottomProgressbar";
      // findViewById checks rootView and then its descendants. Being generic, it casts to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException here instead of breaking.
      ProgressBar bottomProgressbar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
        break missingId;
      }

      missingId = "current";
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(R.id.image_view_back);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCirculation";
      ImageView imageViewCirculation = rootView.findViewById(R.id.image_view_circulation);
      if (imageViewCirculation == null) {
        break missingId;
      }

      missingId = "imageViewFullscreen";
      ImageView imageViewFullscreen = rootView.findViewById(R.id.image_view_fullscreen);
      if (imageViewFullscreen == null) {
        break missingId;
      }

      missingId = "imageViewNext";
      ImageView imageViewNext = rootView.findViewById(R.id.image_view_next);
      if (imageViewNext == null) {
        break missingId;
      }

      missingId = "imageViewSmall";
      ImageView imageViewSmall = rootView.findViewById(R.id.image_view_small);
      if (imageViewSmall == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTop";
      ConstraintLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "layoutVideoTop";
      // Looked up as a plain View and then bound separately. If a child is missing inside that
      // subtree, the nested bind throws with the child's own name, for example
      // "imageViewResCollect", rather than "layoutVideoTop".
      View layoutVideoTop = rootView.findViewById(R.id.layout_video_top);
      if (layoutVideoTop == null) {
        break missingId;
      }
      // LayoutVideoTopBtnBinding.bind casts this view to LinearLayout, so the container under
      // layout_video_top must be of that type.
      LayoutVideoTopBtnBinding binding_layoutVideoTop = LayoutVideoTopBtnBinding.bind(layoutVideoTop);

      missingId = "loading";
      ENDownloadView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "lockScreen";
      ImageView lockScreen = rootView.findViewById(R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      missingId = "previewLayout";
      RelativeLayout previewLayout = rootView.findViewById(R.id.preview_layout);
      if (previewLayout == null) {
        break missingId;
      }

      missingId = "progress";
      SeekBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "start";
      ImageView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingId = "textViewChangeHint";
      TextView textViewChangeHint = rootView.findViewById(R.id.text_view_change_hint);
      if (textViewChangeHint == null) {
        break missingId;
      }

      missingId = "thumb";
      RelativeLayout thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The nested binding is passed in place
      // of the raw layoutVideoTop view.
      return new LayoutVideoContralBinding((RelativeLayout) rootView, bottomProgressbar, current,
          imageViewBack, imageViewCirculation, imageViewFullscreen, imageViewNext, imageViewSmall,
          layoutBottom, layoutTop, binding_layoutVideoTop, loading, lockScreen, previewLayout,
          progress, start, surfaceContainer, textViewChangeHint, thumb, total);
    }
    // Reached only through a break. For example, with a layout lacking the total view, the message
    // reads "Missing required view with ID: total".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
