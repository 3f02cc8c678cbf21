/*
 * Binds act_class_arg_list: under a LinearLayout root it resolves eight views by ID, among them a
 * FrameLayout, a RecyclerView, two text views and an image view. The inflate overloads build the
 * tree and pass it to bind. bind checks each ID in declaration order and returns only once all
 * eight are found.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActClassArgListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentList;

  /**
   * Typed as plain View, so whatever widget class the layout uses at this ID, callers see only
   * View methods.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout llArgSelect;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The element at view_back must be an AppCompatImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView viewBack;

  @NonNull
  public final View viewNavigation;

  public ActClassArgListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentList, @NonNull View guideline,
      @NonNull LinearLayout llArgSelect, @NonNull RecyclerView recyclerViewLeft,
      @NonNull TextView textViewAge, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView viewBack, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.guideline = guideline;
    this.llArgSelect = llArgSelect;
    this.recyclerViewLeft = recyclerViewLeft;
    this.textViewAge = textViewAge;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClassArgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from the inflater and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClassArgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned view is the layout root in both cases,
    // which bind requires.
    View root = inflater.inflate(R.layout.act_class_arg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClassArgListBinding bind(@NonNull View rootView) {
    String missingId;
    // break leaves the block with missingId holding the last name assigned; for example it holds
    // "textViewAge" when text_view_age is absent but the four views before it exist.
    missingId: {
      missingId = "fragmentList";
      FrameLayout fragmentList = rootView.findViewById(R.id.fragment_list);
      if (fragmentList == null) {
        break missingId;
      }

      missingId = "guideline";
      View guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "llArgSelect";
      LinearLayout llArgSelect = rootView.findViewById(R.id.ll_arg_select);
      if (llArgSelect == null) {
        break missingId;
      }

      missingId = "recyclerViewLeft";
      RecyclerView recyclerViewLeft = rootView.findViewById(R.id.recycler_view_left);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      missingId = "textViewAge";
      TextView textViewAge = rootView.findViewById(R.id.text_view_age);
      if (textViewAge == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewBack";
      AppCompatImageView viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // Constructed only when all eight lookups returned non-null views; the root cast expects a
      // LinearLayout.
      return new ActClassArgListBinding((LinearLayout) rootView, fragmentList, guideline,
          llArgSelect, recyclerViewLeft, textViewAge, tvTitle, viewBack, viewNavigation);
    }
    // The message ends with the field name, not the XML ID, so a missing tv_title is reported as
    // tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
