/*
 * Binds the item_load_more layout, holding its root plus the button and down-arrow image. The
 * inflate overloads create the view tree without attaching it through the inflater, and then
 * delegate to bind. bind resolves the two required children by ID or throws, so a returned binding
 * never holds null views.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final ImageView imageViewDown;

  public ItemLoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoadMore,
      @NonNull ImageView imageViewDown) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.imageViewDown = imageViewDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the return value is the inflated root. When
    // attachToParent is true, addView attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets either failed lookup jump straight to the shared throw. For example, a layout
    // lacking btn_load_more fails with "Missing required view with ID: btnLoadMore" before
    // image_view_down is checked.
    missingId: {
      Button btnLoadMore = rootView.findViewById(R.id.btn_load_more);
      if (btnLoadMore == null) {
        missingId = "btnLoadMore";
        break missingId;
      }

      ImageView imageViewDown = rootView.findViewById(R.id.image_view_down);
      if (imageViewDown == null) {
        missingId = "imageViewDown";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemLoadMoreBinding((ConstraintLayout) rootView, btnLoadMore, imageViewDown);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
