/*
 * Binds R.layout.item_order_price_hint_1 to a typed holder that has a single required child,
 * textViewCommonProblem. The inflate overloads build the view tree and pass it to bind, which
 * looks up that child, casts the root to ConstraintLayout, and either returns the binding or
 * throws if the child is missing.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemOrderPriceHint1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCommonProblem;

  public ItemOrderPriceHint1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCommonProblem) {
    this.rootView = rootView;
    this.textViewCommonProblem = textViewCommonProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceHint1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below does it, and that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_price_hint_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceHint1Binding bind(@NonNull View rootView) {
    // With only one required child, a plain null check takes the place of the labeled-block
    // pattern that multi-view bindings use.
    TextView textViewCommonProblem = rootView.findViewById(R.id.text_view_common_problem);
    if (textViewCommonProblem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textViewCommonProblem"));
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemOrderPriceHint1Binding((ConstraintLayout) rootView, textViewCommonProblem);
  }
}
