/*
 * Binds the tag item layout, which has a ConstraintLayout root and one text view. inflate builds
 * the view and passes it to bind, and bind finds the single child by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ItemSeePicBookTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTagTv;

  private ItemSeePicBookTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTagTv) {
    this.rootView = rootView;
    this.itemTagTv = itemTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeePicBookTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeePicBookTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_see_pic_book_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeePicBookTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a break can only leave id as R.id.item_tag_tv, so that is the only name the
    // error can report.
    missingId: {
      id = R.id.item_tag_tv;
      TextView itemTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTagTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is another type.
      return new ItemSeePicBookTagLayoutBinding((ConstraintLayout) rootView, itemTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
