/*
 * Binds the layout_base layout: a LinearLayout root holding a FrameLayout container, a status view
 * and a navigation view. The inflate overloads create the tree and call bind. bind resolves the
 * three children by ID, throwing on the first one absent.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code layout_base}.
 */
public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * 基础布局容器
   */
  @NonNull
  public final FrameLayout frameLayoutBase;

  /**
   * 状态栏
   */
  @NonNull
  public final View statusView;

  /**
   * 导航条
   */
  @NonNull
  public final View viewNavigation;

  public LayoutBaseBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayoutBase,
      @NonNull View statusView, @NonNull View viewNavigation) {
    this.root = root;
    this.frameLayoutBase = frameLayoutBase;
    this.statusView = statusView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; adding to the parent happens explicitly afterwards, so
    // the binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The frame container is checked first, so when it is missing, the error names frameLayoutBase
    // even if the other two views are absent too.
    missingId: {
      id = R.id.frame_layout_base;
      missingId = "frameLayoutBase";
      FrameLayout frameLayoutBase = rootView.findViewById(id);
      if (frameLayoutBase == null) {
        break missingId;
      }

      // statusView and viewNavigation are typed as plain View, so any view class carrying these
      // IDs passes the lookup; only a missing ID fails.
      id = R.id.status_view;
      missingId = "statusView";
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        break missingId;
      }

      return new LayoutBaseBinding((LinearLayout) rootView, frameLayoutBase, statusView,
          viewNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
