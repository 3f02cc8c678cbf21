/*
 * Binds dialog_flow_download: a ConstraintLayout root with two Buttons, a title TextView and one
 * plain View. bind requires all four children, checking them in order and stopping at the first
 * missing one. The inflate overloads just produce a root and pass it to bind.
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

public final class DialogFlowDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so any widget under the id view satisfies the lookup. Only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view;

  public DialogFlowDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextView textViewTitle, @NonNull View view) {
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
  public static DialogFlowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is what bind expects.
    // With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_flow_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The id and the reported name are both view, so a failure here produces the message
      // "Missing required view with ID: view".
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all the lookups have
      // passed.
      return new DialogFlowDownloadBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          textViewTitle, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
