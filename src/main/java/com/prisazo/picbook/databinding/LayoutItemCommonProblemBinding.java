/*
 * Gives typed access to the view tree of layout_item_common_problem: a text view and a view named
 * viewLine under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind
 * either returns a binding with both children or throws, naming the first id it failed to find.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutItemCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * A plain View, so whatever view carries view_line is accepted without a narrower type check.
   */
  @NonNull
  public final View viewLine;

  private LayoutItemCommonProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so bind always gets the inflated root and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // The lookup is scoped to rootView. The same text_view id can therefore appear in other
      // layouts without this binding picking up their views.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new LayoutItemCommonProblemBinding((ConstraintLayout) rootView, textView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
