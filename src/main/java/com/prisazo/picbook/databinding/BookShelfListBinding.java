/*
 * Binds one shelf row from R.layout.book_shelf_list: three book slots, a bottom image, a
 * LinearLayout row and a plain View. inflate feeds the root to bind, which finds each view by id.
 * The three slots are included layouts, so each is wrapped by its own binding class, with left,
 * center and right each using a different one. Any absent id ends bind with a NullPointerException
 * naming it.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class BookShelfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind only checks that some view carries this id, whatever its class.
   */
  @NonNull
  public final View auxiliaryLocation;

  /**
   * The three slot fields hold bindings, not views; the slots' inner views are reached through
   * those objects.
   */
  @NonNull
  public final SingleBook2Binding bookCenter;

  @NonNull
  public final SingleBookBinding bookLeft;

  @NonNull
  public final SingleBook3Binding bookRight;

  @NonNull
  public final AppCompatImageView bookShelfDi;

  @NonNull
  public final LinearLayout bookShelfItem;

  private BookShelfListBinding(@NonNull ConstraintLayout rootView, @NonNull View auxiliaryLocation,
      @NonNull SingleBook2Binding bookCenter, @NonNull SingleBookBinding bookLeft,
      @NonNull SingleBook3Binding bookRight, @NonNull AppCompatImageView bookShelfDi,
      @NonNull LinearLayout bookShelfItem) {
    this.rootView = rootView;
    this.auxiliaryLocation = auxiliaryLocation;
    this.bookCenter = bookCenter;
    this.bookLeft = bookLeft;
    this.bookRight = bookRight;
    this.bookShelfDi = bookShelfDi;
    this.bookShelfItem = bookShelfItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives layout params only. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.book_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run auxiliary_location, book_center, book_left, book_right, book_shelf_di,
    // book_shelf_item. The first null decides the reported id.
    missingId: {
      id = R.id.auxiliary_location;
      View auxiliaryLocation = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryLocation == null) {
        break missingId;
      }

      id = R.id.book_center;
      View bookCenter = ViewBindings.findChildViewById(rootView, id);
      if (bookCenter == null) {
        break missingId;
      }
      // Wrapped only after the null check. If the nested bind throws, its exception leaves this
      // method as is, because it does not pass through the missingId handling.
      SingleBook2Binding binding_bookCenter = SingleBook2Binding.bind(bookCenter);

      id = R.id.book_left;
      View bookLeft = ViewBindings.findChildViewById(rootView, id);
      if (bookLeft == null) {
        break missingId;
      }
      SingleBookBinding binding_bookLeft = SingleBookBinding.bind(bookLeft);

      id = R.id.book_right;
      View bookRight = ViewBindings.findChildViewById(rootView, id);
      if (bookRight == null) {
        break missingId;
      }
      SingleBook3Binding binding_bookRight = SingleBook3Binding.bind(bookRight);

      id = R.id.book_shelf_di;
      AppCompatImageView bookShelfDi = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfDi == null) {
        break missingId;
      }

      id = R.id.book_shelf_item;
      LinearLayout bookShelfItem = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The slot bindings are passed in the
      // constructor's order: center, left, right.
      return new BookShelfListBinding((ConstraintLayout) rootView, auxiliaryLocation,
          binding_bookCenter, binding_bookLeft, binding_bookRight, bookShelfDi, bookShelfItem);
    }
    // For example, a row whose layout lacks book_right reports a name ending in id/book_right,
    // because the earlier slots were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
