/*
 * Wraps the order price problem layout, whose root is itself a RecyclerView. inflate passes the
 * inflated root to bind, which stores it twice: as the private root and as the public list field.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceProblemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since the root view is the list itself.
   */
  @NonNull
  public final RecyclerView recyclerViewProblem;

  private LayoutOrderPriceProblemBinding(@NonNull RecyclerView rootView,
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
    View root = inflater.inflate(R.layout.layout_order_price_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceProblemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search here. The root is cast directly, so a root that is not a
    // RecyclerView fails with ClassCastException.
    RecyclerView recyclerViewProblem = (RecyclerView) rootView;

    return new LayoutOrderPriceProblemBinding((RecyclerView) rootView, recyclerViewProblem);
  }
}
