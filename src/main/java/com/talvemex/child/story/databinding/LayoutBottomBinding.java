/*
 * Binds the layout_bottom layout: a LinearLayout root holding three LinearLayout entries, each
 * with an image, plus the rg_root container. inflate creates the tree and passes it to bind. bind
 * looks up seven IDs in field order and either builds the binding or throws, naming the first
 * absent view. The fields are final and non-null once built.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code layout_bottom}.
 *
 * 这是应用程序底部导航条的几个条目布局
 */
public final class LayoutBottomBinding implements ViewBinding {
  /**
   * Comes from the cast of the view given to bind, so that view must be a LinearLayout; rgRoot is
   * a separate lookup by ID.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * 音频图标
   *
   * 底部导航条，音频图标区域
   */
  @NonNull
  public final AppCompatImageView imageViewAudio;

  /**
   * 我的图片
   *
   * 底部导航条，我的图片区域
   */
  @NonNull
  public final AppCompatImageView imageViewMy;

  /**
   * 视频图标
   *
   * 底部导航条中，视频图标区域
   */
  @NonNull
  public final AppCompatImageView imageViewVideo;

  /**
   * 底部导航
   *
   * 底部导航栏，总布局
   */
  @NonNull
  public final LinearLayout rgRoot;

  /**
   * 音频底部导航栏
   *
   * 底部导航栏，音频
   */
  @NonNull
  public final LinearLayout rlAudio;

  /**
   * 底部导航栏我的
   *
   * 底部导航栏，我的
   */
  @NonNull
  public final LinearLayout rlMy;

  /**
   * 视频底部导航栏
   *
   * 底部导航栏，视频
   */
  @NonNull
  public final LinearLayout rlVideo;

  public LayoutBottomBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imageViewAudio,
      @NonNull AppCompatImageView imageViewMy, @NonNull AppCompatImageView imageViewVideo,
      @NonNull LinearLayout rgRoot, @NonNull LinearLayout rlAudio, @NonNull LinearLayout rlMy,
      @NonNull LinearLayout rlVideo) {
    this.root = root;
    this.imageViewAudio = imageViewAudio;
    this.imageViewMy = imageViewMy;
    this.imageViewVideo = imageViewVideo;
    this.rgRoot = rgRoot;
    this.rlAudio = rlAudio;
    this.rlMy = rlMy;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container-specific LayoutParams are made for the root; pass the parent
    // to the other overload when the bar goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added afterwards,
    // so bind works on the bar itself.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each search, so the labeled break reports the first failure in field
    // order. With image_view_my absent, the message ends in imageViewMy and the video, container
    // and entry lookups are skipped.
    missingId: {
      id = R.id.image_view_audio;
      missingId = "imageViewAudio";
      AppCompatImageView imageViewAudio = rootView.findViewById(id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.image_view_my;
      missingId = "imageViewMy";
      AppCompatImageView imageViewMy = rootView.findViewById(id);
      if (imageViewMy == null) {
        break missingId;
      }

      id = R.id.image_view_video;
      missingId = "imageViewVideo";
      AppCompatImageView imageViewVideo = rootView.findViewById(id);
      if (imageViewVideo == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so if the root carried the rg_root ID, rgRoot
      // would be the same object as root.
      id = R.id.rg_root;
      missingId = "rgRoot";
      LinearLayout rgRoot = rootView.findViewById(id);
      if (rgRoot == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      missingId = "rlAudio";
      LinearLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_my;
      missingId = "rlMy";
      LinearLayout rlMy = rootView.findViewById(id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_video;
      missingId = "rlVideo";
      LinearLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast requires a LinearLayout root.
      return new LayoutBottomBinding((LinearLayout) rootView, imageViewAudio, imageViewMy,
          imageViewVideo, rgRoot, rlAudio, rlMy, rlVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
