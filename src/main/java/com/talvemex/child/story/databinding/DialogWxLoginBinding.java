/*
 * Gives typed access to the views of the dialog_wx_login layout: a CheckBox, a close image, the
 * llWechatLogin ConstraintLayout and three TextViews, all under a ConstraintLayout root. Either
 * inflate method builds the tree from R.layout.dialog_wx_login and passes it to bind. bind
 * resolves the six views in order and either returns a binding with every field set or throws at
 * the first missing one. The fields are set once and are not refreshed.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Each instance is tied to the single view tree given to bind. getRoot returns that tree's top
 * view unchanged.
 */
public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ConstraintLayout llWechatLogin;

  /**
   * textViewOtherLogin is the only view here that is absent from the other two login dialog
   * layouts. A layout missing text_view_other_login fails in bind at that lookup.
   */
  @NonNull
  public final TextView textViewOtherLogin;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewWxLogin;

  public DialogWxLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageViewClose, @NonNull ConstraintLayout llWechatLogin,
      @NonNull TextView textViewOtherLogin, @NonNull TextView textViewProtocol,
      @NonNull TextView textViewWxLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewClose = imageViewClose;
    this.llWechatLogin = llWechatLogin;
    this.textViewOtherLogin = textViewOtherLogin;
    this.textViewProtocol = textViewProtocol;
    this.textViewWxLogin = textViewWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the inflated root. The
    // add, if requested, happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    // missingId carries the field name of the current lookup out of the labelled block. This lets
    // one throw statement report whichever view failed.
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

      missingId = "llWechatLogin";
      ConstraintLayout llWechatLogin = rootView.findViewById(R.id.ll_wechat_login);
      if (llWechatLogin == null) {
        break missingId;
      }

      missingId = "textViewOtherLogin";
      TextView textViewOtherLogin = rootView.findViewById(R.id.text_view_other_login);
      if (textViewOtherLogin == null) {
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

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogWxLoginBinding((ConstraintLayout) rootView, checkbox, imageViewClose,
          llWechatLogin, textViewOtherLogin, textViewProtocol, textViewWxLogin);
    }
    // Lookups stop at the first null. If text_view_other_login and text_view_wx_login are both
    // absent, the message ends in "textViewOtherLogin", because that one is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
