/*
 * Holds typed references to the views of the layout_switch_other_login layout, so callers reach
 * them through fields instead of repeated id lookups. An instance comes from inflate, which builds
 * the view tree and passes its root to bind, or from bind called directly on a view that is
 * already inflated. bind resolves all nine child ids, casts the root to ConstraintLayout and hands
 * everything to the private constructor, so every field of a returned instance is non-null. If the
 * layout lacks any of those ids, bind throws a NullPointerException and returns no instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * LayoutSwitchOtherLoginBinding  切换其他登陆布局
 */
public final class LayoutSwitchOtherLoginBinding implements ViewBinding {
  /**
   * The layout's top view is private and reached only through getRoot, so the public fields hold
   * only children of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final TextView imageViewRan;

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
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor itself only stores them.
   */
  private LayoutSwitchOtherLoginBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView imageViewClose,
                                        @NonNull AppCompatImageView imageViewPhone,
                                        @NonNull TextView imageViewRan,
                                        @NonNull AppCompatImageView imageViewWeiXin,
                                        @NonNull LinearLayout llPhone, @NonNull LinearLayout llWx,
                                        @NonNull TextView textViewOtherTypeLogin,
                                        @NonNull TextView textViewPhone, @NonNull TextView textViewWx) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewPhone = imageViewPhone;
    this.imageViewRan = imageViewRan;
    this.imageViewWeiXin = imageViewWeiXin;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.textViewOtherTypeLogin = textViewOtherTypeLogin;
    this.textViewPhone = textViewPhone;
    this.textViewWx = textViewWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and stays detached;
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies LayoutParams for the root,
    // and attaching is then done by hand below. With attachToParent true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_switch_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before calling findChildViewById, so a break
    // out of this block leaves id naming the first missing view. Ids are checked in the listed
    // order and only the first absence is reported.
    missingId:
    {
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

      id = R.id.image_view_ran;
      TextView imageViewRan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRan == null) {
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

      // The cast assumes the root view is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after every child was found.
      return new LayoutSwitchOtherLoginBinding((ConstraintLayout) rootView, imageViewClose,
          imageViewPhone, imageViewRan, imageViewWeiXin, llPhone, llWx, textViewOtherTypeLogin,
          textViewPhone, textViewWx);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // text_view_wx shows in the message as a name ending in id/text_view_wx rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
