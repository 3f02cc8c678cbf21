/*
 * Binds the layout_item_empty_center layout. It has the same fields and the same lookup sequence
 * as LayoutItemEmptyBinding but inflates a different layout resource. inflate builds the tree and
 * hands it to bind, which finds the image view and then the description text. It throws a
 * NullPointerException naming whichever of the two is missing first.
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

public final class LayoutItemEmptyCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  public LayoutItemEmptyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmptyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmptyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent-derived layout parameters be applied.
    // Actual attachment is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_empty_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmptyCenterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view;
      // A view with this id of a type other than AppCompatImageView throws ClassCastException
      // here, before the null check.
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      // When neither lookup broke out of the block, the method returns here. The root must be a
      // ConstraintLayout.
      return new LayoutItemEmptyCenterBinding((ConstraintLayout) rootView, imageView, textViewDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
