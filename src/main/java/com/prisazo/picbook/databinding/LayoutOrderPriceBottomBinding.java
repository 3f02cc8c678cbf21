/*
 * Wraps the order price bottom layout, whose root is a LinearLayout, and exposes its pay button,
 * coupon and price labels and a navigation view. inflate inflates the layout and hands the root to
 * bind. bind finds the four children in order, then either constructs the holder or throws an
 * exception naming the first missing id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget carries the view_navigation id.
   */
  @NonNull
  public final View viewNavigation;

  private LayoutOrderPriceBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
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

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true and
   * parent is null, the call fails at addView.
   */
  @NonNull
  public static LayoutOrderPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_price_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_pay is checked first, so a layout missing every child reports btn_pay. The LinearLayout
   * cast on the root is reached only after all four children are found.
   */
  @NonNull
  public static LayoutOrderPriceBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.text_view_coupon;
      TextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupon == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      return new LayoutOrderPriceBottomBinding((LinearLayout) rootView, btnPay, textViewCoupon,
          textViewPrice, viewNavigation);
    }
    // Reached only after a break, and id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
