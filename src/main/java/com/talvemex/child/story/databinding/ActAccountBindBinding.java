/*
 * Gives typed access to the twelve views of act_account_bind below its LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be used alone
 * on a tree inflated elsewhere. bind resolves each view by ID in the order the fields are declared
 * and stops at the first one absent, so a binding only exists when every field is non-null.
 */
package com.talvemex.child.story.databinding;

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

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActAccountBindBinding implements ViewBinding {
  /**
   * Kept apart from the children; getRoot returns it as the single view to display or attach for
   * this layout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * clOther is a LinearLayout while clPhone is a ConstraintLayout; each field type must match the
   * widget class at that ID, because assigning the generic findViewById result inserts a cast and
   * a mismatch raises ClassCastException during bind.
   */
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
  public final TextView textViewOtherTitle;

  @NonNull
  public final TextView textViewPhoneBind;

  @NonNull
  public final TextView textViewPhoneTitle;

  @NonNull
  public final TextView textViewQqBind;

  @NonNull
  public final TextView textViewWechatBind;

  @NonNull
  public final View viewNavigation;

  public ActAccountBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clOther,
      @NonNull ConstraintLayout clPhone, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull AppCompatImageView imageViewQq,
      @NonNull AppCompatImageView imageViewWechat, @NonNull TextView textViewOtherTitle,
      @NonNull TextView textViewPhoneBind, @NonNull TextView textViewPhoneTitle,
      @NonNull TextView textViewQqBind, @NonNull TextView textViewWechatBind,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.clPhone = clPhone;
    this.headerView = headerView;
    this.imageViewPhone = imageViewPhone;
    this.imageViewQq = imageViewQq;
    this.imageViewWechat = imageViewWechat;
    this.textViewOtherTitle = textViewOtherTitle;
    this.textViewPhoneBind = textViewPhoneBind;
    this.textViewPhoneTitle = textViewPhoneTitle;
    this.textViewQqBind = textViewQqBind;
    this.textViewWechatBind = textViewWechatBind;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root, so its width and
    // height attributes from the XML are not applied until the caller adds the view with
    // parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so root is always the layout's top view; the
    // manual addView honours attachToParent without changing what bind receives.
    View root = inflater.inflate(R.layout.act_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountBindBinding bind(@NonNull View rootView) {
    String missingId;
    // The label and the local string share one name; every lookup that returns null jumps past the
    // return to the throw, with missingId still holding the name assigned just before that lookup.
    missingId: {
      missingId = "clOther";
      LinearLayout clOther = rootView.findViewById(R.id.cl_other);
      if (clOther == null) {
        break missingId;
      }

      missingId = "clPhone";
      ConstraintLayout clPhone = rootView.findViewById(R.id.cl_phone);
      if (clPhone == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = rootView.findViewById(R.id.image_view_phone);
      if (imageViewPhone == null) {
        break missingId;
      }

      missingId = "imageViewQq";
      AppCompatImageView imageViewQq = rootView.findViewById(R.id.image_view_qq);
      if (imageViewQq == null) {
        break missingId;
      }

      missingId = "imageViewWechat";
      AppCompatImageView imageViewWechat = rootView.findViewById(R.id.image_view_wechat);
      if (imageViewWechat == null) {
        break missingId;
      }

      missingId = "textViewOtherTitle";
      TextView textViewOtherTitle = rootView.findViewById(R.id.text_view_other_title);
      if (textViewOtherTitle == null) {
        break missingId;
      }

      missingId = "textViewPhoneBind";
      TextView textViewPhoneBind = rootView.findViewById(R.id.text_view_phone_bind);
      if (textViewPhoneBind == null) {
        break missingId;
      }

      missingId = "textViewPhoneTitle";
      TextView textViewPhoneTitle = rootView.findViewById(R.id.text_view_phone_title);
      if (textViewPhoneTitle == null) {
        break missingId;
      }

      missingId = "textViewQqBind";
      TextView textViewQqBind = rootView.findViewById(R.id.text_view_qq_bind);
      if (textViewQqBind == null) {
        break missingId;
      }

      missingId = "textViewWechatBind";
      TextView textViewWechatBind = rootView.findViewById(R.id.text_view_wechat_bind);
      if (textViewWechatBind == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on a view of another class
      // throws ClassCastException even when all twelve IDs resolve.
      return new ActAccountBindBinding((LinearLayout) rootView, clOther, clPhone, headerView,
          imageViewPhone, imageViewQq, imageViewWechat, textViewOtherTitle, textViewPhoneBind,
          textViewPhoneTitle, textViewQqBind, textViewWechatBind, viewNavigation);
    }
    // Reached only through a break; a tree lacking image_view_qq but holding the three views
    // before it reports "Missing required view with ID: imageViewQq".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
