/*
 * Binds the share dialog layout: a ConstraintLayout that holds four AppCompatImageView children.
 * Either inflate overload builds the tree from R.layout.dialog_share and passes its root to bind.
 * bind looks up the four views by id and returns a binding with all of them, or throws naming the
 * first one it could not find. The public fields are then read directly, and getRoot returns the
 * bound root.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewFriends;

  @NonNull
  public final AppCompatImageView imageViewQq;

  @NonNull
  public final AppCompatImageView imageViewWb;

  @NonNull
  public final AppCompatImageView imageViewWx;

  /**
   * Reached only from bind, after all four lookups have succeeded, so no field is ever null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewFriends, @NonNull AppCompatImageView imageViewQq,
      @NonNull AppCompatImageView imageViewWb, @NonNull AppCompatImageView imageViewWx) {
    this.rootView = rootView;
    this.imageViewFriends = imageViewFriends;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attachment happens below and
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups run in the order friends, qq, wb, wx. If both image_view_qq and image_view_wx are
    // missing, the exception names image_view_qq and the later lookup never runs.
    missingId: {
      id = R.id.image_view_friends;
      AppCompatImageView imageViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFriends == null) {
        break missingId;
      }

      id = R.id.image_view_qq;
      AppCompatImageView imageViewQq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQq == null) {
        break missingId;
      }

      id = R.id.image_view_wb;
      AppCompatImageView imageViewWb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWb == null) {
        break missingId;
      }

      id = R.id.image_view_wx;
      AppCompatImageView imageViewWx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWx == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, imageViewFriends, imageViewQq,
          imageViewWb, imageViewWx);
    }
    // The numeric id is turned into its resource name so the exception message reads like
    // "com.prisazo.picbook:id/image_view_qq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
