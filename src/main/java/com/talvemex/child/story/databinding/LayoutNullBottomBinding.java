/*
 * Inflates layout_null_bottom and wraps its LinearLayout root; the layout has no bound children,
 * so bind only checks and casts the root.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutNullBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutNullBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNullBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNullBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attachment, if requested, is done by the addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_null_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNullBottomBinding bind(@NonNull View rootView) {
    // With no children to look up, an explicit null check replaces the labeled lookup block, and a
    // null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNullBottomBinding((LinearLayout) rootView);
  }
}
