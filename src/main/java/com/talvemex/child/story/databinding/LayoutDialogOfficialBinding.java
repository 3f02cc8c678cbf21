/*
 * Binds the children of R.layout.layout_dialog_official, a FrameLayout root with a content
 * container, a title, body text, an OK text view and a separator, to typed final fields. Both
 * inflate methods hand the inflated root to bind, which resolves each of the six children by id
 * and throws on the first one missing. A constructed binding therefore always refers to views that
 * were found in the tree.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutDialogOfficialBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * BindingView for view btn_ok
   */
  @NonNull
  public final TextView btnOk;

  /**
   * BindingView for view cl_content
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * BindingView for view fl_root
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * BindingView for view text_view_text
   */
  @NonNull
  public final TextView textViewText;

  /**
   * BindingView for view text_view_title
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * BindingView for view view
   */
  @NonNull
  public final View separator;

  /**
   * Copies the arguments into fields unchecked. Only bind guarantees that they were found in the
   * layout.
   */
  public LayoutDialogOfficialBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flRoot,
      @NonNull TextView textViewText, @NonNull TextView textViewTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.flRoot = flRoot;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.separator = separator;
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
    // Passes parent only for layout params and never lets the inflater attach. Attaching happens
    // just below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order. The first absent id ends the search
   * and becomes the error message.
   */
  @NonNull
  public static LayoutDialogOfficialBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.cl_content;
      // contentLayout is a LinearLayout here, although its id is cl_content. If it is missing, the
      // message names "clContent".
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "clContent";
        break missingId;
      }

      id = R.id.fl_root;
      // findViewById also matches rootView itself, so if the root carries the fl_root id, flRoot
      // and rootView are the same object.
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        missingId = "flRoot";
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        missingId = "textViewText";
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      id = R.id.view;
      // The field is called separator, but the id is view, and a missing one is reported as
      // "view".
      View separator = rootView.findViewById(id);
      if (separator == null) {
        missingId = "view";
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout. Any other root type causes a
      // ClassCastException here.
      return new LayoutDialogOfficialBinding((FrameLayout) rootView, btnOk, contentLayout, flRoot,
          textViewText, textViewTitle, separator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
