/*
 * Collects the act_download layout's header, select-and-delete include, list and navigation view
 * under a LinearLayout root. The inflate methods inflate the layout and pass its root to bind.
 * bind finds each child by ID in order, throwing on the first one missing. The included layout is
 * kept as its own LayoutSelectDelBinding rather than as a bare view.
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

public final class ActDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Binding for the included layout, so its inner views are reached through it instead of through
   * this class.
   */
  @NonNull
  public final LayoutSelectDelBinding selectDelBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewNavigation;

  /**
   * Argument order matches the order in which bind finds the views.
   */
  public ActDownloadBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull LayoutSelectDelBinding selectDelBinding, @NonNull RecyclerView recyclerView,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.selectDelBinding = selectDelBinding;
    this.recyclerView = recyclerView;
    this.viewNavigation = viewNavigation;
  }

  @NonNull
  public static ActDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root, not the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.act_download, parent, false);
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
  public static ActDownloadBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // A break skips the return and reaches the throw with missingId naming the failed lookup.
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "includeSelectDel";
      View includeSelectDel = rootView.findViewById(R.id.include_select_del);
      if (includeSelectDel == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found, before the list and navigation
      // lookups run.
      LayoutSelectDelBinding selectDelBinding = LayoutSelectDelBinding.bind(includeSelectDel);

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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActDownloadBinding((LinearLayout) rootView, headerView, selectDelBinding,
          recyclerView, viewNavigation);
    }
    // Example: if view_navigation is missing, selectDelBinding has already been built but is
    // dropped, and the message names "viewNavigation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
