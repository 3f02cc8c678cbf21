/*
 * Wraps the dialog_wx_bottom_login layout so callers reach its checkbox, close icon, login
 * container, two text views and navigation view through typed final fields. Both inflate overloads
 * end in bind, which finds each child by ID once and passes them to the private constructor. bind
 * also works on a view that was inflated by other means. getRoot returns the ConstraintLayout
 * those lookups started from.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class DialogWxBottomLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ConstraintLayout llWechatLogin;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewWxLogin;

  @NonNull
  public final View viewNavigation;

  private DialogWxBottomLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageViewClose, @NonNull ConstraintLayout llWechatLogin,
      @NonNull TextView textViewProtocol, @NonNull TextView textViewWxLogin,
      @NonNull View viewNavigation) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBottomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root. Keeping the
    // inflater's attach flag false means bind always gets the inflated root rather than the
    // parent. The explicit addView does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_bottom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxBottomLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The first lookup that fails breaks out of this block with id still set to that view's ID,
    // and the constructor is skipped. For example, if checkbox is found but image_view_close is
    // not, the exception names image_view_close and the last four lookups never run.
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

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, so any other root type fails
      // here even when all six children were found.
      return new DialogWxBottomLoginBinding((ConstraintLayout) rootView, checkbox, imageViewClose,
          llWechatLogin, textViewProtocol, textViewWxLogin, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
