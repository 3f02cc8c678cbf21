/*
 * Holds typed references to the order price top layout: a nested ConstraintLayout, two image views
 * and six text views, all under a ConstraintLayout root. inflate inflates the layout and hands the
 * root to bind. bind looks up the nine children by id in a fixed order, then either builds the
 * holder or throws an exception naming the first missing id. Every field is final, so a holder
 * always refers to the views it was bound with.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root. It is looked up like any other child and is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final AppCompatImageView imageViewPro;

  @NonNull
  public final TextView textViewConvert;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewOrderHint;

  @NonNull
  public final TextView textViewSuper;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private; bind is the only caller, and it passes only views already checked for null.
   */
  private LayoutOrderPriceTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop1, @NonNull AppCompatImageView imageViewHeader,
      @NonNull AppCompatImageView imageViewPro, @NonNull TextView textViewConvert,
      @NonNull TextView textViewHint, @NonNull TextView textViewOrderHint,
      @NonNull TextView textViewSuper, @NonNull TextView textViewUserId,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.clTop1 = clTop1;
    this.imageViewHeader = imageViewHeader;
    this.imageViewPro = imageViewPro;
    this.textViewConvert = textViewConvert;
    this.textViewHint = textViewHint;
    this.textViewOrderHint = textViewOrderHint;
    this.textViewSuper = textViewSuper;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static LayoutOrderPriceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach set to false, so the view is not added twice. The parent
   * only informs layout parameters, and it must be non-null when attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static LayoutOrderPriceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_price_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cl_top_1 is checked first, so a root lacking every child reports cl_top_1. A later lookup can
   * also match a view nested inside cl_top_1, because each child's findViewById covers its whole
   * subtree.
   */
  @NonNull
  public static LayoutOrderPriceTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.cl_top_1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_pro;
      AppCompatImageView imageViewPro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPro == null) {
        break missingId;
      }

      id = R.id.text_view_convert;
      TextView textViewConvert = ViewBindings.findChildViewById(rootView, id);
      if (textViewConvert == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_order_hint;
      TextView textViewOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderHint == null) {
        break missingId;
      }

      id = R.id.text_view_super;
      TextView textViewSuper = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuper == null) {
        break missingId;
      }

      id = R.id.text_view_user_id;
      TextView textViewUserId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root is then cast, which throws
      // ClassCastException for a root of another type.
      return new LayoutOrderPriceTopBinding((ConstraintLayout) rootView, clTop1, imageViewHeader,
          imageViewPro, textViewConvert, textViewHint, textViewOrderHint, textViewSuper,
          textViewUserId, textViewUserName);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
