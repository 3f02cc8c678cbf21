/*
 * Binds the resource-list item layout, giving typed access to its ConstraintLayout root and ten
 * children: four image views, a LinearLayout, an RCRelativeLayout from the gcssloop widget
 * library, and four text views. Both inflate overloads turn the layout resource into a view and
 * pass its root to bind, and bind can also adopt a view that was inflated some other way. bind
 * resolves the ten ids one after another and stops at the first absent child, naming it in a
 * NullPointerException, so the constructor is reached only when every child exists. The instance
 * keeps no state beyond these final references.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemResList7272Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemResList7272Binding(@NonNull ConstraintLayout rootView,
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
    // Shorthand for a detached view: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResList7272Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_res_list_72_72, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResList7272Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_number;
      AppCompatImageView imageViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNumber == null) {
        break missingId;
      }

      id = R.id.image_view_time;
      AppCompatImageView imageViewTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTime == null) {
        break missingId;
      }

      id = R.id.image_view_vip_free;
      AppCompatImageView imageViewVipFree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipFree == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      // The RCRelativeLayout local checks the found view's type, so a view of another class under
      // this id fails with ClassCastException rather than reaching the missing-id path.
      RCRelativeLayout rcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_play_count;
      TextView textViewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayCount == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      return new ItemResList7272Binding((ConstraintLayout) rootView, imageView, imageViewNumber,
          imageViewTime, imageViewVipFree, llName, rcImageView, textViewDes, textViewName,
          textViewPlayCount, textViewTime);
    }
    // getResourceName turns the stored numeric id back into its package-qualified name for the
    // message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
