/*
 * Gives typed access to the activity_test layout: a LinearLayout root with three Buttons, a
 * Toolbar, a SeekBar, an ImageView and three nested LinearLayouts. Inflation goes through either
 * inflate overload into bind, so every path validates the same way. bind checks the children one
 * at a time, in the order the fields are declared, and stops at the first gap, reporting that
 * child's name. The binding holds the views it found and sets no listeners or state on them.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Binds activity_test. All nine child views must exist with matching types, or bind throws before
 * any field is set.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnColor;

  @NonNull
  public final Button btnNavigationColor;

  @NonNull
  public final Button btnStatusColor;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Takes views that were already found. Calling it directly skips the lookups bind does, so
   * nothing here checks that the views belong to the same root.
   */
  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnColor,
      @NonNull Button btnNavigationColor, @NonNull Button btnStatusColor,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llRoot, @NonNull ImageView mIv,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull LinearLayout firstLayout) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.btnNavigationColor = btnNavigationColor;
    this.btnStatusColor = btnStatusColor;
    this.ll1 = ll1;
    this.llRoot = llRoot;
    this.mIv = mIv;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.firstLayout = firstLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes have no container to resolve against
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Because the first failing check ends the block, only one missing name is reported even if
      // several views are gone. For example, with both btn_color and seek_bar absent, the message
      // names btnColor.
      id = R.id.btn_color;
      missingId = "btnColor";
      Button btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_navigation_color;
      missingId = "btnNavigationColor";
      Button btnNavigationColor = rootView.findViewById(id);
      if (btnNavigationColor == null) {
        break missingId;
      }

      id = R.id.btn_status_color;
      missingId = "btnStatusColor";
      Button btnStatusColor = rootView.findViewById(id);
      if (btnStatusColor == null) {
        break missingId;
      }

      id = R.id.ll_1;
      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mIv;
      missingId = "mIv";
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.first_layout;
      missingId = "firstLayout";
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. Any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityTestBinding((LinearLayout) rootView, btnColor, btnNavigationColor,
          btnStatusColor, ll1, llRoot, mIv, seekBar, toolbar, firstLayout);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
