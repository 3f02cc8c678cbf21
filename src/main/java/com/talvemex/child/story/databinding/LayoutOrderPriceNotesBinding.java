/*
 * Inflates layout_order_price_notes and wraps its LinearLayout root; no child views are bound, so
 * bind has no lookups to run.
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

public final class LayoutOrderPriceNotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutOrderPriceNotesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, which means no layout params
    // from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_price_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceNotesBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView"; otherwise the cast
    // throws ClassCastException unless the root is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderPriceNotesBinding((LinearLayout) rootView);
  }
}
