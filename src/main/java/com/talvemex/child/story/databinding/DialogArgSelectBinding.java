/*
 * Holds the views of the dialog_arg_select layout: a FrameLayout root, four TextViews (three named
 * as buttons, one as a title) and an AppCompatImageView. inflate builds the layout and passes it
 * to bind, and bind can also be called on a root inflated elsewhere. Each child is required. bind
 * looks them up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogArgSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Although named like buttons, btnEnlighten, btnInfants and btnPrimary are declared as TextView,
   * so the layout may place any TextView subclass, including Button, under these ids.
   */
  @NonNull
  public final TextView btnEnlighten;

  @NonNull
  public final TextView btnInfants;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatImageView viewClose;

  public DialogArgSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnlighten,
      @NonNull TextView btnInfants, @NonNull TextView btnPrimary, @NonNull TextView textViewTitle,
      @NonNull AppCompatImageView viewClose) {
    this.rootView = rootView;
    this.btnEnlighten = btnEnlighten;
    this.btnInfants = btnInfants;
    this.btnPrimary = btnPrimary;
    this.textViewTitle = textViewTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogArgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_arg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArgSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The order matters only for the error text. With btn_infants and view_close both missing,
      // the message ends in btnInfants because that check comes first.
      id = R.id.btn_enlighten;
      missingId = "btnEnlighten";
      TextView btnEnlighten = rootView.findViewById(id);
      if (btnEnlighten == null) {
        break missingId;
      }

      id = R.id.btn_infants;
      missingId = "btnInfants";
      TextView btnInfants = rootView.findViewById(id);
      if (btnInfants == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      missingId = "btnPrimary";
      TextView btnPrimary = rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new DialogArgSelectBinding((FrameLayout) rootView, btnEnlighten, btnInfants, btnPrimary,
          textViewTitle, viewClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
