/*
 * Binds the act_order_price layout: a ConstraintLayout root with a HeaderView, a background View,
 * an image view, a RecyclerView and a status View. inflate inflates the layout and passes the root
 * to bind. bind resolves all five children by id before construction. A missing child ends the
 * process with a NullPointerException naming its id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActOrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * headerViewBg and statusView are plain Views; the binding only guarantees that views with these
   * ids exist.
   */
  @NonNull
  public final View headerViewBg;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final RecyclerView recyclerViewOrderPrice;

  @NonNull
  public final View statusView;

  /**
   * Only bind constructs this, so each field refers to a view already found under rootView.
   */
  private ActOrderPriceBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
      @NonNull View headerViewBg, @NonNull AppCompatImageView imageViewRight,
      @NonNull RecyclerView recyclerViewOrderPrice, @NonNull View statusView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.headerViewBg = headerViewBg;
    this.imageViewRight = imageViewRight;
    this.recyclerViewOrderPrice = recyclerViewOrderPrice;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPriceBinding bind(@NonNull View rootView) {
    int id;
    // Five checks run in order: header_view, header_view_bg, image_view_right,
    // recycler_view_order_price, status_view. If both header_view_bg and status_view are missing,
    // only header_view_bg is reported, because the first break ends the search.
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_bg;
      View headerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headerViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.recycler_view_order_price;
      RecyclerView recyclerViewOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderPrice == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActOrderPriceBinding((ConstraintLayout) rootView, headerView, headerViewBg,
          imageViewRight, recyclerViewOrderPrice, statusView);
    }
    // The id held at the break is converted to its resource name, so the message identifies the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
