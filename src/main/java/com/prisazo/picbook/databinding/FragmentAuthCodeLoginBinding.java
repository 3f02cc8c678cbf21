/*
 * Binds the widgets of the fragment_auth_code_login layout, whose root is a SmartRefreshLayout, to
 * twenty final public fields. inflate creates the layout and forwards the root to bind; bind may
 * also be called on a root inflated elsewhere. bind looks up each required child by id in a set
 * order and builds the object through the private constructor only if none is missing; otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAuthCodeLoginBinding implements ViewBinding {
  /**
   * Must be a SmartRefreshLayout, since bind casts the root to that type before storing it here.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A Button rather than an image view, so it can show text set through setText.
   */
  @NonNull
  public final Button btnBinding;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clAuthCode;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * editAuthCode and editPhone are EditText fields; what the user typed is read from them through
   * getText.
   */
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
   * Private and unchecked: every argument arrives from bind, which has already confirmed each view
   * exists.
   */
  private FragmentAuthCodeLoginBinding(@NonNull SmartRefreshLayout rootView,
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
   * Returns the root as SmartRefreshLayout, so callers can use that type's API without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no LayoutParams from a container and is returned
   * unattached.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root instead of parent;
    // parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_auth_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each child is searched for under rootView with ViewBindings.findChildViewById; the first
   * lookup returning null stops the search and leads to the throw after the block, and later ids
   * are never checked.
   */
  @NonNull
  public static FragmentAuthCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break means failure; success never falls through it because
    // it ends in a return.
    missingId: {
      id = R.id.btn_binding;
      Button btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_auth_code;
      ConstraintLayout clAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (clAuthCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.edit_auth_code;
      EditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      AppCompatImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.image_view_wei_xin;
      AppCompatImageView imageViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_get_auth_code;
      TextView textViewGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetAuthCode == null) {
        break missingId;
      }

      id = R.id.text_view_other_login;
      TextView textViewOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherLogin == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.text_view_protocol;
      TextView textViewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtocol == null) {
        break missingId;
      }

      id = R.id.text_view_protocol_agree;
      TextView textViewProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtocolAgree == null) {
        break missingId;
      }

      // Ids map to field names by dropping underscores and capitalising the word after each, so
      // text_view_risk_hint_2 becomes textViewRiskHint2.
      id = R.id.text_view_risk_hint_2;
      TextView textViewRiskHint2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRiskHint2 == null) {
        break missingId;
      }

      id = R.id.text_view_wei_xin;
      TextView textViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeiXin == null) {
        break missingId;
      }

      // Only reached once all twenty lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a SmartRefreshLayout.
      return new FragmentAuthCodeLoginBinding((SmartRefreshLayout) rootView, btnBinding, checkbox,
          clAuthCode, clPhone, editAuthCode, editPhone, imageView, imageViewPhone, imageViewWeiXin,
          llPhone, llProtocol, llWx, textView, textViewGetAuthCode, textViewOtherLogin,
          textViewPhone, textViewProtocol, textViewProtocolAgree, textViewRiskHint2,
          textViewWeiXin);
    }
    // id still holds the lookup that failed; for example, a missing edit_phone view yields a
    // message ending in id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the binding all-or-nothing: a caller either gets every field set or gets
    // no instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
