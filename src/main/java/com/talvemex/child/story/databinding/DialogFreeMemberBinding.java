/*
 * Binds dialog_free_member, whose ConstraintLayout root holds one Button and one TextView; inflate
 * creates the layout and bind checks both children before building the binding.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogFreeMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView textViewDes;

  /**
   * Stores the views exactly as given. Use bind to have them looked up and checked against a root.
   */
  public DialogFreeMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKnow,
      @NonNull TextView textViewDes) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.textViewDes = textViewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it. The root is
    // attached only in the next step, when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_free_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_know;
      missingId = "btnKnow";
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      // Reached only after btn_know was found, so a message naming textViewDes means the Button is
      // present.
      id = R.id.text_view_des;
      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        break missingId;
      }

      return new DialogFreeMemberBinding((ConstraintLayout) rootView, btnKnow, textViewDes);
    }
    // The exception is a NullPointerException carrying the field-style name, for example btnKnow
    // when btn_know is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
