/*
 * Binds the act_menu_details layout: a ConstraintLayout root with a HeaderView, two image views, a
 * RecyclerView and two plain Views. inflate produces the view tree and forwards its root to bind.
 * bind searches for the six children in a set order, throws on the first absent one, and otherwise
 * returns an object whose public final fields point at them.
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

public final class ActMenuDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewBlur;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * viewNavigation and viewTopStatus are typed as plain View, so only generic View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View viewNavigation;

  @NonNull
  public final View viewTopStatus;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ActMenuDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView imageViewBlur, @NonNull AppCompatImageView imageViewShare,
      @NonNull RecyclerView recyclerView, @NonNull View viewNavigation,
      @NonNull View viewTopStatus) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageViewBlur = imageViewBlur;
    this.imageViewShare = imageViewShare;
    this.recyclerView = recyclerView;
    this.viewNavigation = viewNavigation;
    this.viewTopStatus = viewTopStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still supplies layout params.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_menu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go header_view, image_view_blur, image_view_share, recycler_view, view_navigation,
    // view_top_status. A root lacking only recycler_view passes the first three checks, then
    // breaks with id set to R.id.recycler_view.
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view_blur;
      AppCompatImageView imageViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlur == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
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

      id = R.id.view_top_status;
      View viewTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStatus == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ActMenuDetailsBinding((ConstraintLayout) rootView, headerView, imageViewBlur,
          imageViewShare, recyclerView, viewNavigation, viewTopStatus);
    }
    // The id left by the failed step is converted to its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
