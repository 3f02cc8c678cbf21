/*
 * Wraps R.layout.book_shelf_list_bottom_ly, whose root is a LinearLayout with no child views bound
 * by id, so the binding holds only its root.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.picbook.R;

public final class BookShelfListBottomLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookShelfListBottomLyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfListBottomLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfListBottomLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.book_shelf_list_bottom_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfListBottomLyBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only guard. A root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookShelfListBottomLyBinding((LinearLayout) rootView);
  }
}
