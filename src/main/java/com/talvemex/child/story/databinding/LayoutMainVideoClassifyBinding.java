/*
 * Binds layout_main_video_classify: it inflates the layout or takes an existing view, looks up two
 * ConstraintLayouts, two AppCompatImageViews and two TextViews by id, and stores them with the
 * root in final fields. bind is the only route that checks every view exists before the
 * constructor runs; the inflate overloads just produce the view tree and delegate to it. getRoot
 * returns the top ConstraintLayout for the caller to display or attach.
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

public final class LayoutMainVideoClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final TextView textViewMultiplier;

  /**
   * Arguments are positional, and the views come in same-typed pairs, so swapping two of one type
   * compiles yet wires the wrong views.
   */
  public LayoutMainVideoClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull TextView textViewMultiplicand, @NonNull TextView textViewMultiplier) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textViewMultiplicand = textViewMultiplicand;
    this.textViewMultiplier = textViewMultiplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent, and bind
    // searches the correct tree.
    View root = inflater.inflate(R.layout.layout_main_video_classify, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainVideoClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "cl1";
      ConstraintLayout cl1 = rootView.findViewById(R.id.cl_1);
      if (cl1 == null) {
        break missingId;
      }

      missingId = "cl2";
      // Lookups run in field order and stop at the first miss: if cl_1 exists but cl_2 does not,
      // the exception message ends in "cl2" and no later id is checked.
      ConstraintLayout cl2 = rootView.findViewById(R.id.cl_2);
      if (cl2 == null) {
        break missingId;
      }

      missingId = "imageView1";
      AppCompatImageView imageView1 = rootView.findViewById(R.id.image_view_1);
      if (imageView1 == null) {
        break missingId;
      }

      missingId = "imageView2";
      AppCompatImageView imageView2 = rootView.findViewById(R.id.image_view_2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "textViewMultiplicand";
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException.
      TextView textViewMultiplicand = rootView.findViewById(R.id.text_view_multiplicand);
      if (textViewMultiplicand == null) {
        break missingId;
      }

      missingId = "textViewMultiplier";
      TextView textViewMultiplier = rootView.findViewById(R.id.text_view_multiplier);
      if (textViewMultiplier == null) {
        break missingId;
      }

      return new LayoutMainVideoClassifyBinding((ConstraintLayout) rootView, cl1, cl2, imageView1,
          imageView2, textViewMultiplicand, textViewMultiplier);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
