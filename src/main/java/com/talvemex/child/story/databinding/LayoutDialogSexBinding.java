/*
 * Typed access to the views of layout_dialog_sex: a LinearLayout root holding a save Button, a
 * close image, a nested LinearLayout and three TextViews. Both inflate overloads lead into bind.
 * bind resolves the six children by id and throws a NullPointerException naming the first one it
 * cannot find. Only then does it wrap the root. Because findViewById searches the root and its
 * descendants, every field refers to a view within the tree rooted at rootView.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutDialogSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * A second LinearLayout, separate from the root and of the same type; only the id lookup in bind
   * tells the two apart.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textViewBoy;

  @NonNull
  public final TextView textViewGirl;

  @NonNull
  public final TextView textViewTitle;

  public LayoutDialogSexBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull AppCompatImageView imageViewClose, @NonNull LinearLayout llContent,
      @NonNull TextView textViewBoy, @NonNull TextView textViewGirl,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageViewClose = imageViewClose;
    this.llContent = llContent;
    this.textViewBoy = textViewBoy;
    this.textViewGirl = textViewGirl;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, because attaching through it would return the
    // parent instead of this layout's root, which bind needs. addView does the attaching instead,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSexBinding bind(@NonNull View rootView) {
    String missingId;
    // Each check leaves the labelled block with missingId already naming the view just looked up.
    // For example, if text_view_boy is absent, btnSave, imageViewClose and llContent are found
    // first. missingId is then "textViewBoy" and the message reads "Missing required view with ID:
    // textViewBoy"; textViewGirl and textViewTitle are never looked up.
    missingId: {
      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      AppCompatImageView imageViewClose =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_close);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "textViewBoy";
      TextView textViewBoy = (TextView) rootView.findViewById(R.id.text_view_boy);
      if (textViewBoy == null) {
        break missingId;
      }

      missingId = "textViewGirl";
      TextView textViewGirl = (TextView) rootView.findViewById(R.id.text_view_girl);
      if (textViewGirl == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast runs only once every child is found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutDialogSexBinding((LinearLayout) rootView, btnSave, imageViewClose, llContent,
          textViewBoy, textViewGirl, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
