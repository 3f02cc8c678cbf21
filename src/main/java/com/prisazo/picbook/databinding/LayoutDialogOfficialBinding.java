/*
 * Gives typed access to the views of the layout_dialog_official layout. inflate creates the tree
 * and hands its root to bind, which finds five required descendants by id and throws on the first
 * one missing. The remaining field, flRoot, is the root itself. A returned instance therefore has
 * every field set, and getRoot and flRoot return the same FrameLayout.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutDialogOfficialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view;

  private LayoutDialogOfficialBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout clContent, @NonNull FrameLayout flRoot, @NonNull TextView textViewText,
      @NonNull TextView textViewTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.flRoot = flRoot;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which bind
    // needs. A null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_dialog_official, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOfficialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used as flRoot directly. If the root is not
      // a FrameLayout, this cast fails with ClassCastException rather than the missing-view error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutDialogOfficialBinding((FrameLayout) rootView, btnOk, clContent, flRoot,
          textViewText, textViewTitle, view);
    }
    // id still holds the lookup that failed, e.g. R.id.view when only that one is absent.
    // getResourceName turns it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
