/*
 * Binds R.layout.item_res_list_72_129 to a holder with two image views, an RCRelativeLayout, and
 * two text views. The inflate overloads build the tree and pass it to bind. bind checks each ID in
 * turn and either throws naming the first absent child, or casts the root to ConstraintLayout and
 * returns a binding that holds all five children. getRoot hands back that root so callers can
 * place the row.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemResList72129Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  /**
   * Assigns each reference as given; only bind ensures none is null before this runs.
   */
  public ItemResList72129Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewVipFree,
      @NonNull RCRelativeLayout rcImageView, @NonNull TextView textViewDes,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVipFree = imageViewVipFree;
    this.rcImageView = rcImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResList72129Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root are not resolved, so this suits
    // views whose size is set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResList72129Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the binding is always built from the detached root.
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_res_list_72_129, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResList72129Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewVipFree";
      // An implicit cast follows from the generic findViewById, so a view of a different type
      // under this ID throws ClassCastException rather than the missing-view exception.
      AppCompatImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        break missingId;
      }

      missingId = "rcImageView";
      // Example: if image_view and image_view_vip_free are present but rc_image_view is not, the
      // break leaves missingId as "rcImageView".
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

      // Requires the inflated root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemResList72129Binding((ConstraintLayout) rootView, imageView, imageViewVipFree,
          rcImageView, textViewDes, textViewName);
    }
    // Every path into this line comes from a break, so missingId is always set to a specific
    // child's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
