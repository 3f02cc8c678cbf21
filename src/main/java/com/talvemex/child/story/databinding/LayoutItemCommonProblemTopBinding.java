/*
 * Binds the layout_item_common_problem_top layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes two TextViews and a View named viewLine. inflate creates the tree
 * and delegates to bind. bind resolves the children in the order textView, textViewMultiplicand,
 * viewLine and throws a NullPointerException naming the first one it cannot find.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutItemCommonProblemTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final View viewLine;

  /**
   * textView and textViewMultiplicand share a type, so swapping these two arguments still compiles
   * but binds each field to the other view.
   */
  public LayoutItemCommonProblemTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull TextView textViewMultiplicand,
      @NonNull View viewLine) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. Attaching, if requested, happens
    // through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_common_problem_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonProblemTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      id = R.id.text_view_multiplicand;
      TextView textViewMultiplicand = rootView.findViewById(id);
      if (textViewMultiplicand == null) {
        missingId = "textViewMultiplicand";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // Casting to LinearLayout means bind only accepts a root of that type. Any other root throws
      // ClassCastException after all three lookups succeed.
      return new LayoutItemCommonProblemTopBinding((LinearLayout) rootView, textView,
          textViewMultiplicand, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
