/*
 * Binds the custom_port_dialog_action_bar layout, a ConstraintLayout root with one
 * AppCompatImageView, through the usual inflate-then-bind path; bind refuses to build a binding
 * without btn_close.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatImageView found under btn_close. findViewById searches the root and all its
   * descendants, so this view may sit at any depth.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  public CustomPortDialogActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root pick up layout params from
    // the parent while the caller still decides whether it gets added.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_close;
      missingId = "btnClose";
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only when btn_close was found. The root must also be a ConstraintLayout, or the
      // cast throws.
      return new CustomPortDialogActionBarBinding((ConstraintLayout) rootView, btnClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
