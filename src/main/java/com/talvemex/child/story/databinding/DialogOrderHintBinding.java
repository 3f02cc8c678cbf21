/*
 * Exposes the dialog_order_hint layout as typed fields: a Button, an AppCompatImageView, two
 * TextViews and the ConstraintLayout root. Both inflate overloads build the tree and call bind.
 * bind resolves the four children in a fixed order, and a missing one ends the block so that its
 * name is thrown in a NullPointerException. When all are present, the root is cast and the holder
 * is built.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogOrderHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as the AppCompat subclass, so bind throws ClassCastException if the view under
   * image_view_close is some other image view type.
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTitle;

  public DialogOrderHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView textViewName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageViewClose = imageViewClose;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      missingId = "imageViewClose";
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The two TextViews are resolved by separate ids, text_view_name before text_view_title.
      // With both missing, the error names textViewName.
      id = R.id.text_view_name;
      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogOrderHintBinding((ConstraintLayout) rootView, btnSave, imageViewClose,
          textViewName, textViewTitle);
    }
    // For example, with btn_save present and image_view_close missing, the message is "Missing
    // required view with ID: imageViewClose", and the later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
