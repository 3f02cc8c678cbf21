/*
 * Inflates layout_main_item_tag_title_4, or wraps a copy that is already inflated, and keeps typed
 * references to its root and four child views. Both inflate overloads funnel into bind, the one
 * place that looks up the children, checks them and builds the object. getRoot then hands the root
 * back to whatever displays it. Every reference is final and assigned once in the constructor, so
 * each binding stays tied to a single view tree.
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

public final class LayoutMainItemTagTitle4Binding implements ViewBinding {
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

  /**
   * Stores the views as given without checking them; bind is the path that proves each one
   * non-null before calling this.
   */
  public LayoutMainItemTagTitle4Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMainItemTagTitle4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemTagTitle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_main_item_tag_title_4, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTagTitle4Binding bind(@NonNull View rootView) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new LayoutMainItemTagTitle4Binding((ConstraintLayout) rootView, clRoot, imageViewMore,
          textViewMore, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
