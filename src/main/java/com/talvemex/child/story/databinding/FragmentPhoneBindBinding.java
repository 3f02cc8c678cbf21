/*
 * Wraps the views of the phone-bind layout in typed final fields so callers do not repeat lookups.
 * Either inflate overload builds the tree from R.layout.fragment_phone_bind and hands its root to
 * bind. bind can also be called on a tree inflated elsewhere. It looks up nine required
 * descendants by ID in a fixed order and passes them to the constructor. getRoot returns the root
 * that bind was given, and a missing child stops binding with a NullPointerException that names
 * it.
 */
package com.talvemex.child.story.databinding;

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

import com.talvemex.child.story.R;

public final class FragmentPhoneBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public FragmentPhoneBindBinding(@NonNull ConstraintLayout rootView,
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
    // Inflates with no parent, so layout parameters declared on the XML root have no container to
    // be resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: a parent here only supplies layout parameters, and
    // the returned view stays the layout root that bind needs, whereas attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_phone_bind, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.edit_auth_code;
      missingView = "editAuthCode";
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the ID.
      EditText editAuthCode = rootView.findViewById(id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      missingView = "editPhone";
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      missingView = "imageViewCheck";
      AppCompatImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.text_view_bind;
      missingView = "textViewBind";
      TextView textViewBind = rootView.findViewById(id);
      if (textViewBind == null) {
        break missingId;
      }

      id = R.id.text_view_get_auth_code;
      missingView = "textViewGetAuthCode";
      TextView textViewGetAuthCode = rootView.findViewById(id);
      if (textViewGetAuthCode == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      missingView = "textViewHint";
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint;
      missingView = "textViewRiskHint";
      TextView textViewRiskHint = rootView.findViewById(id);
      if (textViewRiskHint == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint_2;
      missingView = "textViewRiskHint2";
      TextView textViewRiskHint2 = rootView.findViewById(id);
      if (textViewRiskHint2 == null) {
        break missingId;
      }

      id = R.id.text_view_risk_hint_explain;
      missingView = "textViewRiskHintExplain";
      TextView textViewRiskHintExplain = rootView.findViewById(id);
      if (textViewRiskHintExplain == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentPhoneBindBinding((ConstraintLayout) rootView, editAuthCode, editPhone,
          imageViewCheck, textViewBind, textViewGetAuthCode, textViewHint, textViewRiskHint,
          textViewRiskHint2, textViewRiskHintExplain);
    }
    // For example, a tree lacking R.id.edit_phone passes the first lookup, breaks at the second,
    // and fails with a message ending in editPhone; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
