/*
 * Inflates layout_order_price_show and exposes its ConstraintLayout root with seven children found
 * by ID: a Button, a CheckBox, a LinearLayout, a RecyclerView and three TextViews. Both inflate
 * overloads hand the inflated tree to bind, which resolves the children in field order and
 * constructs the binding only after all seven are found. The public final fields then give callers
 * direct access.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutOrderPriceShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RecyclerView recyclerViewPrice;

  @NonNull
  public final TextView textViewAgreeProtocol;

  @NonNull
  public final TextView textViewNetworkError;

  @NonNull
  public final TextView textViewServerProtocol;

  /**
   * Stores the references without checks, so callers who build it directly must pass non-null
   * views themselves.
   */
  public LayoutOrderPriceShowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llProtocol,
      @NonNull RecyclerView recyclerViewPrice, @NonNull TextView textViewAgreeProtocol,
      @NonNull TextView textViewNetworkError, @NonNull TextView textViewServerProtocol) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.checkbox = checkbox;
    this.llProtocol = llProtocol;
    this.recyclerViewPrice = recyclerViewPrice;
    this.textViewAgreeProtocol = textViewAgreeProtocol;
    this.textViewNetworkError = textViewNetworkError;
    this.textViewServerProtocol = textViewServerProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below does the
    // attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceShowBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out, so the lookups after it are
    // skipped.
    missingId: {
      Button btnOrder = rootView.findViewById(R.id.btn_order);
      if (btnOrder == null) {
        missingId = "btnOrder";
        break missingId;
      }

      // findViewById covers the whole subtree of rootView, including rootView itself, so nesting
      // depth in the layout does not matter.
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        missingId = "checkbox";
        break missingId;
      }

      LinearLayout llProtocol = rootView.findViewById(R.id.ll_protocol);
      if (llProtocol == null) {
        missingId = "llProtocol";
        break missingId;
      }

      RecyclerView recyclerViewPrice = rootView.findViewById(R.id.recycler_view_price);
      if (recyclerViewPrice == null) {
        missingId = "recyclerViewPrice";
        break missingId;
      }

      TextView textViewAgreeProtocol = rootView.findViewById(R.id.text_view_agree_protocol);
      if (textViewAgreeProtocol == null) {
        missingId = "textViewAgreeProtocol";
        break missingId;
      }

      TextView textViewNetworkError = rootView.findViewById(R.id.text_view_network_error);
      if (textViewNetworkError == null) {
        missingId = "textViewNetworkError";
        break missingId;
      }

      TextView textViewServerProtocol = rootView.findViewById(R.id.text_view_server_protocol);
      if (textViewServerProtocol == null) {
        missingId = "textViewServerProtocol";
        break missingId;
      }

      // All seven children are non-null here. The only remaining failure is the cast, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOrderPriceShowBinding((ConstraintLayout) rootView, btnOrder, checkbox,
          llProtocol, recyclerViewPrice, textViewAgreeProtocol, textViewNetworkError,
          textViewServerProtocol);
    }
    // Suppose everything up to text_view_network_error is present but that view is absent. The
    // message is then "Missing required view with ID: textViewNetworkError", and
    // text_view_server_protocol is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
