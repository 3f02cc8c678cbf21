/*
 * Binds act_audio_play, whose FrameLayout root holds a child FrameLayout found by ID; inflate
 * delegates to bind, which throws if that child is missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActAudioPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Distinct from rootView unless the root itself carries the frame_layout ID, because
   * findViewById checks the view it is called on before its children.
   */
  @NonNull
  public final FrameLayout frameLayout;

  public ActAudioPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAudioPlayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      // Both root and child are FrameLayouts; a root of another class throws ClassCastException
      // here, after the lookup has already succeeded.
      return new ActAudioPlayBinding((FrameLayout) rootView, frameLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
