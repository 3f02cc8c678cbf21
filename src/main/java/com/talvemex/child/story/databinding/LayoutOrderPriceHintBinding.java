/*
 * Inflates layout_order_price_hint and wraps only its ConstraintLayout root; no children are
 * bound, so bind just null-checks and casts.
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

public final class LayoutOrderPriceHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutOrderPriceHintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only through the addView below, which runs when attachToParent
    // is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_order_price_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceHintBinding bind(@NonNull View rootView) {
    // A null input fails with NullPointerException("rootView"), and a root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderPriceHintBinding((ConstraintLayout) rootView);
  }
}
