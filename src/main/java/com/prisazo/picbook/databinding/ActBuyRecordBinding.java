/*
 * Wraps the inflated act_buy_record layout in a holder with one typed, non-null field per required
 * view. Either inflate overload builds the view tree and hands it to bind. bind looks up the
 * header, service image, list and navigation views by id in a fixed order. It then either returns
 * a complete holder or throws a NullPointerException naming the first id it could not find. The
 * constructor is private, so every instance comes out of bind.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActBuyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewNavigation;

  private ActBuyRecordBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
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
    // A null parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view_service;
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActBuyRecordBinding((LinearLayout) rootView, headerView, imageViewService,
          recyclerView, viewNavigation);
    }
    // id still holds the lookup that failed, so a missing recycler_view, for example, gives a name
    // ending in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
