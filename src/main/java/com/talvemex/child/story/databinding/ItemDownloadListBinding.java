/*
 * Gives typed access to the nine child views of the item_download_list layout under its
 * ConstraintLayout root. The inflate overloads inflate the tree and hand it to bind. bind looks up
 * each id in field order, stops and throws on the first absent one, and otherwise passes all nine
 * plus the cast root to the constructor. The resulting object is a set of final references and
 * does no work with the views itself.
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

public final class ItemDownloadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewNumber;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewUpdate;

  /**
   * Typed only as View, so whatever sits under R.id.view passes as long as the id exists.
   */
  @NonNull
  public final View view;

  /**
   * Stores the root and nine children in constructor order, which must match the argument order
   * used in bind; no null checks happen here.
   */
  public ItemDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewCheck,
      @NonNull AppCompatImageView imageViewNumber, @NonNull AppCompatImageView imageViewTime,
      @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewNumber = imageViewNumber;
    this.imageViewTime = imageViewTime;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewUpdate = textViewUpdate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, a narrower type than the View declared by
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so the attach step below can call
    // addView itself; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadListBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // The image views must be AppCompatImageView instances or the assignments throw
      // ClassCastException; for example, if image_view_number were missing, the lookups for
      // image_view_time through view would be skipped and the error would name imageViewNumber.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewCheck = rootView.findViewById(R.id.image_view_check);
      if (imageViewCheck == null) {
        missingId = "imageViewCheck";
        break missingId;
      }

      AppCompatImageView imageViewNumber = rootView.findViewById(R.id.image_view_number);
      if (imageViewNumber == null) {
        missingId = "imageViewNumber";
        break missingId;
      }

      AppCompatImageView imageViewTime = rootView.findViewById(R.id.image_view_time);
      if (imageViewTime == null) {
        missingId = "imageViewTime";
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

      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        missingId = "textViewPlayCount";
        break missingId;
      }

      TextView textViewUpdate = rootView.findViewById(R.id.text_view_update);
      if (textViewUpdate == null) {
        missingId = "textViewUpdate";
        break missingId;
      }

      // Last lookup in the chain; it runs only when the eight before it all succeeded.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // type, before any instance is created.
      return new ItemDownloadListBinding((ConstraintLayout) rootView, imageView, imageViewCheck,
          imageViewNumber, imageViewTime, textViewDes, textViewName, textViewPlayCount,
          textViewUpdate, view);
    }
    // Only a break leads here, so the message always names exactly one field, the first one whose
    // id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
