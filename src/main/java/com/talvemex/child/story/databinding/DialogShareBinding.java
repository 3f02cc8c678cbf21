/*
 * Holds the dialog_share layout's four AppCompatImageViews and its ConstraintLayout root in final
 * fields. inflate builds the tree and optionally adds it to a parent before calling bind. bind
 * looks up the four image views in a fixed order and stops at the first that is absent, naming it
 * in a NullPointerException. Only after all four are found does it cast the root and create the
 * holder.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewFriends;

  @NonNull
  public final AppCompatImageView imageViewQq;

  @NonNull
  public final AppCompatImageView imageViewWb;

  @NonNull
  public final AppCompatImageView imageViewWx;

  public DialogShareBinding(@NonNull ConstraintLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout params while addView below
    // decides whether it joins the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      // The four lookups share one id variable and one name variable, each overwritten before its
      // lookup. For example, if image_view_qq and image_view_wx are both missing, only imageViewQq
      // is reported.
      id = R.id.image_view_friends;
      missingId = "imageViewFriends";
      AppCompatImageView imageViewFriends = rootView.findViewById(id);
      if (imageViewFriends == null) {
        break missingId;
      }

      id = R.id.image_view_qq;
      missingId = "imageViewQq";
      AppCompatImageView imageViewQq = rootView.findViewById(id);
      if (imageViewQq == null) {
        break missingId;
      }

      id = R.id.image_view_wb;
      missingId = "imageViewWb";
      AppCompatImageView imageViewWb = rootView.findViewById(id);
      if (imageViewWb == null) {
        break missingId;
      }

      id = R.id.image_view_wx;
      missingId = "imageViewWx";
      AppCompatImageView imageViewWx = rootView.findViewById(id);
      if (imageViewWx == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the holder refers to a
      // view in rootView's tree.
      return new DialogShareBinding((ConstraintLayout) rootView, imageViewFriends, imageViewQq,
          imageViewWb, imageViewWx);
    }
    // The name here is the field name recorded just before the failed lookup, not the numeric id,
    // so the message reads for example "Missing required view with ID: imageViewWb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
