/*
 * Binds the children of R.layout.layout_dialog_play_list, a ConstraintLayout root with a content
 * container, a play-model row made of an icon and text, a count label, a RecyclerView and a
 * navigation view, to typed final fields. Both inflate methods inflate this layout and finish in
 * bind, which callers may also use on an already inflated view. bind looks up all seven children
 * in a fixed order and builds the binding only if none is missing, so every field of a constructed
 * instance refers to a found view.
 */
package com.talvemex.child.story.databinding;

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

import com.talvemex.child.story.R;

public final class LayoutDialogPlayListBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * BindingView for view cl_content
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * BindingView for view image_view_play_model
   */
  @NonNull
  public final AppCompatImageView imageViewPlayModel;

  /**
   * BindingView for view ll_play_model
   */
  @NonNull
  public final LinearLayout llPlayModel;

  /**
   * BindingView for view recycler_view
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * BindingView for view text_view_play_list_count
   */
  @NonNull
  public final TextView textViewPlayListCount;

  /**
   * BindingView for view text_view_play_model
   */
  @NonNull
  public final TextView textViewPlayModel;

  /**
   * BindingView for view view_navigation
   */
  @NonNull
  public final View viewNavigation;

  /**
   * Stores the views directly with no lookup or null check. Only bind verifies that they exist in
   * the layout.
   */
  public LayoutDialogPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageViewPlayModel,
      @NonNull LinearLayout llPlayModel, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewPlayListCount, @NonNull TextView textViewPlayModel,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageViewPlayModel = imageViewPlayModel;
    this.llPlayModel = llPlayModel;
    this.recyclerView = recyclerView;
    this.textViewPlayListCount = textViewPlayListCount;
    this.textViewPlayModel = textViewPlayModel;
    this.viewNavigation = viewNavigation;
  }

  /**
   * Returns the ConstraintLayout root passed to bind. Showing it shows every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static LayoutDialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is never delegated to the inflater and is
    // done below through addView when requested.
    View root = inflater.inflate(R.layout.layout_dialog_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the same root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Calls findViewById once per child in declaration order. The first null result stops the
   * search, so later children are never looked up.
   */
  @NonNull
  public static LayoutDialogPlayListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break leaves this labeled block and reaches the throw. The normal path ends at the return
    // inside the block.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        // The message uses the id-based name "clContent", not the field name contentLayout.
        missingId = "clContent";
        break missingId;
      }

      id = R.id.image_view_play_model;
      AppCompatImageView imageViewPlayModel = rootView.findViewById(id);
      if (imageViewPlayModel == null) {
        missingId = "imageViewPlayModel";
        break missingId;
      }

      id = R.id.ll_play_model;
      LinearLayout llPlayModel = rootView.findViewById(id);
      if (llPlayModel == null) {
        missingId = "llPlayModel";
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the RecyclerView reference is captured. This binding sets no adapter or layout
      // manager on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.text_view_play_list_count;
      TextView textViewPlayListCount = rootView.findViewById(id);
      if (textViewPlayListCount == null) {
        missingId = "textViewPlayListCount";
        break missingId;
      }

      id = R.id.text_view_play_model;
      TextView textViewPlayModel = rootView.findViewById(id);
      if (textViewPlayModel == null) {
        missingId = "textViewPlayModel";
        break missingId;
      }

      id = R.id.view_navigation;
      // viewNavigation is typed as plain View, so any view with the view_navigation id satisfies
      // the check.
      View viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        missingId = "viewNavigation";
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new LayoutDialogPlayListBinding((ConstraintLayout) rootView, contentLayout,
          imageViewPlayModel, llPlayModel, recyclerView, textViewPlayListCount, textViewPlayModel,
          viewNavigation);
    }
    // Example: if every child exists except text_view_play_model, missingId is
    // "textViewPlayModel", and the exception message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
