/*
 * Wraps the dialog_login_send_member layout, a ConstraintLayout root holding a Button and a
 * TextView, in a holder of final typed fields. inflate creates the tree, optionally adds it to a
 * parent, and then delegates to bind. bind checks that each required id is present before it
 * builds the holder. A missing child raises NullPointerException carrying that child's field name,
 * so a layout edit shows up at binding time rather than at first use.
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

public final class DialogLoginSendMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFreeGet;

  @NonNull
  public final TextView textViewDes;

  public DialogLoginSendMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFreeGet, @NonNull TextView textViewDes) {
    this.rootView = rootView;
    this.btnFreeGet = btnFreeGet;
    this.textViewDes = textViewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSendMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSendMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_send_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSendMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      // The lookups run in field order. If both views are missing, the error names btnFreeGet,
      // because it is the first one checked.
      id = R.id.btn_free_get;
      missingId = "btnFreeGet";
      Button btnFreeGet = rootView.findViewById(id);
      if (btnFreeGet == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // even when both children were found.
      return new DialogLoginSendMemberBinding((ConstraintLayout) rootView, btnFreeGet, textViewDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
