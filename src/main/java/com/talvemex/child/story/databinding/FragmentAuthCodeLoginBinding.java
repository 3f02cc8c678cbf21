/*
 * Binds the views of the fragment_auth_code_login layout, whose root is a SmartRefreshLayout, to
 * typed, final fields. inflate creates the tree and passes its root on to bind. bind finds twenty
 * child views by resource ID in a fixed order, casting each one to its field's class. It then
 * hands them to the constructor, or throws a NullPointerException naming the first field whose
 * view it cannot find.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Like every binding here, it holds no state beyond the view references set once in its
 * constructor.
 */
public final class FragmentAuthCodeLoginBinding implements ViewBinding {
  /**
   * The root keeps its SmartRefreshLayout type because bind casts to it, so a layout whose root is
   * any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnBinding;

  /**
   * Both the CheckBox and the two EditText fields below are bound only by reference; nothing here
   * reads or sets their checked state or text.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clAuthCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final AppCompatImageView imageViewWeiXin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewGetAuthCode;

  @NonNull
  public final TextView textViewOtherLogin;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewProtocol;

  @NonNull
  public final TextView textViewProtocolAgree;

  @NonNull
  public final TextView textViewRiskHint2;

  @NonNull
  public final TextView textViewWeiXin;

  /**
   * Assigns each argument to the field of the same name without checking for null; the parameter
   * order is the order bind passes views in, and must stay in step with it.
   */
  public FragmentAuthCodeLoginBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnBinding, @NonNull CheckBox checkbox, @NonNull ConstraintLayout clAuthCode,
      @NonNull ConstraintLayout clPhone, @NonNull EditText editAuthCode,
      @NonNull EditText editPhone, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull AppCompatImageView imageViewWeiXin,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llProtocol, @NonNull LinearLayout llWx,
      @NonNull TextView textView, @NonNull TextView textViewGetAuthCode,
      @NonNull TextView textViewOtherLogin, @NonNull TextView textViewPhone,
      @NonNull TextView textViewProtocol, @NonNull TextView textViewProtocolAgree,
      @NonNull TextView textViewRiskHint2, @NonNull TextView textViewWeiXin) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.checkbox = checkbox;
    this.clAuthCode = clAuthCode;
    this.clPhone = clPhone;
    this.editAuthCode = editAuthCode;
    this.editPhone = editPhone;
    this.imageView = imageView;
    this.imageViewPhone = imageViewPhone;
    this.imageViewWeiXin = imageViewWeiXin;
    this.llPhone = llPhone;
    this.llProtocol = llProtocol;
    this.llWx = llWx;
    this.textView = textView;
    this.textViewGetAuthCode = textViewGetAuthCode;
    this.textViewOtherLogin = textViewOtherLogin;
    this.textViewPhone = textViewPhone;
    this.textViewProtocol = textViewProtocol;
    this.textViewProtocolAgree = textViewProtocolAgree;
    this.textViewRiskHint2 = textViewRiskHint2;
    this.textViewWeiXin = textViewWeiXin;
  }

  /**
   * Returns the SmartRefreshLayout stored at construction, a covariant narrowing of ViewBinding's
   * View result.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it with no check.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's root rather than parent; parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_auth_code_login, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, before bind, so a failed bind leaves the root already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first child view it cannot find; the root cast comes last, after all twenty
   * lookups.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each step records a name and then looks it up; a null breaks out of the block to the throw
    // with that name still set, while full success returns from inside the block. Example: if
    // btn_binding and checkbox are found but cl_auth_code is not, the message reads "Missing
    // required view with ID: clAuthCode".
    missingId: {
      missingId = "btnBinding";
      // The cast checks the class of whatever view carries this ID, raising ClassCastException
      // rather than the missing-view exception if it is not a Button.
      Button btnBinding = (Button) rootView.findViewById(R.id.btn_binding);
      if (btnBinding == null) {
        break missingId;
      }

      missingId = "checkbox";
      CheckBox checkbox = (CheckBox) rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "clAuthCode";
      ConstraintLayout clAuthCode = (ConstraintLayout) rootView.findViewById(R.id.cl_auth_code);
      if (clAuthCode == null) {
        break missingId;
      }

      missingId = "clPhone";
      ConstraintLayout clPhone = (ConstraintLayout) rootView.findViewById(R.id.cl_phone);
      if (clPhone == null) {
        break missingId;
      }

      missingId = "editAuthCode";
      EditText editAuthCode = (EditText) rootView.findViewById(R.id.edit_auth_code);
      if (editAuthCode == null) {
        break missingId;
      }

      missingId = "editPhone";
      EditText editPhone = (EditText) rootView.findViewById(R.id.edit_phone);
      if (editPhone == null) {
        break missingId;
      }

      missingId = "imageView";
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = (AppCompatImageView) rootView.findViewById(R.id.image_view_phone);
      if (imageViewPhone == null) {
        break missingId;
      }

      missingId = "imageViewWeiXin";
      AppCompatImageView imageViewWeiXin = (AppCompatImageView) rootView.findViewById(R.id.image_view_wei_xin);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llProtocol";
      LinearLayout llProtocol = (LinearLayout) rootView.findViewById(R.id.ll_protocol);
      if (llProtocol == null) {
        break missingId;
      }

      missingId = "llWx";
      LinearLayout llWx = (LinearLayout) rootView.findViewById(R.id.ll_wx);
      if (llWx == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = (TextView) rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      missingId = "textViewGetAuthCode";
      TextView textViewGetAuthCode = (TextView) rootView.findViewById(R.id.text_view_get_auth_code);
      if (textViewGetAuthCode == null) {
        break missingId;
      }

      missingId = "textViewOtherLogin";
      TextView textViewOtherLogin = (TextView) rootView.findViewById(R.id.text_view_other_login);
      if (textViewOtherLogin == null) {
        break missingId;
      }

      missingId = "textViewPhone";
      TextView textViewPhone = (TextView) rootView.findViewById(R.id.text_view_phone);
      if (textViewPhone == null) {
        break missingId;
      }

      missingId = "textViewProtocol";
      TextView textViewProtocol = (TextView) rootView.findViewById(R.id.text_view_protocol);
      if (textViewProtocol == null) {
        break missingId;
      }

      missingId = "textViewProtocolAgree";
      TextView textViewProtocolAgree = (TextView) rootView.findViewById(R.id.text_view_protocol_agree);
      if (textViewProtocolAgree == null) {
        break missingId;
      }

      // Digits in an ID are kept as their own part of the name, so text_view_risk_hint_2 maps to
      // textViewRiskHint2.
      missingId = "textViewRiskHint2";
      TextView textViewRiskHint2 = (TextView) rootView.findViewById(R.id.text_view_risk_hint_2);
      if (textViewRiskHint2 == null) {
        break missingId;
      }

      missingId = "textViewWeiXin";
      TextView textViewWeiXin = (TextView) rootView.findViewById(R.id.text_view_wei_xin);
      if (textViewWeiXin == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the arguments follow the constructor's
      // parameter order.
      return new FragmentAuthCodeLoginBinding((SmartRefreshLayout) rootView, btnBinding, checkbox,
          clAuthCode, clPhone, editAuthCode, editPhone, imageView, imageViewPhone, imageViewWeiXin,
          llPhone, llProtocol, llWx, textView, textViewGetAuthCode, textViewOtherLogin,
          textViewPhone, textViewProtocol, textViewProtocolAgree, textViewRiskHint2,
          textViewWeiXin);
    }
    // The message uses the field name recorded last, e.g. "Missing required view with ID:
    // textViewWeiXin" if only text_view_wei_xin is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
