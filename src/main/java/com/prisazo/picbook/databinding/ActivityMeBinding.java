/*
 * Wraps the activity_me layout, whose root is a NestedScrollView, and exposes twenty-four of its
 * descendant views as public final fields. inflate builds the tree and passes its root to bind.
 * bind looks up every id in the order the fields are declared, wraps the included all_item_me view
 * in a MyItemFourBinding and returns the binding only when all lookups succeed. The first id not
 * found stops the sequence and is named in the exception, so this order decides which absence gets
 * reported when several views are missing.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class ActivityMeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns this narrower
   * type instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accessStatus;

  @NonNull
  public final ImageView adImaMe;

  /**
   * A nested binding, not a view: MyItemFourBinding.bind builds it from the view with id
   * all_item_me.
   */
  @NonNull
  public final MyItemFourBinding allItemMe;

  @NonNull
  public final AppCompatImageView meBack;

  @NonNull
  public final TextView meBackTip;

  /**
   * UltraViewPager comes from an external library; this class only finds and stores it, without
   * setting an adapter or any options.
   */
  @NonNull
  public final UltraViewPager meBanner;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View meCenterAuxiliary;

  @NonNull
  public final AppCompatImageView meIcon;

  @NonNull
  public final TextView meIdentify;

  @NonNull
  public final View meLeftBg;

  @NonNull
  public final TextView meLeftNum1;

  /**
   * meLeftNum1 through meLeftNum3 are separate TextViews with their own ids; the binding stores
   * them without setting any text.
   */
  @NonNull
  public final TextView meLeftNum1Tip;

  @NonNull
  public final TextView meLeftNum2;

  @NonNull
  public final TextView meLeftNum3;

  @NonNull
  public final View meLeftTopBg;

  @NonNull
  public final AppCompatImageView meVipBg;

  @NonNull
  public final View noVipBg;

  @NonNull
  public final View noVipBgDi;

  @NonNull
  public final TextView noVipLogin;

  @NonNull
  public final TextView noVipTipSubtitle;

  @NonNull
  public final TextView noVipTipTitle;

  /**
   * FrameLayout found under other_fragment; the binding only holds the reference and places
   * nothing in it.
   */
  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final TextView vipContentTip;

  /**
   * Private so instances come only from bind, which passes a found view for every argument; the
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityMeBinding(@NonNull NestedScrollView rootView, @NonNull TextView accessStatus,
      @NonNull ImageView adImaMe, @NonNull MyItemFourBinding allItemMe,
      @NonNull AppCompatImageView meBack, @NonNull TextView meBackTip,
      @NonNull UltraViewPager meBanner, @NonNull View meCenterAuxiliary,
      @NonNull AppCompatImageView meIcon, @NonNull TextView meIdentify, @NonNull View meLeftBg,
      @NonNull TextView meLeftNum1, @NonNull TextView meLeftNum1Tip, @NonNull TextView meLeftNum2,
      @NonNull TextView meLeftNum3, @NonNull View meLeftTopBg,
      @NonNull AppCompatImageView meVipBg, @NonNull View noVipBg, @NonNull View noVipBgDi,
      @NonNull TextView noVipLogin, @NonNull TextView noVipTipSubtitle,
      @NonNull TextView noVipTipTitle, @NonNull FrameLayout otherFragment,
      @NonNull TextView vipContent, @NonNull TextView vipContentTip) {
    this.rootView = rootView;
    this.accessStatus = accessStatus;
    this.adImaMe = adImaMe;
    this.allItemMe = allItemMe;
    this.meBack = meBack;
    this.meBackTip = meBackTip;
    this.meBanner = meBanner;
    this.meCenterAuxiliary = meCenterAuxiliary;
    this.meIcon = meIcon;
    this.meIdentify = meIdentify;
    this.meLeftBg = meLeftBg;
    this.meLeftNum1 = meLeftNum1;
    this.meLeftNum1Tip = meLeftNum1Tip;
    this.meLeftNum2 = meLeftNum2;
    this.meLeftNum3 = meLeftNum3;
    this.meLeftTopBg = meLeftTopBg;
    this.meVipBg = meVipBg;
    this.noVipBg = noVipBg;
    this.noVipBgDi = noVipBgDi;
    this.noVipLogin = noVipLogin;
    this.noVipTipSubtitle = noVipTipSubtitle;
    this.noVipTipTitle = noVipTipTitle;
    this.otherFragment = otherFragment;
    this.vipContent = vipContent;
    this.vipContentTip = vipContentTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on any break, it names the view that was not
      // found.
      id = R.id.access_status;
      TextView accessStatus = ViewBindings.findChildViewById(rootView, id);
      if (accessStatus == null) {
        break missingId;
      }

      id = R.id.ad_ima_me;
      ImageView adImaMe = ViewBindings.findChildViewById(rootView, id);
      if (adImaMe == null) {
        break missingId;
      }

      id = R.id.all_item_me;
      // Looked up as plain View because it is the root of an included layout that is handed to
      // MyItemFourBinding.bind.
      View allItemMe = ViewBindings.findChildViewById(rootView, id);
      if (allItemMe == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it runs before me_back
      // and every later id is checked.
      MyItemFourBinding binding_allItemMe = MyItemFourBinding.bind(allItemMe);

      id = R.id.me_back;
      AppCompatImageView meBack = ViewBindings.findChildViewById(rootView, id);
      if (meBack == null) {
        break missingId;
      }

      id = R.id.me_back_tip;
      TextView meBackTip = ViewBindings.findChildViewById(rootView, id);
      if (meBackTip == null) {
        break missingId;
      }

      id = R.id.me_banner;
      // The generic lookup casts to the declared local type, so a view with this id but of another
      // class raises ClassCastException here instead of the missing-view exception.
      UltraViewPager meBanner = ViewBindings.findChildViewById(rootView, id);
      if (meBanner == null) {
        break missingId;
      }

      id = R.id.me_center_auxiliary;
      View meCenterAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (meCenterAuxiliary == null) {
        break missingId;
      }

      id = R.id.me_icon;
      AppCompatImageView meIcon = ViewBindings.findChildViewById(rootView, id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.me_identify;
      TextView meIdentify = ViewBindings.findChildViewById(rootView, id);
      if (meIdentify == null) {
        break missingId;
      }

      id = R.id.me_left_bg;
      View meLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (meLeftBg == null) {
        break missingId;
      }

      // me_left_num_1 and me_left_num_1_tip are separate ids checked one after the other; if only
      // the tip is absent, id holds R.id.me_left_num_1_tip at the break and that name is reported.
      id = R.id.me_left_num_1;
      TextView meLeftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (meLeftNum1 == null) {
        break missingId;
      }

      id = R.id.me_left_num_1_tip;
      TextView meLeftNum1Tip = ViewBindings.findChildViewById(rootView, id);
      if (meLeftNum1Tip == null) {
        break missingId;
      }

      id = R.id.me_left_num_2;
      TextView meLeftNum2 = ViewBindings.findChildViewById(rootView, id);
      if (meLeftNum2 == null) {
        break missingId;
      }

      id = R.id.me_left_num_3;
      TextView meLeftNum3 = ViewBindings.findChildViewById(rootView, id);
      if (meLeftNum3 == null) {
        break missingId;
      }

      id = R.id.me_left_top_bg;
      View meLeftTopBg = ViewBindings.findChildViewById(rootView, id);
      if (meLeftTopBg == null) {
        break missingId;
      }

      id = R.id.me_vip_bg;
      AppCompatImageView meVipBg = ViewBindings.findChildViewById(rootView, id);
      if (meVipBg == null) {
        break missingId;
      }

      id = R.id.no_vip_bg;
      View noVipBg = ViewBindings.findChildViewById(rootView, id);
      if (noVipBg == null) {
        break missingId;
      }

      // noVipBg and noVipBgDi have distinct ids, each checked and reported on its own.
      id = R.id.no_vip_bg_di;
      View noVipBgDi = ViewBindings.findChildViewById(rootView, id);
      if (noVipBgDi == null) {
        break missingId;
      }

      id = R.id.no_vip_login;
      TextView noVipLogin = ViewBindings.findChildViewById(rootView, id);
      if (noVipLogin == null) {
        break missingId;
      }

      id = R.id.no_vip_tip_subtitle;
      TextView noVipTipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noVipTipSubtitle == null) {
        break missingId;
      }

      id = R.id.no_vip_tip_title;
      TextView noVipTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (noVipTipTitle == null) {
        break missingId;
      }

      id = R.id.other_fragment;
      FrameLayout otherFragment = ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.vip_content;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vip_content_tip;
      TextView vipContentTip = ViewBindings.findChildViewById(rootView, id);
      if (vipContentTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; all the found views and the nested
      // binding are passed in declaration order.
      return new ActivityMeBinding((NestedScrollView) rootView, accessStatus, adImaMe,
          binding_allItemMe, meBack, meBackTip, meBanner, meCenterAuxiliary, meIcon, meIdentify,
          meLeftBg, meLeftNum1, meLeftNum1Tip, meLeftNum2, meLeftNum3, meLeftTopBg, meVipBg,
          noVipBg, noVipBgDi, noVipLogin, noVipTipSubtitle, noVipTipTitle, otherFragment, vipContent,
          vipContentTip);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.prisazo.picbook:id/me_back, so the message names the layout id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing view bind throws a NullPointerException with this message, so it returns no
    // binding and no field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
