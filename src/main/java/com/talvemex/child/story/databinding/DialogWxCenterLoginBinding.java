/*
 * Gives typed access to the views of the dialog_wx_center_login layout: a CheckBox, a close image,
 * the llRoot LinearLayout, the llWechatLogin ConstraintLayout and two TextViews, all under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind resolves
 * the six views in a fixed order and throws at the first one that is missing. After that, the
 * fields are the only way the binding refers to the views.
 */
package com.talvemex.child.story.databinding;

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

import com.talvemex.child.story.R;

public final class DialogWxCenterLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * llRoot is a LinearLayout found by id inside the tree. It is separate from rootView, which is
   * never looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout llWechatLogin;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewWxLogin;

  public DialogWxCenterLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout llWechatLogin,
      @NonNull TextView textViewProtocol, @NonNull TextView textViewWxLogin) {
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
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so that inflate returns the new root rather than parent. Attaching is
    // handled by the check that follows.
    View root = inflater.inflate(R.layout.dialog_wx_center_login, parent, false);
    // A true attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxCenterLoginBinding bind(@NonNull View rootView) {
    // missingId is reassigned before every lookup, so after a break it names only the first view
    // that was not found.
    String missingId;
    missingId: {
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      AppCompatImageView imageViewClose = rootView.findViewById(R.id.image_view_close);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "llRoot";
      // Each findViewById result is assigned directly to the declared type. A wrong widget class
      // at an id throws ClassCastException here instead of reaching the break.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "llWechatLogin";
      ConstraintLayout llWechatLogin = rootView.findViewById(R.id.ll_wechat_login);
      if (llWechatLogin == null) {
        break missingId;
      }

      missingId = "textViewProtocol";
      TextView textViewProtocol = rootView.findViewById(R.id.text_view_protocol);
      if (textViewProtocol == null) {
        break missingId;
      }

      missingId = "textViewWxLogin";
      TextView textViewWxLogin = rootView.findViewById(R.id.text_view_wx_login);
      if (textViewWxLogin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogWxCenterLoginBinding((ConstraintLayout) rootView, checkbox, imageViewClose,
          llRoot, llWechatLogin, textViewProtocol, textViewWxLogin);
    }
    // For example, if ll_root is absent, checkbox and image_view_close pass, and the message ends
    // in "llRoot". The last three views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
