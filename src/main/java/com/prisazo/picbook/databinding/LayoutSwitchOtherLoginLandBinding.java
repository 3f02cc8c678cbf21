/*
 * Binds the layout_switch_other_login_land layout in the same way LayoutSwitchOtherLoginBinding
 * binds its layout: inflate builds the view tree and calls bind, and bind resolves ten child ids
 * and builds the instance through the private constructor. Compared with that class, the root here
 * is a NestedScrollView, centAuxili and closeText are added, and there is no imageViewRan field,
 * so code that serves both bindings can use only the members they share. A returned instance
 * always has all ten children set. A missing id ends in a NullPointerException that names the id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Implements ViewBinding so code can take getRoot() without knowing the concrete class; getRoot
 * here narrows the return type to NestedScrollView.
 */
public final class LayoutSwitchOtherLoginLandBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared only as View, so bind accepts any view class under cent_auxili; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View centAuxili;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final AppCompatImageView imageViewWeiXin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView textViewOtherTypeLogin;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewWx;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null; the
   * constructor just stores the ten children and the root.
   */
  private LayoutSwitchOtherLoginLandBinding(@NonNull NestedScrollView rootView,
                                            @NonNull View centAuxili, @NonNull TextView closeText,
                                            @NonNull AppCompatImageView imageViewClose,
                                            @NonNull AppCompatImageView imageViewPhone,
                                            @NonNull AppCompatImageView imageViewWeiXin,
                                            @NonNull LinearLayout llPhone,
                                            @NonNull LinearLayout llWx,
                                            @NonNull TextView textViewOtherTypeLogin,
                                            @NonNull TextView textViewPhone,
                                            @NonNull TextView textViewWx) {
    this.rootView = rootView;
    this.centAuxili = centAuxili;
    this.closeText = closeText;
    this.imageViewClose = imageViewClose;
    this.imageViewPhone = imageViewPhone;
    this.imageViewWeiXin = imageViewWeiXin;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.textViewOtherTypeLogin = textViewOtherTypeLogin;
    this.textViewPhone = textViewPhone;
    this.textViewWx = textViewWx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchOtherLoginLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and gets no LayoutParams from a
    // container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchOtherLoginLandBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies LayoutParams, and attaching
    // happens by hand below. With attachToParent true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_switch_other_login_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchOtherLoginLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a break leaves this block, id holds the first id
    // that was not found. Only that first absence is reported, even if later ids are missing too.
    missingId:
    {
      // cent_auxili is checked first, so if both it and text_view_wx are absent, the message names
      // cent_auxili.
      id = R.id.cent_auxili;
      View centAuxili = ViewBindings.findChildViewById(rootView, id);
      if (centAuxili == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      AppCompatImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.image_view_wei_xin;
      AppCompatImageView imageViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.text_view_other_type_login;
      TextView textViewOtherTypeLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherTypeLogin == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.text_view_wx;
      TextView textViewWx = ViewBindings.findChildViewById(rootView, id);
      if (textViewWx == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here after all children were found.
      return new LayoutSwitchOtherLoginLandBinding((NestedScrollView) rootView, centAuxili,
          closeText, imageViewClose, imageViewPhone, imageViewWeiXin, llPhone, llWx,
          textViewOtherTypeLogin, textViewPhone, textViewWx);
    }
    // Converts the numeric id into its package:type/entry resource name for the message, e.g. a
    // name ending in id/close_text when close_text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
