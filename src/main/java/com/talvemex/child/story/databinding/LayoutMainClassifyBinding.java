/*
 * Binds the layout_main_classify layout: a LinearLayout root holding five ConstraintLayout
 * containers, five AppCompatImageViews and five TextViews. inflate builds the tree and defers to
 * bind. bind resolves all fifteen children one by one: containers first, then images, then texts.
 * On the first miss it throws a NullPointerException naming that field, and later views are not
 * checked. A caller receives either a binding with every field set or an exception, never a partly
 * filled binding.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Field names follow the view ids with underscores removed, such as cl_1 to cl1. The text fields
 * start at textView3 because the layout has no text_view_1 or text_view_2 ids bound here.
 */
public final class LayoutMainClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final TextView textViewMultiplier;

  /**
   * The sixteen parameters are positional and many share a type. Passing cl2 where cl1 belongs, or
   * imageView4 where imageView3 belongs, compiles but points fields at the wrong views.
   */
  public LayoutMainClassifyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewMultiplicand, @NonNull TextView textViewMultiplier) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewMultiplicand = textViewMultiplicand;
    this.textViewMultiplier = textViewMultiplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching happens through
    // addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_main_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainClassifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // The lookup order below fixes which name is reported when several views are missing. If
      // cl_2 and text_view_4 are both absent, the message reads "Missing required view with ID:
      // cl2".
      id = R.id.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        missingId = "cl1";
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        missingId = "cl2";
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        missingId = "cl3";
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        missingId = "cl4";
        break missingId;
      }

      id = R.id.cl_5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        missingId = "cl5";
        break missingId;
      }

      // Each image lookup expects an AppCompatImageView. A view of another type under that id
      // throws ClassCastException at assignment instead of taking the missing-view path.
      id = R.id.image_view_1;
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        missingId = "imageView1";
        break missingId;
      }

      id = R.id.image_view_2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        missingId = "imageView2";
        break missingId;
      }

      id = R.id.image_view_3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        missingId = "imageView3";
        break missingId;
      }

      id = R.id.image_view_4;
      AppCompatImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        missingId = "imageView4";
        break missingId;
      }

      id = R.id.image_view_5;
      AppCompatImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        missingId = "imageView5";
        break missingId;
      }

      // The text lookups run only after all five containers and all five images were found. A
      // missing text view is reported only once everything before it exists.
      id = R.id.text_view_3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        missingId = "textView3";
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        missingId = "textView4";
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        missingId = "textView5";
        break missingId;
      }

      id = R.id.text_view_multiplicand;
      TextView textViewMultiplicand = rootView.findViewById(id);
      if (textViewMultiplicand == null) {
        missingId = "textViewMultiplicand";
        break missingId;
      }

      id = R.id.text_view_multiplier;
      TextView textViewMultiplier = rootView.findViewById(id);
      if (textViewMultiplier == null) {
        missingId = "textViewMultiplier";
        break missingId;
      }

      // All fifteen lookups succeeded when control reaches here. The root must also be a
      // LinearLayout or this cast throws ClassCastException.
      return new LayoutMainClassifyBinding((LinearLayout) rootView, cl1, cl2, cl3, cl4, cl5,
          imageView1, imageView2, imageView3, imageView4, imageView5, textView3, textView4, textView5,
          textViewMultiplicand, textViewMultiplier);
    }
    // missingId is always set before any break, so the message always names the field that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
