/*
 * Binds the single_book_2 layout to its ConstraintLayout root and five required descendants.
 * Callers either inflate a fresh tree, optionally adding it to a parent, or pass an existing root
 * to bind; both routes run the same ordered lookups and either return a fully populated binding or
 * throw. The public final fields make each binding a fixed set of the views found when it was
 * built.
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

public final class SingleBook2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bookTextShowBgSingle2;

  @NonNull
  public final TextView bookTextShowSingle2;

  @NonNull
  public final AppCompatImageView homeListItemSingle2;

  @NonNull
  public final View homeListItemSingleRc;

  /**
   * Declared as the gcssloop RCRelativeLayout, so the view with this id must be that class or a
   * subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout homeListItemSingleRcI;

  private SingleBook2Binding(@NonNull ConstraintLayout rootView, @NonNull View bookTextShowBgSingle2,
      @NonNull TextView bookTextShowSingle2, @NonNull AppCompatImageView homeListItemSingle2,
      @NonNull View homeListItemSingleRc, @NonNull RCRelativeLayout homeListItemSingleRcI) {
    this.rootView = rootView;
    this.bookTextShowBgSingle2 = bookTextShowBgSingle2;
    this.bookTextShowSingle2 = bookTextShowSingle2;
    this.homeListItemSingle2 = homeListItemSingle2;
    this.homeListItemSingleRc = homeListItemSingleRc;
    this.homeListItemSingleRcI = homeListItemSingleRcI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_book_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBook2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.book_text_show_bg_single_2;
      View bookTextShowBgSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBgSingle2 == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails at this assignment with
      // ClassCastException rather than leaving the variable null.
      id = R.id.book_text_show_single_2;
      TextView bookTextShowSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowSingle2 == null) {
        break missingId;
      }

      id = R.id.home_list_item_single_2;
      AppCompatImageView homeListItemSingle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingle2 == null) {
        break missingId;
      }

      // The same two rc ids are looked up by SingleBookBinding and SingleBook3Binding, so those
      // layouts share them.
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

      return new SingleBook2Binding((ConstraintLayout) rootView, bookTextShowBgSingle2,
          bookTextShowSingle2, homeListItemSingle2, homeListItemSingleRc, homeListItemSingleRcI);
    }
    // getResourceName gives a name like com.prisazo.picbook:id/home_list_item_single_2; the
    // exception leaves the caller with no binding at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
