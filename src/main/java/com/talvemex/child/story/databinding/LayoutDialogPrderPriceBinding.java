/*
 * Binds the children of R.layout.layout_dialog_prder_price, a FrameLayout root with a pay button,
 * a close image, a price label and two option blocks, each with a check image and a recommend
 * text, to typed final fields. Either inflate method inflates the layout and delegates to bind,
 * and callers may also call bind on an existing view. bind resolves all eleven children by id in a
 * fixed order. It throws at the first one absent, so a constructed binding never holds a view that
 * was not found.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * All twelve fields, the root and eleven children, are final and assigned only in the constructor.
 * After bind succeeds, they keep pointing at the same view objects.
 */
public final class LayoutDialogPrderPriceBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * BindingView for view btn_pay
   */
  @NonNull
  public final Button btnPay;

  /**
   * BindingView for view cl_wx
   */
  @NonNull
  public final ConstraintLayout clWx;

  /**
   * BindingView for view cl_zfb
   */
  @NonNull
  public final ConstraintLayout clZfb;

  /**
   * BindingView for view image_view_check_wx
   */
  @NonNull
  public final AppCompatImageView imageViewCheckWx;

  /**
   * BindingView for view image_view_check_zfb
   */
  @NonNull
  public final AppCompatImageView imageViewCheckZfb;

  /**
   * BindingView for view image_view_close
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * BindingView for view text_view_price
   */
  @NonNull
  public final TextView textViewPrice;

  /**
   * BindingView for view text_view_recommend_wx
   */
  @NonNull
  public final TextView textViewRecommendWx;

  /**
   * BindingView for view text_view_recommend_zfb
   */
  @NonNull
  public final TextView textViewRecommendZfb;

  /**
   * BindingView for view text_view_wx_des
   */
  @NonNull
  public final TextView textViewWxDes;

  /**
   * BindingView for view view_navigation
   */
  @NonNull
  public final View viewNavigation;

  /**
   * Performs plain assignments with no lookups or checks. Callers bypassing bind are responsible
   * for passing views from this layout.
   */
  public LayoutDialogPrderPriceBinding(@NonNull FrameLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clWx, @NonNull ConstraintLayout clZfb,
      @NonNull AppCompatImageView imageViewCheckWx, @NonNull AppCompatImageView imageViewCheckZfb,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView textViewPrice,
      @NonNull TextView textViewRecommendWx, @NonNull TextView textViewRecommendZfb,
      @NonNull TextView textViewWxDes, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clWx = clWx;
    this.clZfb = clZfb;
    this.imageViewCheckWx = imageViewCheckWx;
    this.imageViewCheckZfb = imageViewCheckZfb;
    this.imageViewClose = imageViewClose;
    this.textViewPrice = textViewPrice;
    this.textViewRecommendWx = textViewRecommendWx;
    this.textViewRecommendZfb = textViewRecommendZfb;
    this.textViewWxDes = textViewWxDes;
    this.viewNavigation = viewNavigation;
  }

  /**
   * Returns the FrameLayout passed to bind, which is the view a dialog should display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root. The inflater is never allowed to
    // attach it.
    View root = inflater.inflate(R.layout.layout_dialog_prder_price, parent, false);
    if (attachToParent) {
      // Appends the root to parent only when attachToParent is true, before the binding is
      // created.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in declaration order with findViewById, which also checks
   * rootView itself. The first missing id is reported, and any lookups after it are skipped.
   */
  @NonNull
  public static LayoutDialogPrderPriceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break from this labeled block jumps past the return to the throw. Completing the lookups
    // reaches the return instead.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        missingId = "btnPay";
        break missingId;
      }

      id = R.id.cl_wx;
      // clWx and clZfb are resolved one after the other. If both are missing, only "clWx" is
      // reported, because the search stops at the first failure.
      ConstraintLayout clWx = rootView.findViewById(id);
      if (clWx == null) {
        missingId = "clWx";
        break missingId;
      }

      id = R.id.cl_zfb;
      ConstraintLayout clZfb = rootView.findViewById(id);
      if (clZfb == null) {
        missingId = "clZfb";
        break missingId;
      }

      id = R.id.image_view_check_wx;
      // A view found under this id but not assignable to AppCompatImageView throws a
      // ClassCastException at this assignment instead of the missing-view error.
      AppCompatImageView imageViewCheckWx = rootView.findViewById(id);
      if (imageViewCheckWx == null) {
        missingId = "imageViewCheckWx";
        break missingId;
      }

      id = R.id.image_view_check_zfb;
      AppCompatImageView imageViewCheckZfb = rootView.findViewById(id);
      if (imageViewCheckZfb == null) {
        missingId = "imageViewCheckZfb";
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingId = "imageViewClose";
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        missingId = "textViewPrice";
        break missingId;
      }

      id = R.id.text_view_recommend_wx;
      TextView textViewRecommendWx = rootView.findViewById(id);
      if (textViewRecommendWx == null) {
        missingId = "textViewRecommendWx";
        break missingId;
      }

      id = R.id.text_view_recommend_zfb;
      TextView textViewRecommendZfb = rootView.findViewById(id);
      if (textViewRecommendZfb == null) {
        missingId = "textViewRecommendZfb";
        break missingId;
      }

      id = R.id.text_view_wx_des;
      TextView textViewWxDes = rootView.findViewById(id);
      if (textViewWxDes == null) {
        missingId = "textViewWxDes";
        break missingId;
      }

      id = R.id.view_navigation;
      // viewNavigation is typed as plain View, so any view carrying the view_navigation id passes
      // here.
      View viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        missingId = "viewNavigation";
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. A different root type fails here
      // with a ClassCastException.
      return new LayoutDialogPrderPriceBinding((FrameLayout) rootView, btnPay, clWx, clZfb,
          imageViewCheckWx, imageViewCheckZfb, imageViewClose, textViewPrice, textViewRecommendWx,
          textViewRecommendZfb, textViewWxDes, viewNavigation);
    }
    // Reached only by a break, so missingId is always set. For example, a layout lacking
    // text_view_price yields "Missing required view with ID: textViewPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
