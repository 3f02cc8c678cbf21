/*
 * Binds the item_main_tag_list_one layout: two AppCompat image views and three text views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves all
 * five children by ID before anything is built, so a returned binding holds no nulls. A missing
 * child stops bind with a NullPointerException naming the first absent field.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemMainTagListOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewVip;

  @NonNull
  public final TextView textViewFocus;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPutInfo;

  public ItemMainTagListOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewVip,
      @NonNull TextView textViewFocus, @NonNull TextView textViewName,
      @NonNull TextView textViewPutInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVip = imageViewVip;
    this.textViewFocus = textViewFocus;
    this.textViewName = textViewName;
    this.textViewPutInfo = textViewPutInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, attachToParent must be false, and it is.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view. A non-null parent
    // still yields matching layout params, and addView below attaches it only on request. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_main_tag_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagListOneBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null sets missingId and leaves the labeled block for the throw.
    // Only the first gap is reported: without image_view, the error names imageView regardless of
    // the others.
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        missingId = "imageViewVip";
        break missingId;
      }

      TextView textViewFocus = rootView.findViewById(R.id.text_view_focus);
      if (textViewFocus == null) {
        missingId = "textViewFocus";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewPutInfo = rootView.findViewById(R.id.text_view_put_info);
      if (textViewPutInfo == null) {
        missingId = "textViewPutInfo";
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout; otherwise the cast throws.
      return new ItemMainTagListOneBinding((ConstraintLayout) rootView, imageView, imageViewVip,
          textViewFocus, textViewName, textViewPutInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
