/*
 * Binds the fragment_phone_bind layout: a ConstraintLayout root and nine child views, namely two
 * EditTexts, an AppCompatImageView and six TextViews. Either inflate overload builds the tree and
 * delegates to bind, which resolves each view once by id. bind returns a holder only when all nine
 * are found, so its public fields are never null. Code using the fields can skip null checks, but
 * bind must be given a tree that contains every one of these ids.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentPhoneBindBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final TextView textViewBind;

  @NonNull
  public final TextView textViewGetAuthCode;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewRiskHint;

  @NonNull
  public final TextView textViewRiskHint2;

  @NonNull
  public final TextView textViewRiskHintExplain;

  private FragmentPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editAuthCode, @NonNull EditText editPhone,
      @NonNull AppCompatImageView imageViewCheck, @NonNull TextView textViewBind,
      @NonNull TextView textViewGetAuthCode, @NonNull TextView textViewHint,
      @NonNull TextView textViewRiskHint, @NonNull TextView textViewRiskHint2,
      @NonNull TextView textViewRiskHintExplain) {
    this.rootView = rootView;
    this.editAuthCode = editAuthCode;
    this.editPhone = editPhone;
    this.imageViewCheck = imageViewCheck;
    this.textViewBind = textViewBind;
    this.textViewGetAuthCode = textViewGetAuthCode;
    this.textViewHint = textViewHint;
    this.textViewRiskHint = textViewRiskHint;
    this.textViewRiskHint2 = textViewRiskHint2;
    this.textViewRiskHintExplain = textViewRiskHintExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag only decides whether addView runs
    // afterwards, so bind always receives the layout's own root. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Nine lookups run in a fixed order; a break leaves id at the lookup that failed and skips to
    // the throw. For example, if text_view_risk_hint_2 is absent, the first seven succeed and the
    // eighth breaks. The error then names text_view_risk_hint_2 even if
    // text_view_risk_hint_explain is missing too.
    missingId: {
      id = R.id.edit_auth_code;
      // The variable's type drives the generic lookup, so a view under edit_auth_code that is not
      // an EditText raises ClassCastException here rather than a missing-view error.
      EditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.text_view_bind;
      TextView textViewBind = ViewBindings.findChildViewById(rootView, id);
      if (textViewBind == null) {
        break missingId;
      }

      id = R.id.text_view_get_auth_code;
      TextView textViewGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetAuthCode == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint;
      TextView textViewRiskHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskHint == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint_2;
      TextView textViewRiskHint2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskHint2 == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint_explain;
      TextView textViewRiskHintExplain = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskHintExplain == null) {
        break missingId;
      }

      // Arguments are positional and six share the TextView type, so their order here must match
      // the constructor's or two fields would silently swap contents.
      return new FragmentPhoneBindBinding((ConstraintLayout) rootView, editAuthCode, editPhone,
          imageViewCheck, textViewBind, textViewGetAuthCode, textViewHint, textViewRiskHint,
          textViewRiskHint2, textViewRiskHintExplain);
    }
    // getResourceName gives a name of the form package:id/entry, which makes the failure readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
