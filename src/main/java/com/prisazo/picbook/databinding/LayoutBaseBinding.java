/*
 * Binds the base screen layout's three views: the status bar spacer, the content frame and the
 * navigation spacer. inflate builds the tree, and bind finds each view by id in a fixed order and
 * throws on the first one missing. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Holds the views of R.layout.layout_base: the status bar space, the frame a screen's content goes
 * into, and the navigation bar space.
 */
public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBase;

  @NonNull
  public final View statusView;

  @NonNull
  public final View viewNavigation;

  private LayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayoutBase,
      @NonNull View statusView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.frameLayoutBase = frameLayoutBase;
    this.statusView = statusView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself, so bind always gets the layout root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves the id of the missing view for the
    // exception message built after the block.
    missingId: {
      id = R.id.frame_layout_base;
      FrameLayout frameLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBase == null) {
        break missingId;
      }

      // Lookups run frame, then status view, then navigation. When several are absent, the
      // exception names only the first of these that is missing.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the fields is null.
      return new LayoutBaseBinding((LinearLayout) rootView, frameLayoutBase, statusView,
          viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
