/*
 * Wraps layout_empty_center so callers reach its views through fields instead of id lookups. The
 * inflate overloads create the tree and delegate to bind, which can also wrap an existing tree.
 * bind either returns a binding with all four references set or throws. It never returns a partly
 * filled one.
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

/**
 * Binding for layout_empty_center: an image and two texts under a ConstraintLayout root.
 */
public final class LayoutEmptyCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textView;

  public LayoutEmptyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDes,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root from.
   */
  @NonNull
  public static LayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind receives this layout's root rather than the
    // parent. addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before each lookup, so the exception names the first view not found,
    // "imageView" if all are absent.
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = (TextView) rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textView";
      // Unlike the other lookups this one has no explicit cast. findViewById's generic return type
      // is inferred from the TextView variable, so a view of the wrong type still throws
      // ClassCastException, at this assignment.
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found.
      return new LayoutEmptyCenterBinding((ConstraintLayout) rootView, imageView, textViewDes,
          textView);
    }
    // The message carries the field name, such as "textViewDes", not the resource id name
    // text_view_des.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
