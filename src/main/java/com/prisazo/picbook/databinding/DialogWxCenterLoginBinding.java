/*
 * Binds the dialog_wx_center_login layout and exposes its checkbox, close icon, LinearLayout
 * container, login ConstraintLayout and the protocol and login text views as typed final fields.
 * Control runs from either inflate overload into bind, which looks up all six children in a fixed
 * order. It builds the object only when every one of them is present. Each instance keeps the same
 * view references for its whole life, and getRoot returns the root they were found under.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The only constructor is private and bind calls it only after six successful lookups, so every
 * public field is non-null in any instance.
 */
public final class DialogWxCenterLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout llWechatLogin;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewWxLogin;

  private DialogWxCenterLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageViewClose, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout llWechatLogin, @NonNull TextView textViewProtocol,
      @NonNull TextView textViewWxLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewClose = imageViewClose;
    this.llRoot = llRoot;
    this.llWechatLogin = llWechatLogin;
    this.textViewProtocol = textViewProtocol;
    this.textViewWxLogin = textViewWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxCenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout parameters and
    // unattached, so the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wx_center_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxCenterLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Checks run in this order: checkbox, image_view_close, ll_root, ll_wechat_login,
    // text_view_protocol, text_view_wx_login. Only the first absent view is reported, because each
    // failure exits before the later IDs are assigned.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      ConstraintLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.text_view_protocol;
      TextView textViewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtocol == null) {
        break missingId;
      }

      id = R.id.text_view_wx_login;
      TextView textViewWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewWxLogin == null) {
        break missingId;
      }

      return new DialogWxCenterLoginBinding((ConstraintLayout) rootView, checkbox, imageViewClose,
          llRoot, llWechatLogin, textViewProtocol, textViewWxLogin);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
