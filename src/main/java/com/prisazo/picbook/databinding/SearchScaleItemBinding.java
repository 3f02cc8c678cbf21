/*
 * Binds the search_scale_item layout: inflate builds the tree and hands its root to bind, which
 * finds three required children beneath a ConstraintLayout root and stores them in public final
 * fields. Any successful binding therefore holds non-null views, and a missing child ends in an
 * exception naming that child's resource.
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

public final class SearchScaleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeVirtual;

  @NonNull
  public final RecyclerView partItemRy;

  @NonNull
  public final AppCompatImageView searchLeftContent;

  private SearchScaleItemBinding(@NonNull ConstraintLayout rootView, @NonNull View closeVirtual,
      @NonNull RecyclerView partItemRy, @NonNull AppCompatImageView searchLeftContent) {
    this.rootView = rootView;
    this.closeVirtual = closeVirtual;
    this.partItemRy = partItemRy;
    this.searchLeftContent = searchLeftContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root instead of parent; when
    // attachToParent is true the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.search_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScaleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.close_virtual;
      // findChildViewById searches beneath the root by id; lookups run in field order, so with two
      // children absent only the first is reported.
      View closeVirtual = ViewBindings.findChildViewById(rootView, id);
      if (closeVirtual == null) {
        break missingId;
      }

      id = R.id.partItemRy;
      RecyclerView partItemRy = ViewBindings.findChildViewById(rootView, id);
      if (partItemRy == null) {
        break missingId;
      }

      id = R.id.search_left_content;
      AppCompatImageView searchLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (searchLeftContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new SearchScaleItemBinding((ConstraintLayout) rootView, closeVirtual, partItemRy,
          searchLeftContent);
    }
    // getResourceName maps the int id to its full name, such as com.prisazo.picbook:id/partItemRy,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
