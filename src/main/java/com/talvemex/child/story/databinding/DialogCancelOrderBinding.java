/*
 * Binds dialog_cancel_order, a FrameLayout root with a Button, a title TextView and an
 * AppCompatImageView. inflate inflates the layout and then binds it, while bind fetches the three
 * children in order and throws as soon as one is missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as Button, so a view under btn_continue that is not a Button fails in bind with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatImageView viewClose;

  public DialogCancelOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView textViewTitle, @NonNull AppCompatImageView viewClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.textViewTitle = textViewTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached, if at all, by the addView
    // step below.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_continue;
      missingId = "btnContinue";
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The ids text_view_title and view_close also appear in DialogArgSelectBinding. Each lookup
      // is scoped to this root, so the two layouts do not interfere.
      id = R.id.text_view_title;
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      missingId = "viewClose";
      AppCompatImageView viewClose = rootView.findViewById(id);
      if (viewClose == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((FrameLayout) rootView, btnContinue, textViewTitle,
          viewClose);
    }
    // missingId carries the name from the last assignment before the break, so the message names
    // exactly the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
