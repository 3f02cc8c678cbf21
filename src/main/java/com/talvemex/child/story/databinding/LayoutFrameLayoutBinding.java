/*
 * Wraps the single FrameLayout of layout_frame_layout, which has no child views to bind. inflate
 * creates it and bind only checks for null and casts.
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

public final class LayoutFrameLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutFrameLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind gets the FrameLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call follows that would dereference rootView. Without this check, a null
    // argument would be stored and only show up later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new LayoutFrameLayoutBinding((FrameLayout) rootView);
  }
}
