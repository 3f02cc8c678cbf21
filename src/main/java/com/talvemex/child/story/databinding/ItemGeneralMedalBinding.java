/*
 * Inflates or wraps the item_general_medal layout and keeps its ConstraintLayout root, an image
 * view, a nested ConstraintLayout and a title TextView. The inflate overloads build the views and
 * pass the root to bind, which finds each child by id in field order and throws at the first one
 * that is absent. The fields are therefore never null on a built instance.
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

public final class ItemGeneralMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  /**
   * Found through the item_root id. Since findViewById also tests the view it is called on, this
   * may be rootView itself if the root carries item_root.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView textViewTitle;

  public ItemGeneralMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewPhone = imageViewPhone;
    this.itemRoot = itemRoot;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's own root, which bind needs. A
    // true attachToParent is handled by addView, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.item_general_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralMedalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // If image_view_phone and item_root exist but text_view_title does not, missingId ends as
    // "textViewTitle"; an earlier missing id would stop the search sooner and be named instead.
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

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missing;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemGeneralMedalBinding((ConstraintLayout) rootView, imageViewPhone, itemRoot,
          textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
