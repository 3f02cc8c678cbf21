/*
 * Turns layout_main_item_tag_title into an object with direct fields for its root and the four
 * children cl_root, image_view_more, text_view_more and text_view_title. Callers either inflate
 * through one of the two inflate overloads or hand an existing view to bind; in both cases bind
 * performs the lookups and calls the constructor. It binds the same four ids and types as the
 * title-4 binding above, but from its own layout resource.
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

public final class LayoutMainItemTagTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewTitle;

  public LayoutMainItemTagTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView imageViewMore,
      @NonNull TextView textViewMore, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageViewMore = imageViewMore;
    this.textViewMore = textViewMore;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is supplied,
    // so bind receives the right tree; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.layout_main_item_tag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTagTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "imageViewMore";
      AppCompatImageView imageViewMore = rootView.findViewById(R.id.image_view_more);
      if (imageViewMore == null) {
        break missingId;
      }

      // If text_view_more is absent, clRoot and imageViewMore are found first and the exception
      // reads "Missing required view with ID: textViewMore", naming the field rather than the
      // resource id.
      missingId = "textViewMore";
      TextView textViewMore = rootView.findViewById(R.id.text_view_more);
      if (textViewMore == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // If the root element is not a ConstraintLayout, this cast throws ClassCastException even
      // when all four children were found.
      return new LayoutMainItemTagTitleBinding((ConstraintLayout) rootView, clRoot, imageViewMore,
          textViewMore, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
