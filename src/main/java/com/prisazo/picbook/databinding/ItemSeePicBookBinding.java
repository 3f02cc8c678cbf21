/*
 * Binds the picture-book item layout to its ConstraintLayout root, two text views, an image view
 * and an RCRelativeLayout. inflate creates the view from the layout resource and hands it to bind,
 * which can also wrap a view inflated elsewhere. bind resolves the four children in order, throws
 * a NullPointerException naming the first one it cannot find, and otherwise builds the binding
 * with all four set.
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

public final class ItemSeePicBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTextShowSingle;

  @NonNull
  public final TextView bookTotalNumTv;

  @NonNull
  public final AppCompatImageView homeListItemSingle;

  @NonNull
  public final RCRelativeLayout homeListItemSingleRcI;

  private ItemSeePicBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookTextShowSingle, @NonNull TextView bookTotalNumTv,
      @NonNull AppCompatImageView homeListItemSingle,
      @NonNull RCRelativeLayout homeListItemSingleRcI) {
    this.rootView = rootView;
    this.bookTextShowSingle = bookTextShowSingle;
    this.bookTotalNumTv = bookTotalNumTv;
    this.homeListItemSingle = homeListItemSingle;
    this.homeListItemSingleRcI = homeListItemSingleRcI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeePicBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeePicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_see_pic_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeePicBookBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on a break it still identifies the child that was not
    // found; if home_list_item_single is missing, the two text views were already found and the
    // message names that id.
    missingId: {
      id = R.id.book_text_show_single;
      TextView bookTextShowSingle = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowSingle == null) {
        break missingId;
      }

      id = R.id.book_total_num_tv;
      TextView bookTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTotalNumTv == null) {
        break missingId;
      }

      id = R.id.home_list_item_single;
      AppCompatImageView homeListItemSingle = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingle == null) {
        break missingId;
      }

      id = R.id.home_list_item_single_rc_i;
      RCRelativeLayout homeListItemSingleRcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSingleRcI == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ItemSeePicBookBinding((ConstraintLayout) rootView, bookTextShowSingle,
          bookTotalNumTv, homeListItemSingle, homeListItemSingleRcI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
