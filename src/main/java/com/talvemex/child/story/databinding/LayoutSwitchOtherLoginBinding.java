/*
 * Wraps the inflated layout_switch_other_login tree in an object whose fields hold its
 * ConstraintLayout root and nine child views: four AppCompatImageViews or TextViews used as icons,
 * two LinearLayouts and three labels. The inflate overloads defer to bind, which looks up the
 * children one by one under the root. bind returns an instance only when all nine are present;
 * otherwise it throws a NullPointerException naming the first one missing. getRoot hands the root
 * to the host.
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

import com.talvemex.child.story.R;

public final class LayoutSwitchOtherLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final TextView imageViewRan;

  @NonNull
  public final AppCompatImageView imageViewWeiXin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView textViewOtherTypeLogin;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewWx;

  public LayoutSwitchOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewPhone,
      @NonNull TextView imageViewRan, @NonNull AppCompatImageView imageViewWeiXin,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWx,
      @NonNull TextView textViewOtherTypeLogin, @NonNull TextView textViewPhone,
      @NonNull TextView textViewWx) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewPhone = imageViewPhone;
    this.imageViewRan = imageViewRan;
    this.imageViewWeiXin = imageViewWeiXin;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.textViewOtherTypeLogin = textViewOtherTypeLogin;
    this.textViewPhone = textViewPhone;
    this.textViewWx = textViewWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent. bind
    // depends on that when it casts the root.
    View root = inflater.inflate(R.layout.layout_switch_other_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so a break leaves the failing view's name
    // behind. For example, if ll_wx is absent, five lookups succeed and the sixth breaks with
    // missingId "llWx". Nothing after it is searched.
    missingId: {
      id = R.id.image_view_close;
      missingId = "imageViewClose";
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = rootView.findViewById(id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.image_view_ran;
      missingId = "imageViewRan";
      // findViewById is generic, so this assignment casts the result to TextView. A view of
      // another class under image_view_ran throws ClassCastException on this line.
      TextView imageViewRan = rootView.findViewById(id);
      if (imageViewRan == null) {
        break missingId;
      }

      id = R.id.image_view_wei_xin;
      missingId = "imageViewWeiXin";
      AppCompatImageView imageViewWeiXin = rootView.findViewById(id);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      missingId = "llWx";
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.text_view_other_type_login;
      missingId = "textViewOtherTypeLogin";
      TextView textViewOtherTypeLogin = rootView.findViewById(id);
      if (textViewOtherTypeLogin == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      missingId = "textViewPhone";
      TextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.text_view_wx;
      missingId = "textViewWx";
      TextView textViewWx = rootView.findViewById(id);
      if (textViewWx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class passed to bind fails here with
      // ClassCastException.
      return new LayoutSwitchOtherLoginBinding((ConstraintLayout) rootView, imageViewClose,
          imageViewPhone, imageViewRan, imageViewWeiXin, llPhone, llWx, textViewOtherTypeLogin,
          textViewPhone, textViewWx);
    }
    // This line is reached only through a break, and the message carries the field name, for
    // example "Missing required view with ID: textViewWx".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
