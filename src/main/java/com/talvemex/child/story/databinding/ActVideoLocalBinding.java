/*
 * Holds typed references to the views of the act_video_local layout: a ConstraintLayout root
 * containing a StandardGSYVideoPlayer and a platform VideoView. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id and returns a binding only when both are
 * found. getRoot returns the outer layout held in rootView.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActVideoLocalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  @NonNull
  public final VideoView videoView;

  public ActVideoLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPlay, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.act_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoLocalBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.video_play;
      missingId = "videoPlay";
      StandardGSYVideoPlayer videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoView;
      missingId = "videoView";
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActVideoLocalBinding((ConstraintLayout) rootView, videoPlay, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
