/*
 * Binds the views of the activity_register layout, whose root is a NestedScrollView, to thirteen
 * typed fields. It is created the same way as the other bindings: inflate runs bind, which checks
 * each required id in declaration order. bind throws a NullPointerException naming the first id it
 * cannot find, and otherwise builds the instance through the private constructor. The instance
 * keeps only references into the inflated tree.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to NestedScrollView, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView loginGo;

  @NonNull
  public final TextView priva1;

  @NonNull
  public final TextView priva2;

  @NonNull
  public final TextView priva3;

  @NonNull
  public final TextView privaStart;

  @NonNull
  public final AppCompatImageView registerBack;

  @NonNull
  public final TextView registerPhone;

  @NonNull
  public final AppCompatImageView registerPrivacyOk;

  @NonNull
  public final TextView registerTextShow;

  @NonNull
  public final TextView registerTextShowTip;

  @NonNull
  public final TextView registerTwoWay;

  @NonNull
  public final TextView registerWechat;

  @NonNull
  public final FrameLayout switchWay;

  /**
   * Reached only from bind after all thirteen lookups returned non-null views. Argument order must
   * match the call in bind, since most parameters are TextViews and a swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView loginGo,
      @NonNull TextView priva1, @NonNull TextView priva2, @NonNull TextView priva3,
      @NonNull TextView privaStart, @NonNull AppCompatImageView registerBack,
      @NonNull TextView registerPhone, @NonNull AppCompatImageView registerPrivacyOk,
      @NonNull TextView registerTextShow, @NonNull TextView registerTextShowTip,
      @NonNull TextView registerTwoWay, @NonNull TextView registerWechat,
      @NonNull FrameLayout switchWay) {
    this.rootView = rootView;
    this.loginGo = loginGo;
    this.priva1 = priva1;
    this.priva2 = priva2;
    this.priva3 = priva3;
    this.privaStart = privaStart;
    this.registerBack = registerBack;
    this.registerPhone = registerPhone;
    this.registerPrivacyOk = registerPrivacyOk;
    this.registerTextShow = registerTextShow;
    this.registerTextShowTip = registerTextShowTip;
    this.registerTwoWay = registerTwoWay;
    this.registerWechat = registerWechat;
    this.switchWay = switchWay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, attachToParent true needs a non-null parent. The parent is otherwise
   * optional and only informs how the root's layout params are built.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so root stays the layout's own NestedScrollView. Attaching
    // is done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start with login_go and end with switch_way. Only the first absent id is reported,
   * because the labeled break skips the rest.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.login_go;
      TextView loginGo = ViewBindings.findChildViewById(rootView, id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.priva_1;
      TextView priva1 = ViewBindings.findChildViewById(rootView, id);
      if (priva1 == null) {
        break missingId;
      }

      id = R.id.priva_2;
      TextView priva2 = ViewBindings.findChildViewById(rootView, id);
      if (priva2 == null) {
        break missingId;
      }

      id = R.id.priva_3;
      TextView priva3 = ViewBindings.findChildViewById(rootView, id);
      if (priva3 == null) {
        break missingId;
      }

      id = R.id.priva_start;
      TextView privaStart = ViewBindings.findChildViewById(rootView, id);
      if (privaStart == null) {
        break missingId;
      }

      id = R.id.register_back;
      AppCompatImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_phone;
      TextView registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_privacy_ok;
      AppCompatImageView registerPrivacyOk = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyOk == null) {
        break missingId;
      }

      id = R.id.register_text_show;
      TextView registerTextShow = ViewBindings.findChildViewById(rootView, id);
      if (registerTextShow == null) {
        break missingId;
      }

      id = R.id.register_text_show_tip;
      TextView registerTextShowTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTextShowTip == null) {
        break missingId;
      }

      id = R.id.register_two_way;
      TextView registerTwoWay = ViewBindings.findChildViewById(rootView, id);
      if (registerTwoWay == null) {
        break missingId;
      }

      id = R.id.register_wechat;
      TextView registerWechat = ViewBindings.findChildViewById(rootView, id);
      if (registerWechat == null) {
        break missingId;
      }

      id = R.id.switch_way;
      FrameLayout switchWay = ViewBindings.findChildViewById(rootView, id);
      if (switchWay == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a NestedScrollView; another root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((NestedScrollView) rootView, loginGo, priva1, priva2,
          priva3, privaStart, registerBack, registerPhone, registerPrivacyOk, registerTextShow,
          registerTextShowTip, registerTwoWay, registerWechat, switchWay);
    }
    // For a missing priva_start the message reads "Missing required view with ID:
    // com.prisazo.picbook:id/priva_start".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks one of
    // these ids fails at binding time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
