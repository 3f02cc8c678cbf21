/*
 * Holds typed references into the dialog_login_member_success layout: a ConstraintLayout root with
 * one Button and one TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and stops at the first one absent, naming
 * it in the exception. The fields are final, so a holder stays tied to the single tree it was
 * built from.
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

public final class DialogLoginMemberSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView textViewDes;

  public DialogLoginMemberSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKnow, @NonNull TextView textViewDes) {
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
  public static DialogLoginMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element are not turned into layout
    // params here, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_member_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginMemberSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_know;
      missingId = "btnKnow";
      // findViewById searches rootView and all of its descendants, so a null here means no view in
      // the tree carries btn_know.
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        break missingId;
      }

      return new DialogLoginMemberSuccessBinding((ConstraintLayout) rootView, btnKnow, textViewDes);
    }
    // For example, a tree that has btn_know but no text_view_des ends here with the message
    // "Missing required view with ID: textViewDes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
