/*
 * Holds typed references to the nineteen child views of the fragment_phone_register layout, whose
 * root is a NestedScrollView. Callers get an instance from an inflate overload, which inflates the
 * layout and forwards the tree to bind, or call bind on a tree they already have. bind resolves
 * the views in one pass of id lookups and builds the holder only when every one is found. As a
 * result, each public field is set exactly once and is never null. Eight fields are typed as plain
 * View, so only View methods are available on them without a cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentPhoneRegisterBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so bind accepts any view class under all_auxiliary.
   */
  @NonNull
  public final View allAuxiliary;

  @NonNull
  public final View authLine;

  @NonNull
  public final View bottomLoginAlum;

  @NonNull
  public final View bottomLoginAlumAuxiliary;

  @NonNull
  public final TextView editStartTip;

  @NonNull
  public final View editStartTipLine;

  @NonNull
  public final View iconAuxiliary;

  @NonNull
  public final EditText phoneEditAuthCode;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView phonePriva1;

  @NonNull
  public final TextView phonePriva2;

  @NonNull
  public final TextView phonePrivaStart;

  @NonNull
  public final AppCompatImageView phoneRegisterBack;

  @NonNull
  public final TextView phoneRegisterGo;

  @NonNull
  public final View phoneRegisterPart;

  @NonNull
  public final AppCompatImageView phoneRegisterPrivacyOk;

  @NonNull
  public final TextView phoneTextViewGetAuthCode;

  @NonNull
  public final EditText registerEditPhone;

  @NonNull
  public final TextView registerTitle;

  /**
   * Parameters are positional and many share a type: eight View, seven TextView, two EditText and
   * two AppCompatImageView. A reordering here or at the call in bind still compiles but puts views
   * in the wrong fields.
   */
  private FragmentPhoneRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull View allAuxiliary, @NonNull View authLine, @NonNull View bottomLoginAlum,
      @NonNull View bottomLoginAlumAuxiliary, @NonNull TextView editStartTip,
      @NonNull View editStartTipLine, @NonNull View iconAuxiliary,
      @NonNull EditText phoneEditAuthCode, @NonNull View phoneLine,
      @NonNull TextView phonePriva1, @NonNull TextView phonePriva2,
      @NonNull TextView phonePrivaStart, @NonNull AppCompatImageView phoneRegisterBack,
      @NonNull TextView phoneRegisterGo, @NonNull View phoneRegisterPart,
      @NonNull AppCompatImageView phoneRegisterPrivacyOk,
      @NonNull TextView phoneTextViewGetAuthCode, @NonNull EditText registerEditPhone,
      @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.allAuxiliary = allAuxiliary;
    this.authLine = authLine;
    this.bottomLoginAlum = bottomLoginAlum;
    this.bottomLoginAlumAuxiliary = bottomLoginAlumAuxiliary;
    this.editStartTip = editStartTip;
    this.editStartTipLine = editStartTipLine;
    this.iconAuxiliary = iconAuxiliary;
    this.phoneEditAuthCode = phoneEditAuthCode;
    this.phoneLine = phoneLine;
    this.phonePriva1 = phonePriva1;
    this.phonePriva2 = phonePriva2;
    this.phonePrivaStart = phonePrivaStart;
    this.phoneRegisterBack = phoneRegisterBack;
    this.phoneRegisterGo = phoneRegisterGo;
    this.phoneRegisterPart = phoneRegisterPart;
    this.phoneRegisterPrivacyOk = phoneRegisterPrivacyOk;
    this.phoneTextViewGetAuthCode = phoneTextViewGetAuthCode;
    this.registerEditPhone = registerEditPhone;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag only decides whether addView runs after inflation, so root is always the inflated
    // layout's own root as bind expects. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Nineteen lookups run in field order, and each failure breaks to the throw with id still
    // naming that view. With phone_priva_2 missing, ten lookups succeed, the eleventh breaks, and
    // the message names phone_priva_2. Views later in the order are not checked at all.
    missingId: {
      id = R.id.all_auxiliary;
      View allAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (allAuxiliary == null) {
        break missingId;
      }

      id = R.id.auth_line;
      View authLine = ViewBindings.findChildViewById(rootView, id);
      if (authLine == null) {
        break missingId;
      }

      id = R.id.bottom_login_alum;
      View bottomLoginAlum = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoginAlum == null) {
        break missingId;
      }

      id = R.id.bottom_login_alum_auxiliary;
      View bottomLoginAlumAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoginAlumAuxiliary == null) {
        break missingId;
      }

      id = R.id.edit_start_tip;
      TextView editStartTip = ViewBindings.findChildViewById(rootView, id);
      if (editStartTip == null) {
        break missingId;
      }

      id = R.id.edit_start_tip_line;
      View editStartTipLine = ViewBindings.findChildViewById(rootView, id);
      if (editStartTipLine == null) {
        break missingId;
      }

      id = R.id.icon_auxiliary;
      View iconAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (iconAuxiliary == null) {
        break missingId;
      }

      id = R.id.phone_edit_auth_code;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not an EditText raises ClassCastException here rather than taking the break.
      EditText phoneEditAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditAuthCode == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.phone_priva_1;
      TextView phonePriva1 = ViewBindings.findChildViewById(rootView, id);
      if (phonePriva1 == null) {
        break missingId;
      }

      id = R.id.phone_priva_2;
      TextView phonePriva2 = ViewBindings.findChildViewById(rootView, id);
      if (phonePriva2 == null) {
        break missingId;
      }

      id = R.id.phone_priva_start;
      TextView phonePrivaStart = ViewBindings.findChildViewById(rootView, id);
      if (phonePrivaStart == null) {
        break missingId;
      }

      id = R.id.phone_register_back;
      AppCompatImageView phoneRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterBack == null) {
        break missingId;
      }

      id = R.id.phone_register_go;
      TextView phoneRegisterGo = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterGo == null) {
        break missingId;
      }

      id = R.id.phone_register_part;
      View phoneRegisterPart = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterPart == null) {
        break missingId;
      }

      id = R.id.phone_register_privacy_ok;
      // As with the other typed lookups, a view under phone_register_privacy_ok of another class
      // fails at this assignment, not at the null check.
      AppCompatImageView phoneRegisterPrivacyOk = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterPrivacyOk == null) {
        break missingId;
      }

      id = R.id.phone_text_view_get_auth_code;
      TextView phoneTextViewGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextViewGetAuthCode == null) {
        break missingId;
      }

      id = R.id.register_edit_phone;
      EditText registerEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerEditPhone == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen views are found; the cast fails if the root is not a
      // NestedScrollView.
      return new FragmentPhoneRegisterBinding((NestedScrollView) rootView, allAuxiliary, authLine,
          bottomLoginAlum, bottomLoginAlumAuxiliary, editStartTip, editStartTipLine, iconAuxiliary,
          phoneEditAuthCode, phoneLine, phonePriva1, phonePriva2, phonePrivaStart, phoneRegisterBack,
          phoneRegisterGo, phoneRegisterPart, phoneRegisterPrivacyOk, phoneTextViewGetAuthCode,
          registerEditPhone, registerTitle);
    }
    // id is definitely assigned here because the first statement of the block sets it before any
    // break can occur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
