/*
 * Gives typed access to the view tree of layout_item_common_problem_top: two text views and a view
 * named viewLine under a LinearLayout root. inflate builds the tree from the resource and calls
 * bind. bind looks up the three children in order and either returns a binding or throws, naming
 * the first missing id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutItemCommonProblemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Looked up under its own text_view_multiplicand id; it is the only child here whose id is not
   * also looked up by LayoutItemCommonProblemBinding.
   */
  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final View viewLine;

  private LayoutItemCommonProblemTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull TextView textViewMultiplicand, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewMultiplicand = textViewMultiplicand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation lets bind work on the inflated root whether or not
    // attachToParent is true. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_common_problem_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups run in order text_view, text_view_multiplicand, view_line. If only the last two
      // are missing, the message names text_view_multiplicand.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_multiplicand;
      TextView textViewMultiplicand = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiplicand == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Unlike LayoutItemCommonProblemBinding, the root is cast to LinearLayout, so binding a tree
      // with a ConstraintLayout on top throws ClassCastException here.
      return new LayoutItemCommonProblemTopBinding((LinearLayout) rootView, textView,
          textViewMultiplicand, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
