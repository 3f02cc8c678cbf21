/*
 * Gives typed access to the views of the layout_dialog_dr_qr_pay layout. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind finds seven required
 * descendants by id before calling the private constructor, and throws instead of returning if any
 * one is absent. Every instance therefore holds all seven views plus the RelativeLayout root that
 * getRoot hands back.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutDialogDrQrPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView alipayIv;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final TextView drPayPriceTv;

  @NonNull
  public final TextView drPayProductTv;

  @NonNull
  public final AppCompatImageView drPayQrIv;

  @NonNull
  public final AppCompatImageView drQrPayCloseIv;

  @NonNull
  public final AppCompatImageView wechatPayIv;

  private LayoutDialogDrQrPayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView alipayIv, @NonNull ConstraintLayout dialogCl,
      @NonNull TextView drPayPriceTv, @NonNull TextView drPayProductTv,
      @NonNull AppCompatImageView drPayQrIv, @NonNull AppCompatImageView drQrPayCloseIv,
      @NonNull AppCompatImageView wechatPayIv) {
    this.rootView = rootView;
    this.alipayIv = alipayIv;
    this.dialogCl = dialogCl;
    this.drPayPriceTv = drPayPriceTv;
    this.drPayProductTv = drPayProductTv;
    this.drPayQrIv = drPayQrIv;
    this.drQrPayCloseIv = drQrPayCloseIv;
    this.wechatPayIv = wechatPayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDrQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching. The root's layout parameters that depend on a
    // parent are not resolved, and the returned tree belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDrQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent. Here
    // parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_dialog_dr_qr_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDrQrPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // Lookups run in this order and stop at the first miss: with both dialog_cl and wechat_pay_iv
    // absent, the error names only dialog_cl.
    missingId: {
      id = R.id.alipay_iv;
      AppCompatImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.dialog_cl;
      ConstraintLayout dialogCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCl == null) {
        break missingId;
      }

      id = R.id.dr_pay_price_tv;
      TextView drPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (drPayPriceTv == null) {
        break missingId;
      }

      id = R.id.dr_pay_product_tv;
      TextView drPayProductTv = ViewBindings.findChildViewById(rootView, id);
      if (drPayProductTv == null) {
        break missingId;
      }

      id = R.id.dr_pay_qr_iv;
      AppCompatImageView drPayQrIv = ViewBindings.findChildViewById(rootView, id);
      if (drPayQrIv == null) {
        break missingId;
      }

      id = R.id.dr_qr_pay_close_iv;
      AppCompatImageView drQrPayCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (drQrPayCloseIv == null) {
        break missingId;
      }

      id = R.id.wechat_pay_iv;
      AppCompatImageView wechatPayIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, such as a view from a
      // different layout.
      return new LayoutDialogDrQrPayBinding((RelativeLayout) rootView, alipayIv, dialogCl,
          drPayPriceTv, drPayProductTv, drPayQrIv, drQrPayCloseIv, wechatPayIv);
    }
    // Names the view as package:type/entry, e.g. "com.prisazo.picbook:id/alipay_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
