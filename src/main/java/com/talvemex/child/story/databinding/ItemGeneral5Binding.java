/*
 * Inflates or wraps the item_general_5 layout, whose root is a FrameLayout, and keeps references
 * to an image view and a nested FrameLayout found by id. Both inflate overloads pass the new root
 * to bind, which checks the two ids in order and throws at the first one that is missing. Callers
 * use the resulting fields and getRoot rather than searching the tree.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemGeneral5Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  /**
   * Resolved from the item_root id. Because findViewById also matches the view it is called on,
   * this can be rootView itself when the root has that id.
   */
  @NonNull
  public final FrameLayout itemRoot;

  public ItemGeneral5Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull FrameLayout itemRoot) {
    this.rootView = rootView;
    this.imageViewPhone = imageViewPhone;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneral5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneral5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. Attaching happens in the branch below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneral5Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // If image_view_phone is present but item_root is absent, the break leaves missingId as
    // "itemRoot" and the message ends with that name.
    missing: {
      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = rootView.findViewById(R.id.image_view_phone);
      if (imageViewPhone == null) {
        break missing;
      }

      missingId = "itemRoot";
      FrameLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missing;
      }

      // Unlike most sibling bindings, this one casts the root to FrameLayout, so it throws
      // ClassCastException for a root of any other type.
      return new ItemGeneral5Binding((FrameLayout) rootView, imageViewPhone, itemRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
