/*
 * Holds typed references to the views of the main_item layout: the ConstraintLayout root plus
 * three required children, which bind finds after inflate builds the tree. If a child is missing
 * by ID, bind throws a NullPointerException naming it; otherwise every field is final and
 * non-null.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ib;

  /**
   * Separate from rootView: this is the view with ID root_view found under the root. If the root
   * itself carries that ID, findViewById returns the root, and both fields refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootViewLayout;

  @NonNull
  public final View viewClick;

  public MainItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ib,
      @NonNull ConstraintLayout rootViewLayout, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ib = ib;
    this.rootViewLayout = rootViewLayout;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and parent only supplies layout params. Attaching is done below
    // when requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ib";
      AppCompatImageView ib = rootView.findViewById(R.id.ib);
      if (ib == null) {
        break missingId;
      }

      // The reported name is "rootView", matching the ID. The value goes into rootViewLayout,
      // since rootView already names the root field.
      missingId = "rootView";
      ConstraintLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.view_click);
      if (viewClick == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new MainItemBinding((ConstraintLayout) rootView, ib, rootViewLayout, viewClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
