/*
 * Inflates or wraps the item_general layout and holds its ConstraintLayout root, an image view and
 * four TextViews. The inflate overloads build the tree and delegate to bind, which resolves the
 * five children by id one after another. The first missing id ends the search and raises an
 * exception naming the matching field. A returned instance has all six references set, so callers
 * can fill the views without searching the tree again.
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

public final class ItemGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  /**
   * Like the other TextViews here, it is fetched once in bind and kept for the life of this
   * instance, so reusing the binding avoids repeating the lookup.
   */
  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewUpdate;

  public ItemGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewPlayCount,
      @NonNull TextView textViewUpdate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewUpdate = textViewUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. The root is never attached by the inflater, and
    // it is added below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Five lookups run in this order: image_view, text_view_des, text_view_name,
    // text_view_play_count, text_view_update. For example, a layout missing text_view_play_count
    // and text_view_update reports only "textViewPlayCount", because the break happens before the
    // last search.
    missing: {
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missing;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missing;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missing;
      }

      missingId = "textViewPlayCount";
      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        break missing;
      }

      missingId = "textViewUpdate";
      TextView textViewUpdate = rootView.findViewById(R.id.text_view_update);
      if (textViewUpdate == null) {
        break missing;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // after all five lookups have succeeded.
      return new ItemGeneralBinding((ConstraintLayout) rootView, imageView, textViewDes,
          textViewName, textViewPlayCount, textViewUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
