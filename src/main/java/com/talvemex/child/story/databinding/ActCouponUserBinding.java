/*
 * Collects the act_coupon_user layout's header and list, under a LinearLayout root, into an object
 * with typed fields. Both inflate methods inflate the layout and hand its root to bind. bind
 * checks for the header first and then the list, and it throws NullPointerException naming the
 * first one that is missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActCouponUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActCouponUserBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActCouponUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the returned view is the layout's root, not the parent, whether or
    // not it is then attached below.
    View root = inflater.inflate(R.layout.act_coupon_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponUserBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // Breaking out of this labeled block lands on the throw with missingId naming the failed
    // lookup.
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActCouponUserBinding((LinearLayout) rootView, headerView, recyclerView);
    }
    // Example: a layout with the header but no recycler_view yields "Missing required view with
    // ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
