/*
 * Inflates layout_menu_details_top and holds its root plus twelve child views found by ID: four
 * image views, two LinearLayouts and six text views. The inflate overloads funnel into bind, which
 * resolves every child in declaration order and builds the binding only once all of them are
 * found. Callers then read the public final fields directly.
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

public final class LayoutMenuDetailsTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCollect;

  @NonNull
  public final AppCompatImageView imageViewMoreDes;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUpdate;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures none of them is
   * null.
   */
  public LayoutMenuDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewCollect,
      @NonNull AppCompatImageView imageViewMoreDes, @NonNull AppCompatImageView imageViewShare,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llShare,
      @NonNull TextView textViewCollect, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewShare,
      @NonNull TextView textViewTitle, @NonNull TextView textViewUpdate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCollect = imageViewCollect;
    this.imageViewMoreDes = imageViewMoreDes;
    this.imageViewShare = imageViewShare;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.textViewCollect = textViewCollect;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.textViewUpdate = textViewUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutMenuDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always keeps the inflater from attaching, and a non-null parent only supplies
    // layout params. Attachment happens below through addView, so attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a ConstraintLayout; at construction the
   * cast throws ClassCastException otherwise.
   */
  @NonNull
  public static LayoutMenuDetailsTopBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with the field's name,
    // skipping the remaining lookups.
    missingId: {
      // findViewById searches rootView and its descendants, so an ID match anywhere in the tree
      // satisfies the check.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewCollect = rootView.findViewById(R.id.image_view_collect);
      if (imageViewCollect == null) {
        missingId = "imageViewCollect";
        break missingId;
      }

      AppCompatImageView imageViewMoreDes = rootView.findViewById(R.id.image_view_more_des);
      if (imageViewMoreDes == null) {
        missingId = "imageViewMoreDes";
        break missingId;
      }

      AppCompatImageView imageViewShare = rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
        missingId = "imageViewShare";
        break missingId;
      }

      LinearLayout llCollect = rootView.findViewById(R.id.ll_collect);
      if (llCollect == null) {
        missingId = "llCollect";
        break missingId;
      }

      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        missingId = "llShare";
        break missingId;
      }

      TextView textViewCollect = rootView.findViewById(R.id.text_view_collect);
      if (textViewCollect == null) {
        missingId = "textViewCollect";
        break missingId;
      }

      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewShare = rootView.findViewById(R.id.text_view_share);
      if (textViewShare == null) {
        missingId = "textViewShare";
        break missingId;
      }

      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      // This is the last of twelve checks. If text_view_des were absent, for example, the search
      // would stop there, and textViewName, textViewShare, textViewTitle and textViewUpdate would
      // never be looked up.
      TextView textViewUpdate = rootView.findViewById(R.id.text_view_update);
      if (textViewUpdate == null) {
        missingId = "textViewUpdate";
        break missingId;
      }

      // The root cast is the only check on rootView's type, and all twelve children are non-null
      // by this point.
      return new LayoutMenuDetailsTopBinding((ConstraintLayout) rootView, imageView,
          imageViewCollect, imageViewMoreDes, imageViewShare, llCollect, llShare, textViewCollect,
          textViewDes, textViewName, textViewShare, textViewTitle, textViewUpdate);
    }
    // Only reachable through a break, so missingId is always assigned; the message carries the
    // field name, for example "Missing required view with ID: textViewDes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
