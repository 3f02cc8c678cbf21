/*
 * Gives typed access to layout_dialog_toast, a ConstraintLayout root with one Button and two
 * TextViews. Inflating through either inflate overload ends in bind. bind finds btnSave,
 * textViewName and textViewTitle by id in that order and throws a NullPointerException naming the
 * first absent one. A binding object exists only when all three were found.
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

public final class LayoutDialogToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTitle;

  public LayoutDialogToastBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextView textViewName, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing supplies layout params for the root; a caller that later adds the root
   * to a container does so itself.
   */
  @NonNull
  public static LayoutDialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is this layout's root and not the
    // parent. A true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.layout_dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogToastBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null check exits with missingId naming that lookup. If only text_view_title is missing,
    // the message ends in "textViewTitle".
    missingId: {
      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = (TextView) rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutDialogToastBinding((ConstraintLayout) rootView, btnSave, textViewName,
          textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
