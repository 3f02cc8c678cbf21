/*
 * Inflates or wraps the item_general_3 layout and holds its ConstraintLayout root, an image view,
 * a nested ConstraintLayout and a TextView. The inflate overloads build the view tree, and bind
 * resolves the three children by id in a fixed order, stopping at the first one that is absent.
 * The instance exposes these references so callers can bind item data without searching the tree
 * again.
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

public final class ItemGeneral3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  /**
   * Looked up by the item_root id under the root. findViewById also tests the view it is called
   * on, so this field can be the same object as rootView if the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView textView;

  public ItemGeneral3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewPhone = imageViewPhone;
    this.itemRoot = itemRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneral3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneral3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is never attached by the inflater itself,
    // only by the addView call when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_general_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneral3Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order. For example, if image_view_phone exists but item_root does not,
    // the loop breaks with missingId set to "itemRoot", and text_view is never searched.
    missing: {
      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = rootView.findViewById(R.id.image_view_phone);
      if (imageViewPhone == null) {
        break missing;
      }

      missingId = "itemRoot";
      ConstraintLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missing;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missing;
      }

      // An unchecked cast: a root that finds all three ids but is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new ItemGeneral3Binding((ConstraintLayout) rootView, imageViewPhone, itemRoot,
          textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
