/*
 * Binds the act_message_auth layout, exposing a button, a phone text field and the header. inflate
 * builds the tree and delegates to bind. bind checks the children in the order button, text field,
 * header, and the first absent one aborts the bind. The reported names are the layout-derived
 * btnGetAuthCode and editPhone, not the field names authCodeButton and phoneEditText.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActMessageAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button authCodeButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final HeaderView headerView;

  /**
   * Takes the views as given with no null or type checks; bind is the path that looks them up and
   * verifies them.
   */
  public ActMessageAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button authCodeButton,
      @NonNull EditText phoneEditText, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.authCodeButton = authCodeButton;
    this.phoneEditText = phoneEditText;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment follows attachToParent alone; true with a null parent
    // calls addView on null.
    View root = inflater.inflate(R.layout.act_message_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageAuthBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    missingId: {
      // An error naming btnGetAuthCode refers to the btn_get_auth_code ID in the layout, not to
      // the authCodeButton field.
      missingId = "btnGetAuthCode";
      Button authCodeButton = rootView.findViewById(R.id.btn_get_auth_code);
      if (authCodeButton == null) {
        break missingId;
      }

      missingId = "editPhone";
      EditText phoneEditText = rootView.findViewById(R.id.edit_phone);
      if (phoneEditText == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new ActMessageAuthBinding((ConstraintLayout) rootView, authCodeButton, phoneEditText,
          headerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
