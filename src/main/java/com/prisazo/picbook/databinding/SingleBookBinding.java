/*
 * Binds the single_book layout: it inflates or accepts a root, looks up five required descendants
 * in order, and keeps them with the ConstraintLayout root in final fields. Three lookup ids match
 * those used for single_book_2 and single_book_3 apart from their suffix, while the two rc ids are
 * identical across all three. A binding exists only when every lookup succeeds.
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

public final class SingleBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bookTextShowBgSingle;

  @NonNull
  public final TextView bookTextShowSingle;

  /**
   * Typed as AppCompatImageView; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView homeListItemSingle;

  @NonNull
  public final View homeListItemSingleRc;

  @NonNull
  public final RCRelativeLayout homeListItemSingleRcI;

  private SingleBookBinding(@NonNull ConstraintLayout rootView, @NonNull View bookTextShowBgSingle,
      @NonNull TextView bookTextShowSingle, @NonNull AppCompatImageView homeListItemSingle,
      @NonNull View homeListItemSingleRc, @NonNull RCRelativeLayout homeListItemSingleRcI) {
    this.rootView = rootView;
    this.bookTextShowBgSingle = bookTextShowBgSingle;
    this.bookTextShowSingle = bookTextShowSingle;
    this.homeListItemSingle = homeListItemSingle;
    this.homeListItemSingleRc = homeListItemSingleRc;
    this.homeListItemSingleRcI = homeListItemSingleRcI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets its layout params apply without attaching; adding the view
    // afterwards keeps inflate's return value the layout root.
    View root = inflater.inflate(R.layout.single_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.book_text_show_bg_single;
      // Lookups stop at the first null, so later children are never searched once one is missing.
      View bookTextShowBgSingle = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBgSingle == null) {
        break missingId;
      }

      id = R.id.book_text_show_single;
      TextView bookTextShowSingle = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowSingle == null) {
        break missingId;
      }

      id = R.id.home_list_item_single;
      AppCompatImageView homeListItemSingle = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingle == null) {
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

      // The cast means bind accepts any View at compile time and only fails here at run time if
      // the root is not a ConstraintLayout.
      return new SingleBookBinding((ConstraintLayout) rootView, bookTextShowBgSingle,
          bookTextShowSingle, homeListItemSingle, homeListItemSingleRc, homeListItemSingleRcI);
    }
    // Only the first missing id is named; getResourceName turns it into a full name such as
    // com.prisazo.picbook:id/book_text_show_bg_single.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
