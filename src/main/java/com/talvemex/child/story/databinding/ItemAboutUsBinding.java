/*
 * Binds R.layout.item_about_us, a ConstraintLayout root holding a required TextView and a required
 * plain View, exposed as nameText and divider; inflate builds the tree and calls bind, which finds
 * both by ID or throws.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * Looked up by the ID view and typed as plain View, so any view class with that ID is accepted.
   */
  @NonNull
  public final View divider;

  public ItemAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    // With attachToParent true the root is added to parent only after inflation, which needs
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.text_view_name;
      missingView = "textViewName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // A missing R.id.view is reported as view, while a missing text_view_name is reported as
      // textViewName rather than nameText.
      id = R.id.view;
      missingView = "view";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when both
      // children were found.
      return new ItemAboutUsBinding((ConstraintLayout) rootView, nameText, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
