/*
 * Gives typed access to the views of the layout_dialog_prder_price layout: a pay Button, three
 * ConstraintLayout groups (clDrQr, clWx, clZfb) with matching check images, a close image, price
 * and text views, and a navigation View. inflate builds the tree and passes its root to bind. bind
 * finds all fifteen descendants by id in a fixed order and throws at the first one missing. The
 * constructor is private and reached only from bind, so each instance has every field set.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutDialogPrderPriceBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clDrQr;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clZfb;

  @NonNull
  public final AppCompatImageView imageViewCheckDr;

  @NonNull
  public final AppCompatImageView imageViewCheckWx;

  @NonNull
  public final AppCompatImageView imageViewCheckZfb;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final AppCompatImageView recommendPadDrPayIv;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRecommendWx;

  @NonNull
  public final TextView textViewRecommendZfb;

  @NonNull
  public final TextView textViewWxDes;

  @NonNull
  public final View viewNavigation;

  /**
   * Only assigns; all lookups and checks happen in bind before this runs.
   */
  private LayoutDialogPrderPriceBinding(@NonNull FrameLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clDrQr, @NonNull ConstraintLayout clWx,
      @NonNull ConstraintLayout clZfb, @NonNull AppCompatImageView imageViewCheckDr,
      @NonNull AppCompatImageView imageViewCheckWx, @NonNull AppCompatImageView imageViewCheckZfb,
      @NonNull AppCompatImageView imageViewClose, @NonNull LinearLayout payLl,
      @NonNull AppCompatImageView recommendPadDrPayIv, @NonNull TextView textViewPrice,
      @NonNull TextView textViewRecommendWx, @NonNull TextView textViewRecommendZfb,
      @NonNull TextView textViewWxDes, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clDrQr = clDrQr;
    this.clWx = clWx;
    this.clZfb = clZfb;
    this.imageViewCheckDr = imageViewCheckDr;
    this.imageViewCheckWx = imageViewCheckWx;
    this.imageViewCheckZfb = imageViewCheckZfb;
    this.imageViewClose = imageViewClose;
    this.payLl = payLl;
    this.recommendPadDrPayIv = recommendPadDrPayIv;
    this.textViewPrice = textViewPrice;
    this.textViewRecommendWx = textViewRecommendWx;
    this.textViewRecommendZfb = textViewRecommendZfb;
    this.textViewWxDes = textViewWxDes;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root rather than parent, which bind
    // requires. parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.layout_dialog_prder_price, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below with id still set
    // to that view's id. With fifteen lookups in a row, only the first missing one is reported,
    // e.g. btn_pay if the whole layout is wrong.
    missingId: {
      id = R.id.btn_pay;
      // The assignment casts the found view to Button. A view of a different class under btn_pay
      // throws ClassCastException instead of the missing-view error.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_dr_qr;
      ConstraintLayout clDrQr = ViewBindings.findChildViewById(rootView, id);
      if (clDrQr == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.cl_zfb;
      ConstraintLayout clZfb = ViewBindings.findChildViewById(rootView, id);
      if (clZfb == null) {
        break missingId;
      }

      // The three check images are looked up individually, like their containers. A layout missing
      // any one of them fails here even if the others exist.
      id = R.id.image_view_check_dr;
      AppCompatImageView imageViewCheckDr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckDr == null) {
        break missingId;
      }

      id = R.id.image_view_check_wx;
      AppCompatImageView imageViewCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckWx == null) {
        break missingId;
      }

      id = R.id.image_view_check_zfb;
      AppCompatImageView imageViewCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckZfb == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.pay_ll;
      LinearLayout payLl = ViewBindings.findChildViewById(rootView, id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.recommend_pad_dr_pay_iv;
      AppCompatImageView recommendPadDrPayIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendPadDrPayIv == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_wx;
      TextView textViewRecommendWx = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendWx == null) {
        break missingId;
      }

      id = R.id.text_view_recommend_zfb;
      TextView textViewRecommendZfb = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendZfb == null) {
        break missingId;
      }

      id = R.id.text_view_wx_des;
      TextView textViewWxDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewWxDes == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup has passed, and throws ClassCastException if
      // the root is not a FrameLayout.
      return new LayoutDialogPrderPriceBinding((FrameLayout) rootView, btnPay, clDrQr, clWx, clZfb,
          imageViewCheckDr, imageViewCheckWx, imageViewCheckZfb, imageViewClose, payLl,
          recommendPadDrPayIv, textViewPrice, textViewRecommendWx, textViewRecommendZfb,
          textViewWxDes, viewNavigation);
    }
    // Turns the failing int id into its resource name, for example ending in id/view_navigation if
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between this class and the layout show up when the views are
    // bound, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
