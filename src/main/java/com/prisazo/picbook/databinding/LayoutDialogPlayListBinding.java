/*
 * Gives typed access to the views of the layout_dialog_play_list layout. inflate builds the tree
 * and passes its root to bind. bind looks up seven required descendants by id, among them a
 * RecyclerView and a plain View, and throws on the first that is missing. Only bind calls the
 * private constructor, so every instance has all fields set, with getRoot returning the
 * ConstraintLayout root.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutDialogPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imageViewPlayModel;

  @NonNull
  public final LinearLayout llPlayModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewPlayListCount;

  @NonNull
  public final TextView textViewPlayModel;

  @NonNull
  public final View viewNavigation;

  private LayoutDialogPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView imageViewPlayModel,
      @NonNull LinearLayout llPlayModel, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewPlayListCount, @NonNull TextView textViewPlayModel,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageViewPlayModel = imageViewPlayModel;
    this.llPlayModel = llPlayModel;
    this.recyclerView = recyclerView;
    this.textViewPlayListCount = textViewPlayListCount;
    this.textViewPlayModel = textViewPlayModel;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends LayoutParams. attachToRoot is false so the returned
    // view is the layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_play_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPlayListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so the code after the block knows which one failed. The
    // order below decides which id is reported if several are missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image_view_play_model;
      AppCompatImageView imageViewPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayModel == null) {
        break missingId;
      }

      id = R.id.ll_play_model;
      LinearLayout llPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (llPlayModel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the assignment casts the found view to RecyclerView. A
      // view of another class under recycler_view throws ClassCastException instead of the
      // missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_play_list_count;
      TextView textViewPlayListCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayListCount == null) {
        break missingId;
      }

      id = R.id.text_view_play_model;
      TextView textViewPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayModel == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all seven lookups have succeeded.
      return new LayoutDialogPlayListBinding((ConstraintLayout) rootView, clContent,
          imageViewPlayModel, llPlayModel, recyclerView, textViewPlayListCount, textViewPlayModel,
          viewNavigation);
    }
    // Builds a readable name for id, for example ending in id/view_navigation when that was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
