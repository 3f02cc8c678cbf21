/*
 * Wraps the fragment_setting layout so callers reach its ten named child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up every
 * required id under the root in a fixed order and then passes all the views to the private
 * constructor. A binding is built only when all ten views are found, so its fields are never null
 * afterwards. The layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountDesIv;

  @NonNull
  public final ConstraintLayout clAccountBind;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final RecyclerView recyclerViewSetOther;

  @NonNull
  public final TextView settingBackClassify;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewExit;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewUserId;

  /**
   * Holds the child whose id is R.id.view; the field name comes straight from that id.
   */
  @NonNull
  public final View view;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountDesIv, @NonNull ConstraintLayout clAccountBind,
      @NonNull ConstraintLayout clUserId, @NonNull RecyclerView recyclerViewSetOther,
      @NonNull TextView settingBackClassify, @NonNull TextView textViewAccount,
      @NonNull TextView textViewExit, @NonNull TextView textViewLogin,
      @NonNull TextView textViewUserId, @NonNull View view) {
    this.rootView = rootView;
    this.accountDesIv = accountDesIv;
    this.clAccountBind = clAccountBind;
    this.clUserId = clUserId;
    this.recyclerViewSetOther = recyclerViewSetOther;
    this.settingBackClassify = settingBackClassify;
    this.textViewAccount = textViewAccount;
    this.textViewExit = textViewExit;
    this.textViewLogin = textViewLogin;
    this.textViewUserId = textViewUserId;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to build the root's LayoutParams, and the
    // addView below decides whether to attach; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_des_iv;
      AppCompatImageView accountDesIv = ViewBindings.findChildViewById(rootView, id);
      if (accountDesIv == null) {
        break missingId;
      }

      id = R.id.cl_account_bind;
      ConstraintLayout clAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (clAccountBind == null) {
        break missingId;
      }

      id = R.id.cl_user_id;
      ConstraintLayout clUserId = ViewBindings.findChildViewById(rootView, id);
      if (clUserId == null) {
        break missingId;
      }

      id = R.id.recycler_view_set_other;
      RecyclerView recyclerViewSetOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetOther == null) {
        break missingId;
      }

      id = R.id.setting_back_classify;
      TextView settingBackClassify = ViewBindings.findChildViewById(rootView, id);
      if (settingBackClassify == null) {
        break missingId;
      }

      id = R.id.text_view_account;
      TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.text_view_exit;
      TextView textViewExit = ViewBindings.findChildViewById(rootView, id);
      if (textViewExit == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.text_view_user_id;
      TextView textViewUserId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserId == null) {
        break missingId;
      }

      // The order of these checks decides which id the error names: if both text_view_exit and
      // text_view_login are missing, the text_view_exit check breaks out first and only that name
      // is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, accountDesIv, clAccountBind,
          clUserId, recyclerViewSetOther, settingBackClassify, textViewAccount, textViewExit,
          textViewLogin, textViewUserId, view);
    }
    // Turns the numeric id back into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so it propagates out of bind and either inflate overload to
    // their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
