/*
 * Binds act_order_xtc and exposes only its ConstraintLayout root. bind performs no child lookups,
 * only a null check and a cast.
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

public final class ActOrderXtcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActOrderXtcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderXtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderXtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached and added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_order_xtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderXtcBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root, and a cast of null succeeds. This explicit
    // check is therefore the only thing that stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActOrderXtcBinding((ConstraintLayout) rootView);
  }
}
