/*
 * Inflates layout_order_price_problem, whose root is a RecyclerView, and binds it with the
 * recycler_view_problem view found by ID. bind runs this single lookup and throws before
 * construction if it fails.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutOrderPriceProblemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewProblem;

  public LayoutOrderPriceProblemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewProblem) {
    this.rootView = rootView;
    this.recyclerViewProblem = recyclerViewProblem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_price_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceProblemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also tests rootView itself, so if the root carries recycler_view_problem,
      // both fields point to the same RecyclerView.
      RecyclerView recyclerViewProblem = rootView.findViewById(R.id.recycler_view_problem);
      if (recyclerViewProblem == null) {
        missingId = "recyclerViewProblem";
        break missingId;
      }

      return new LayoutOrderPriceProblemBinding((RecyclerView) rootView, recyclerViewProblem);
    }
    // A tree without that ID gives "Missing required view with ID: recyclerViewProblem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
