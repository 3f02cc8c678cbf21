/*
 * Inflates or wraps the item_general_text layout and holds its ConstraintLayout root, an image
 * view and a name TextView. Both inflate overloads pass the new root to bind, which looks up
 * image_view_item and then text_view_name, stopping at the first missing one with an exception
 * that names its field. The public fields and getRoot give callers the views directly.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemGeneralTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final TextView textViewName;

  public ItemGeneralTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItem, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are ignored until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the layout params; attaching is left to the addView branch, which
    // expects a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralTextBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // If image_view_item is absent, the break happens straight away with missingId
    // "imageViewItem", and text_view_name is never searched.
    missing: {
      missingId = "imageViewItem";
      AppCompatImageView imageViewItem = rootView.findViewById(R.id.image_view_item);
      if (imageViewItem == null) {
        break missing;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missing;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemGeneralTextBinding((ConstraintLayout) rootView, imageViewItem, textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
