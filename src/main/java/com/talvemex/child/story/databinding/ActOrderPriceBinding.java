/*
 * Binds act_order_price, a ConstraintLayout-rooted layout. It exposes the header, a second plain
 * view, an image view, a RecyclerView and a status view. inflate builds the tree and hands it to
 * bind, which checks the five children in declaration order and stops at the first one missing.
 * Two reported names differ from the fields: imageViewRight for rightImageView and
 * recyclerViewOrderPrice for priceRecyclerView.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActOrderPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View headerViewBg;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final View statusView;

  /**
   * Assigns the views unchecked; callers building it directly must supply the real children, since
   * only bind verifies them.
   */
  public ActOrderPriceBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
      @NonNull View headerViewBg, @NonNull AppCompatImageView rightImageView,
      @NonNull RecyclerView priceRecyclerView, @NonNull View statusView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.headerViewBg = headerViewBg;
    this.rightImageView = rightImageView;
    this.priceRecyclerView = priceRecyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; true attachToParent with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.act_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPriceBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // Each lookup sets missingId before it runs, so a break reports the lookup that failed. For
    // example, if header_view exists but header_view_bg does not, the exception reads "Missing
    // required view with ID: headerViewBg".
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "headerViewBg";
      View headerViewBg = rootView.findViewById(R.id.header_view_bg);
      if (headerViewBg == null) {
        break missingId;
      }

      // Reported as imageViewRight even though the field is rightImageView.
      missingId = "imageViewRight";
      AppCompatImageView rightImageView = rootView.findViewById(R.id.image_view_right);
      if (rightImageView == null) {
        break missingId;
      }

      // Reported as recyclerViewOrderPrice even though the field is priceRecyclerView.
      missingId = "recyclerViewOrderPrice";
      RecyclerView priceRecyclerView = rootView.findViewById(R.id.recycler_view_order_price);
      if (priceRecyclerView == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ActOrderPriceBinding((ConstraintLayout) rootView, headerView, headerViewBg,
          rightImageView, priceRecyclerView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
