/*
 * Binds the picture-book viewing screen. inflate builds R.layout.activity_see_picture_book and
 * passes the root to bind, which finds a back image and two RecyclerViews by id and keeps them in
 * final public fields. bind throws if any of the three is absent, so a returned binding always has
 * all of its fields set.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActivitySeePictureBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView seePicBookBack;

  @NonNull
  public final RecyclerView seePicBookContentRv;

  @NonNull
  public final RecyclerView seePicBookTagRv;

  private ActivitySeePictureBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView seePicBookBack, @NonNull RecyclerView seePicBookContentRv,
      @NonNull RecyclerView seePicBookTagRv) {
    this.rootView = rootView;
    this.seePicBookBack = seePicBookBack;
    this.seePicBookContentRv = seePicBookContentRv;
    this.seePicBookTagRv = seePicBookTagRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeePictureBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeePictureBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root the parent's layout
    // params without adding it. The addView below attaches it only when asked, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_picture_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeePictureBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, content list, tag list. The first one that returns null breaks out with id
    // still holding its resource id.
    missingId: {
      id = R.id.see_pic_book_back;
      AppCompatImageView seePicBookBack = ViewBindings.findChildViewById(rootView, id);
      if (seePicBookBack == null) {
        break missingId;
      }

      id = R.id.see_pic_book_content_rv;
      RecyclerView seePicBookContentRv = ViewBindings.findChildViewById(rootView, id);
      if (seePicBookContentRv == null) {
        break missingId;
      }

      id = R.id.see_pic_book_tag_rv;
      RecyclerView seePicBookTagRv = ViewBindings.findChildViewById(rootView, id);
      if (seePicBookTagRv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast means bind accepts only a
      // ConstraintLayout root; any other root type fails with ClassCastException.
      return new ActivitySeePictureBookBinding((ConstraintLayout) rootView, seePicBookBack,
          seePicBookContentRv, seePicBookTagRv);
    }
    // The resource name makes the exception readable. For example, when only the tag list is
    // missing, the message ends in id/see_pic_book_tag_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
