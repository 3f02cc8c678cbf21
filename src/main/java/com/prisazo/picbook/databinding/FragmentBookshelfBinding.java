/*
 * Binds the three views of the fragment_bookshelf layout to final fields under a ConstraintLayout
 * root. inflate builds the layout and calls bind, and bind returns an instance only when
 * book_back_classify, book_shelf_ry and empty_book are all found, throwing a NullPointerException
 * with the missing id's name otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookBackClassify;

  @NonNull
  public final RecyclerView bookShelfRy;

  /**
   * Typed AppCompatImageView, so the element with id empty_book must be that type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView emptyBook;

  private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookBackClassify, @NonNull RecyclerView bookShelfRy,
      @NonNull AppCompatImageView emptyBook) {
    this.rootView = rootView;
    this.bookBackClassify = bookBackClassify;
    this.bookShelfRy = bookShelfRy;
    this.emptyBook = emptyBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; addView then attaches
    // it when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls to the throw after this block.
    missingId: {
      id = R.id.book_back_classify;
      TextView bookBackClassify = ViewBindings.findChildViewById(rootView, id);
      if (bookBackClassify == null) {
        break missingId;
      }

      id = R.id.book_shelf_ry;
      RecyclerView bookShelfRy = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfRy == null) {
        break missingId;
      }

      id = R.id.empty_book;
      AppCompatImageView emptyBook = ViewBindings.findChildViewById(rootView, id);
      if (emptyBook == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentBookshelfBinding((ConstraintLayout) rootView, bookBackClassify,
          bookShelfRy, emptyBook);
    }
    // Converts the failing id, for example R.id.book_shelf_ry, into its resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
