/*
 * View binding for the act_account_bind layout: it inflates the layout, looks up each required
 * child by id and keeps typed references to them together with the root LinearLayout. Callers
 * either use inflate, which passes the new root to bind, or call bind directly on a view inflated
 * elsewhere. bind fails fast with a NullPointerException naming the first id it cannot find, so a
 * layout edit that drops or renames one of these views surfaces at bind time rather than at first
 * use.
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
import com.prisazo.picbook.customview.HeaderView;

/**
 * Holds only final references, so an instance stays tied to the view tree it was created from.
 */
public final class ActAccountBindBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clOther;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final AppCompatImageView imageViewQq;

  @NonNull
  public final AppCompatImageView imageViewWechat;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatImageView qqIcon;

  @NonNull
  public final TextView textViewOtherTitle;

  @NonNull
  public final TextView textViewPhoneBind;

  @NonNull
  public final TextView textViewPhoneTitle;

  @NonNull
  public final TextView textViewQqBind;

  @NonNull
  public final TextView textViewWechatBind;

  /**
   * Typed as plain View, so any widget type under that id binds.
   */
  @NonNull
  public final View viewNavigation;

  @NonNull
  public final AppCompatImageView wxIcon;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActAccountBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clOther,
      @NonNull ConstraintLayout clPhone, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull AppCompatImageView imageViewQq,
      @NonNull AppCompatImageView imageViewWechat, @NonNull AppCompatImageView phoneIcon,
      @NonNull AppCompatImageView qqIcon, @NonNull TextView textViewOtherTitle,
      @NonNull TextView textViewPhoneBind, @NonNull TextView textViewPhoneTitle,
      @NonNull TextView textViewQqBind, @NonNull TextView textViewWechatBind,
      @NonNull View viewNavigation, @NonNull AppCompatImageView wxIcon) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.clPhone = clPhone;
    this.headerView = headerView;
    this.imageViewPhone = imageViewPhone;
    this.imageViewQq = imageViewQq;
    this.imageViewWechat = imageViewWechat;
    this.phoneIcon = phoneIcon;
    this.qqIcon = qqIcon;
    this.textViewOtherTitle = textViewOtherTitle;
    this.textViewPhoneBind = textViewPhoneBind;
    this.textViewPhoneTitle = textViewPhoneTitle;
    this.textViewQqBind = textViewQqBind;
    this.textViewWechatBind = textViewWechatBind;
    this.viewNavigation = viewNavigation;
    this.wxIcon = wxIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards; inflating with true
    // would return the parent, and bind must run on the layout root itself.
    View root = inflater.inflate(R.layout.act_account_bind, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in declaration order and returns a binding only when all are
   * found; the first null lookup leaves the labelled block and goes to the error path.
   */
  @NonNull
  public static ActAccountBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit: success returns from inside it, so code after it runs
    // only after a break, with id left at the lookup that failed.
    missingId: {
      id = R.id.cl_other;
      LinearLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      AppCompatImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.image_view_qq;
      AppCompatImageView imageViewQq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQq == null) {
        break missingId;
      }

      id = R.id.image_view_wechat;
      AppCompatImageView imageViewWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWechat == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.qq_icon;
      AppCompatImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.text_view_other_title;
      TextView textViewOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherTitle == null) {
        break missingId;
      }

      id = R.id.text_view_phone_bind;
      TextView textViewPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneBind == null) {
        break missingId;
      }

      id = R.id.text_view_phone_title;
      TextView textViewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.text_view_qq_bind;
      TextView textViewQqBind = ViewBindings.findChildViewById(rootView, id);
      if (textViewQqBind == null) {
        break missingId;
      }

      id = R.id.text_view_wechat_bind;
      TextView textViewWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (textViewWechatBind == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      AppCompatImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActAccountBindBinding((LinearLayout) rootView, clOther, clPhone, headerView,
          imageViewPhone, imageViewQq, imageViewWechat, phoneIcon, qqIcon, textViewOtherTitle,
          textViewPhoneBind, textViewPhoneTitle, textViewQqBind, textViewWechatBind,
          viewNavigation, wxIcon);
    }
    // Turns the numeric id into its resource name, so a missing cl_phone, for example, is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
