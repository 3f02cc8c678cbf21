/*
 * Inflates or wraps the item_general_6 layout and holds its ConstraintLayout root, a Guideline and
 * two image views. The inflate overloads create the views, and bind looks up the guideline, then
 * the down image, then the up image, and stops at the first id it cannot find. Only when all three
 * are present does it build the instance, so each field is non-null once constructed.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemGeneral6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline; it is a positioning helper and draws nothing, but it is still a
   * required view, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewDown;

  @NonNull
  public final AppCompatImageView imageViewUp;

  public ItemGeneral6Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageViewDown, @NonNull AppCompatImageView imageViewUp) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewDown = imageViewDown;
    this.imageViewUp = imageViewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneral6Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the root's layout_ attributes are not applied
    // until it is placed under a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneral6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, not the parent;
    // that root is what bind expects. Attaching happens in the addView branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_general_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneral6Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Because the order is fixed, a layout missing both image_view_down and image_view_up reports
    // "imageViewDown" and never searches for the up image.
    missing: {
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missing;
      }

      missingId = "imageViewDown";
      AppCompatImageView imageViewDown = rootView.findViewById(R.id.image_view_down);
      if (imageViewDown == null) {
        break missing;
      }

      missingId = "imageViewUp";
      AppCompatImageView imageViewUp = rootView.findViewById(R.id.image_view_up);
      if (imageViewUp == null) {
        break missing;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemGeneral6Binding((ConstraintLayout) rootView, guideline, imageViewDown,
          imageViewUp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
