/*
 * Gives typed access to the views of the dialog_unsubscribe_account layout. The inflate methods
 * build the tree and pass it to bind. bind finds two Buttons, a title TextView and a plain View by
 * id, then stores them with the ConstraintLayout root. Any absent view stops binding with an
 * exception that names it, so a returned binding has every field set.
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

public final class DialogUnsubscribeAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view;

  public DialogUnsubscribeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull TextView textViewTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout params. Attaching is done by the check below, so the inflated
    // root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_unsubscribe_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeAccountBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view about to be looked up. On the first null result
    // the block is exited with that name still in place.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSave";
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      missingId = "view";
      // The view field is typed as a plain View, so any widget with R.id.view satisfies this
      // check.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new DialogUnsubscribeAccountBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          textViewTitle, view);
    }
    // For example, with btn_cancel present and btn_save missing, the message ends in "btnSave",
    // and text_view_title and view are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
