/*
 * Holds typed references to the views of the layout_item_empty_center resource: a ConstraintLayout
 * root with an image child and a text child. Callers either inflate, which inflates the resource
 * and then calls bind, or call bind on a view tree they already have. The fields are final and set
 * once in the private constructor, so a binding always refers to the views that bind found.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutItemEmptyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  private LayoutItemEmptyCenterBinding(@NonNull ConstraintLayout rootView,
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
    // The resource id here is the only real difference from the other empty-item binding; the
    // child ids and field types match it.
    View root = inflater.inflate(R.layout.layout_item_empty_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmptyCenterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup runs only if image_view was found, because the break above leaves the block
      // before id is reassigned.
      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      return new LayoutItemEmptyCenterBinding((ConstraintLayout) rootView, imageView, textViewDes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // bind throws instead of returning null, so a caller never gets a binding with a missing
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
