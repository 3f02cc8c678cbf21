/*
 * Holds typed references to the order price display layout: a price list, an order button, a
 * checkbox with protocol texts and a network error label, all under a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands its root to bind, which resolves eight
 * children by id in a fixed order. Construction succeeds only when all eight are found. Otherwise
 * bind throws an exception naming the first missing id. Every field is final, so a holder keeps
 * the views it was bound with.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceShowBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoProtocol;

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
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutOrderPriceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoProtocol, @NonNull Button btnOrder, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llProtocol, @NonNull RecyclerView recyclerViewPrice,
      @NonNull TextView textViewAgreeProtocol, @NonNull TextView textViewNetworkError,
      @NonNull TextView textViewServerProtocol) {
    this.rootView = rootView;
    this.autoProtocol = autoProtocol;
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

  /**
   * No parent is given, so the root is left detached and its layout attributes have no container
   * to build parameters from.
   */
  @NonNull
  public static LayoutOrderPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView does that when asked, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static LayoutOrderPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. If checkbox and recycler_view_price are both
   * absent, auto_protocol and btn_order are found first, then checkbox fails and is the one named.
   * findChildViewById searches below rootView, so the root itself cannot satisfy a lookup.
   */
  @NonNull
  public static LayoutOrderPriceShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.auto_protocol;
      TextView autoProtocol = ViewBindings.findChildViewById(rootView, id);
      if (autoProtocol == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.recycler_view_price;
      RecyclerView recyclerViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_agree_protocol;
      TextView textViewAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.text_view_network_error;
      TextView textViewNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetworkError == null) {
        break missingId;
      }

      id = R.id.text_view_server_protocol;
      TextView textViewServerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerProtocol == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast can still fail if the root is
      // not a ConstraintLayout.
      return new LayoutOrderPriceShowBinding((ConstraintLayout) rootView, autoProtocol, btnOrder,
          checkbox, llProtocol, recyclerViewPrice, textViewAgreeProtocol, textViewNetworkError,
          textViewServerProtocol);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
