/*
 * Binds the item_title_coupon layout: a ConstraintLayout root with a name text view and a price
 * text view. The inflate overloads create the views and pass the root to bind. bind resolves both
 * text views by ID and either returns a binding or throws, naming the first one missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code item_title_coupon}.
 */
public final class ItemTitleCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * 一张优惠券布局的标题展示
   */
  @NonNull
  public final TextView textViewName;

  /**
   * 一张优惠券布局的价格显示
   */
  @NonNull
  public final TextView textViewPrice;

  public ItemTitleCouponBinding(@NonNull ConstraintLayout root, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice) {
    this.root = root;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTitleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when requested, so bind always sees the item root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_title_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleCouponBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Name is checked before price; with both IDs absent, the message reads "Missing required view
    // with ID: textViewName" and the price lookup never runs.
    missingId: {
      id = R.id.text_view_name;
      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      missingId = "textViewPrice";
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTitleCouponBinding((ConstraintLayout) rootView, textViewName, textViewPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
