/*
 * Gives typed access to the views of the dialog_wx_bottom_login layout: a CheckBox, a close image,
 * the llWechatLogin ConstraintLayout, two TextViews and a plain View, all under a ConstraintLayout
 * root. Both inflate methods build the tree and pass it to bind. bind finds the six views in order
 * and throws a NullPointerException naming the first one it cannot find. The binding keeps the
 * root and those views in final fields and does no further lookups.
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
 * getRoot returns the same view object that was passed to bind, because bind hands rootView
 * straight to the constructor.
 */
public final class DialogWxBottomLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * findViewById's result is assigned directly to ConstraintLayout. A different widget class at
   * ll_wechat_login therefore fails with ClassCastException inside bind, not later.
   */
  @NonNull
  public final ConstraintLayout llWechatLogin;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewWxLogin;

  /**
   * viewNavigation is typed only as View, so any widget with R.id.view_navigation is accepted.
   */
  @NonNull
  public final View viewNavigation;

  public DialogWxBottomLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView imageViewClose,
      @NonNull ConstraintLayout llWechatLogin, @NonNull TextView textViewProtocol,
      @NonNull TextView textViewWxLogin, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewClose = imageViewClose;
    this.llWechatLogin = llWechatLogin;
    this.textViewProtocol = textViewProtocol;
    this.textViewWxLogin = textViewWxLogin;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxBottomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBottomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value as the inflated
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_wx_bottom_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxBottomLoginBinding bind(@NonNull View rootView) {
    // The label and the missingId variable together give one exit point. Each null lookup breaks
    // out with missingId already naming the view that failed.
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

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogWxBottomLoginBinding((ConstraintLayout) rootView, checkbox, imageViewClose,
          llWechatLogin, textViewProtocol, textViewWxLogin, viewNavigation);
    }
    // The message uses field names such as "textViewProtocol", not resource ids such as
    // text_view_protocol. For example, if only view_navigation is missing, the message ends in
    // "viewNavigation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
