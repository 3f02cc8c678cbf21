/*
 * Wraps an R.layout.item_res_list_72_72 row in a holder with ten required children: four image
 * views, a LinearLayout, an RCRelativeLayout, and four text views. Either inflate overload builds
 * the tree and calls bind. bind looks up the children in a fixed sequence inside one labeled
 * block, and the first null result breaks to a single throw that names it. When all ten are
 * present, bind casts the root to ConstraintLayout and constructs the binding. The final fields
 * are set only in the constructor, so each binding stays tied to the tree it was created from.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemResList7272Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewNumber;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewTime;

  /**
   * Copies all ten references into final fields without checking them; constructing directly,
   * outside bind, skips the missing-view checks.
   */
  public ItemResList7272Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewNumber,
      @NonNull AppCompatImageView imageViewTime, @NonNull AppCompatImageView imageViewVipFree,
      @NonNull LinearLayout llName, @NonNull RCRelativeLayout rcImageView,
      @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewNumber = imageViewNumber;
    this.imageViewTime = imageViewTime;
    this.imageViewVipFree = imageViewVipFree;
    this.llName = llName;
    this.rcImageView = rcImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResList7272Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's own layout_ attributes are not applied, so its size falls back
    // to what the eventual container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResList7272Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false yields parent-compatible LayoutParams.
    // The row is added below only when attachToParent is true, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_res_list_72_72, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResList7272Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The checks run in alphabetical order of field name, so when several children are missing,
      // only the alphabetically first is reported.
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewNumber";
      AppCompatImageView imageViewNumber = rootView.findViewById(R.id.image_view_number);
      if (imageViewNumber == null) {
        break missingId;
      }

      missingId = "imageViewTime";
      AppCompatImageView imageViewTime = rootView.findViewById(R.id.image_view_time);
      if (imageViewTime == null) {
        break missingId;
      }

      missingId = "imageViewVipFree";
      AppCompatImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        break missingId;
      }

      missingId = "llName";
      // Because findViewById is generic, this line casts to LinearLayout; a view of another type
      // with this ID throws ClassCastException instead of the missing-view exception.
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "rcImageView";
      RCRelativeLayout rcImageView = rootView.findViewById(R.id.rc_image_view);
      if (rcImageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      // Example: if every ID up to text_view_name resolves but text_view_play_count does not, the
      // eight views already found are dropped and the message ends in "textViewPlayCount".
      missingId = "textViewPlayCount";
      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        break missingId;
      }

      missingId = "textViewTime";
      TextView textViewTime = rootView.findViewById(R.id.text_view_time);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ItemResList7272Binding((ConstraintLayout) rootView, imageView, imageViewNumber,
          imageViewTime, imageViewVipFree, llName, rcImageView, textViewDes, textViewName,
          textViewPlayCount, textViewTime);
    }
    // missingId always holds the name set just before the failing lookup, because the only way out
    // of the block without returning is a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
