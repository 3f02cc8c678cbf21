/*
 * Inflates layout_menu_details_status and wraps its root ConstraintLayout together with the
 * cl_root child, which is found by ID. Both inflate overloads end in bind, which does the lookup
 * and checks it before the constructor runs.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutMenuDetailsStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  public LayoutMenuDetailsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. The add is done afterwards only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuDetailsStatusBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        missingId = "clRoot";
        break missingId;
      }
      return new LayoutMenuDetailsStatusBinding((ConstraintLayout) rootView, clRoot);
    }
    // Reached only through the break, so missingId holds the field name and the message reads
    // "Missing required view with ID: clRoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
