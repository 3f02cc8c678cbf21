/*
 * Holds the R.layout.act_setting_user_info tree: a SmartRefreshLayout root and fourteen required
 * children. Seven of the children are Buttons, four are TextViews, and the rest are an EditText,
 * an AppCompatImageView and a LinearLayout. Either inflate overload ends in bind, which finds each
 * child by ID and builds the object only when all fourteen exist. Otherwise bind throws
 * NullPointerException with the first missing name.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSettingUserInfoBinding implements ViewBinding {
  /**
   * The root must be a SmartRefreshLayout, because bind casts the passed view to that type; any
   * other root throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnBoy;

  @NonNull
  public final Button btnGirl;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText editNick;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewHint2;

  @NonNull
  public final TextView textViewSex;

  /**
   * Arguments arrive in the order bind passes them. Seven are Buttons and four are TextViews, so
   * swapping two arguments of the same type still compiles but binds the wrong views.
   */
  public ActSettingUserInfoBinding(@NonNull SmartRefreshLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnBoy, @NonNull Button btnGirl,
      @NonNull Button btnGo, @NonNull Button btnSkip, @NonNull EditText editNick,
      @NonNull AppCompatImageView imageViewHeader, @NonNull LinearLayout llNick,
      @NonNull TextView textViewAge, @NonNull TextView textViewHint, @NonNull TextView textViewHint2,
      @NonNull TextView textViewSex) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnBoy = btnBoy;
    this.btnGirl = btnGirl;
    this.btnGo = btnGo;
    this.btnSkip = btnSkip;
    this.editNick = editNick;
    this.imageViewHeader = imageViewHeader;
    this.llNick = llNick;
    this.textViewAge = textViewAge;
    this.textViewHint = textViewHint;
    this.textViewHint2 = textViewHint2;
    this.textViewSex = textViewSex;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, and
    // that root is the view bind must cast; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.act_setting_user_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingUserInfoBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingView;
    // Leaving this block by break skips the return and falls through to the throw; completing all
    // fourteen lookups returns from inside.
    missingId: {
      // Setting the name before the lookup is what lets the throw report it, so reordering these
      // pairs changes which name appears when several children are missing.
      missingView = "btn1";
      Button btn1 = rootView.findViewById(R.id.btn_1);
      if (btn1 == null) {
        break missingId;
      }

      missingView = "btn2";
      Button btn2 = rootView.findViewById(R.id.btn_2);
      if (btn2 == null) {
        break missingId;
      }

      missingView = "btn3";
      Button btn3 = rootView.findViewById(R.id.btn_3);
      if (btn3 == null) {
        break missingId;
      }

      missingView = "btnBoy";
      Button btnBoy = rootView.findViewById(R.id.btn_boy);
      if (btnBoy == null) {
        break missingId;
      }

      missingView = "btnGirl";
      Button btnGirl = rootView.findViewById(R.id.btn_girl);
      if (btnGirl == null) {
        break missingId;
      }

      missingView = "btnGo";
      Button btnGo = rootView.findViewById(R.id.btn_go);
      if (btnGo == null) {
        break missingId;
      }

      missingView = "btnSkip";
      Button btnSkip = rootView.findViewById(R.id.btn_skip);
      if (btnSkip == null) {
        break missingId;
      }

      missingView = "editNick";
      EditText editNick = rootView.findViewById(R.id.edit_nick);
      if (editNick == null) {
        break missingId;
      }

      missingView = "imageViewHeader";
      AppCompatImageView imageViewHeader = rootView.findViewById(R.id.image_view_header);
      if (imageViewHeader == null) {
        break missingId;
      }

      missingView = "llNick";
      LinearLayout llNick = rootView.findViewById(R.id.ll_nick);
      if (llNick == null) {
        break missingId;
      }

      missingView = "textViewAge";
      TextView textViewAge = rootView.findViewById(R.id.text_view_age);
      if (textViewAge == null) {
        break missingId;
      }

      missingView = "textViewHint";
      TextView textViewHint = rootView.findViewById(R.id.text_view_hint);
      if (textViewHint == null) {
        break missingId;
      }

      missingView = "textViewHint2";
      // The ID has a separator before the digit, text_view_hint_2, while the field and the
      // reported name are textViewHint2.
      TextView textViewHint2 = rootView.findViewById(R.id.text_view_hint_2);
      if (textViewHint2 == null) {
        break missingId;
      }

      missingView = "textViewSex";
      TextView textViewSex = rootView.findViewById(R.id.text_view_sex);
      if (textViewSex == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; this cast is the only check on the root's
      // type.
      return new ActSettingUserInfoBinding((SmartRefreshLayout) rootView, btn1, btn2, btn3, btnBoy,
          btnGirl, btnGo, btnSkip, editNick, imageViewHeader, llNick, textViewAge, textViewHint,
          textViewHint2, textViewSex);
    }
    // With btn2 and textViewSex both missing, btn1 succeeds, the break comes at btn2, and the
    // message is "Missing required view with ID: btn2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
