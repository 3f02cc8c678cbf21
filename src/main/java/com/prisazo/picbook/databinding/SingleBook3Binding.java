/*
 * Binds the single_book_3 layout, exposing its ConstraintLayout root and five descendants that
 * must all be present. Both inflate overloads funnel into bind, so the rules on missing or
 * mistyped views are the same whichever entry point is used. The one-argument inflate is the
 * three-argument one with no parent and no attaching.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class SingleBook3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bookTextShowBgSingle3;

  @NonNull
  public final TextView bookTextShowSingle3;

  @NonNull
  public final AppCompatImageView homeListItemSingle3;

  /**
   * Only typed as View, so any widget with this id is accepted; the rc_i field below carries the
   * stricter RCRelativeLayout type.
   */
  @NonNull
  public final View homeListItemSingleRc;

  @NonNull
  public final RCRelativeLayout homeListItemSingleRcI;

  private SingleBook3Binding(@NonNull ConstraintLayout rootView, @NonNull View bookTextShowBgSingle3,
      @NonNull TextView bookTextShowSingle3, @NonNull AppCompatImageView homeListItemSingle3,
      @NonNull View homeListItemSingleRc, @NonNull RCRelativeLayout homeListItemSingleRcI) {
    this.rootView = rootView;
    this.bookTextShowBgSingle3 = bookTextShowBgSingle3;
    this.bookTextShowSingle3 = bookTextShowSingle3;
    this.homeListItemSingle3 = homeListItemSingle3;
    this.homeListItemSingleRc = homeListItemSingleRc;
    this.homeListItemSingleRcI = homeListItemSingleRcI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBook3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBook3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching because inflate with true returns parent;
    // the root is added by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.single_book_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBook3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.book_text_show_bg_single_3;
      // findChildViewById searches only beneath the root; null sends control past the return with
      // id still set to this child.
      View bookTextShowBgSingle3 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBgSingle3 == null) {
        break missingId;
      }

      id = R.id.book_text_show_single_3;
      TextView bookTextShowSingle3 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowSingle3 == null) {
        break missingId;
      }

      id = R.id.home_list_item_single_3;
      AppCompatImageView homeListItemSingle3 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingle3 == null) {
        break missingId;
      }

      id = R.id.home_list_item_single_rc;
      View homeListItemSingleRc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingleRc == null) {
        break missingId;
      }

      id = R.id.home_list_item_single_rc_i;
      RCRelativeLayout homeListItemSingleRcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingleRcI == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new SingleBook3Binding((ConstraintLayout) rootView, bookTextShowBgSingle3,
          bookTextShowSingle3, homeListItemSingle3, homeListItemSingleRc, homeListItemSingleRcI);
    }
    // For example, a missing text view yields the message Missing required view with ID:
    // com.prisazo.picbook:id/book_text_show_single_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
