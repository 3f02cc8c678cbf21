/*
 * Wraps the order price notes layout, whose LinearLayout root has no child views bound, so the
 * holder only stores and returns that root.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderPriceNotesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceNotesBinding inflate(@NonNull LayoutInflater inflater) {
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

  /**
   * No child lookups happen here. The method only rejects a null root, which the NonNull
   * annotation alone does not prevent, and then casts it, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutOrderPriceNotesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOrderPriceNotesBinding((LinearLayout) rootView);
  }
}
