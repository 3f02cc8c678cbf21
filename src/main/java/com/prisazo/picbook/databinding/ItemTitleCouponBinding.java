/*
 * Binds the coupon title item's two TextViews, name and price, to typed fields. inflate builds the
 * tree, and bind looks the views up in order and throws on the first one missing. The root is cast
 * to ConstraintLayout, so the layout's top element must be of that type.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Holds the views of R.layout.item_title_coupon: the coupon row's name and price.
 */
public final class ItemTitleCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  private ItemTitleCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind sees the item's own root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves it naming the view that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Checked only after the name view was found. If both views are absent, only text_view_name
      // is reported.
      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the binding never holds a null view.
      return new ItemTitleCouponBinding((ConstraintLayout) rootView, textViewName, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
