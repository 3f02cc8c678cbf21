/*
 * View binding for a layout with no id-bound children: the root FrameLayout is the only view it
 * exposes, both through getRoot and as frameLayout.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.picbook.R;

import java.util.Objects;

public final class ActAudioPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActAudioPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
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
    // With no child lookups to make, the only check is that rootView is non-null, and the
    // exception message names the parameter.
    Objects.requireNonNull(rootView, "rootView");

    // frameLayout and rootView are the same object, so both fields point at the layout root; a
    // root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActAudioPlayBinding((FrameLayout) rootView, frameLayout);
  }
}
