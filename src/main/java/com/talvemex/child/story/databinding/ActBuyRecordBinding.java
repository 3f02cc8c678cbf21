/*
 * Binds act_buy_record: a LinearLayout root with a HeaderView, an image view, a RecyclerView and a
 * plain View. Callers inflate through the static factories or bind an existing tree. bind resolves
 * the four IDs in declaration order and throws NullPointerException naming the first one not
 * found.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActBuyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * The layout must declare AppCompatImageView or a subclass at image_view_service, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewNavigation;

  public ActBuyRecordBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView imageViewService, @NonNull RecyclerView recyclerView,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageViewService = imageViewService;
    this.recyclerView = recyclerView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without adding it;
    // addView then attaches only when asked.
    View root = inflater.inflate(R.layout.act_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name before looking the view up, so a break at recycler_view reports
    // recyclerView rather than an earlier name.
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "imageViewService";
      AppCompatImageView imageViewService = rootView.findViewById(R.id.image_view_service);
      if (imageViewService == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // The rootView cast is first checked here, so a root that is not a LinearLayout passes all
      // four lookups and then fails with ClassCastException.
      return new ActBuyRecordBinding((LinearLayout) rootView, headerView, imageViewService,
          recyclerView, viewNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
