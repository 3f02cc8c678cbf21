/*
 * Inflates layout_order_price_bottom and exposes its LinearLayout root with four children found by
 * ID: a Button, two TextViews and a plain View. Calls go through an inflate overload or straight
 * to bind on an existing tree. Either way, bind resolves the children in order and only then
 * builds the binding.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutOrderPriceBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final View viewNavigation;

  /**
   * Takes the views as given, and only bind checks them for null.
   */
  public LayoutOrderPriceBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TextView textViewCoupon, @NonNull TextView textViewPrice,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.textViewCoupon = textViewCoupon;
    this.textViewPrice = textViewPrice;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches. A non-null parent still drives the
    // layout params, and the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_price_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceBottomBinding bind(@NonNull View rootView) {
    // Set only on a failure path right before the break, and read only by the throw after the
    // block.
    String missingId;
    missingId: {
      Button btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        missingId = "btnPay";
        break missingId;
      }

      TextView textViewCoupon = rootView.findViewById(R.id.text_view_coupon);
      if (textViewCoupon == null) {
        missingId = "textViewCoupon";
        break missingId;
      }

      TextView textViewPrice = rootView.findViewById(R.id.text_view_price);
      if (textViewPrice == null) {
        missingId = "textViewPrice";
        break missingId;
      }

      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        missingId = "viewNavigation";
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // after all four lookups have already passed.
      return new LayoutOrderPriceBottomBinding((LinearLayout) rootView, btnPay, textViewCoupon,
          textViewPrice, viewNavigation);
    }
    // A tree that lacks view_navigation, for example, gives "Missing required view with ID:
    // viewNavigation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
