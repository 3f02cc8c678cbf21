/*
 * Wraps an inflated act_menu_details layout and keeps direct references to its header, two image
 * views, list and two plain views, so callers need no repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order. It
 * either returns a fully populated, immutable instance or throws, naming the first absent view.
 * The layout root must be a ConstraintLayout because bind casts it.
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

public final class ActMenuDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewBlur;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewNavigation;

  @NonNull
  public final View viewTopStatus;

  /**
   * Stores the given views without checking them; only bind guarantees that every reference was
   * actually found in the tree.
   */
  public ActMenuDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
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

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so a true attachToParent with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.act_menu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw, with missingId
    // holding the name assigned just before it. Reaching the return skips the throw. For example,
    // if image_view_share is absent, the break runs with missingId set to imageViewShare.
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "imageViewBlur";
      AppCompatImageView imageViewBlur = rootView.findViewById(R.id.image_view_blur);
      if (imageViewBlur == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      AppCompatImageView imageViewShare = rootView.findViewById(R.id.image_view_share);
      if (imageViewShare == null) {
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

      missingId = "viewTopStatus";
      View viewTopStatus = rootView.findViewById(R.id.view_top_status);
      if (viewTopStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActMenuDetailsBinding((ConstraintLayout) rootView, headerView, imageViewBlur,
          imageViewShare, recyclerView, viewNavigation, viewTopStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
