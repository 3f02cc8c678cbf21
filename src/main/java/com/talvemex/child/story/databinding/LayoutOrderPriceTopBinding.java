/*
 * Wraps the inflated layout_order_price_top tree in an object whose final fields hold its
 * ConstraintLayout root and nine child views. Both inflate overloads end in bind, which looks up
 * each child by resource id under the root. The object is built only after every lookup succeeds;
 * otherwise bind throws and no instance exists. Callers then read the fields directly, and getRoot
 * returns the root so the host can attach or display it.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutOrderPriceTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewPro;

  @NonNull
  public final TextView textViewConvert;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewOrderHint;

  @NonNull
  public final TextView textViewSuper;

  @NonNull
  public final TextView textViewUserId;

  @NonNull
  public final TextView textViewUserName;

  public LayoutOrderPriceTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop1, @NonNull AppCompatImageView imageViewHeader,
      @NonNull ImageView imageViewPro, @NonNull TextView textViewConvert,
      @NonNull TextView textViewHint, @NonNull TextView textViewOrderHint,
      @NonNull TextView textViewSuper, @NonNull TextView textViewUserId,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.clTop1 = clTop1;
    this.imageViewHeader = imageViewHeader;
    this.imageViewPro = imageViewPro;
    this.textViewConvert = textViewConvert;
    this.textViewHint = textViewHint;
    this.textViewOrderHint = textViewOrderHint;
    this.textViewSuper = textViewSuper;
    this.textViewUserId = textViewUserId;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPriceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root. Passing parent still lets the
    // inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.layout_order_price_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPriceTopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so at a break they describe the view that
    // failed. For example, if image_view_pro is absent, two lookups succeed and the third breaks
    // with missingId "imageViewPro".
    missingId: {
      id = R.id.cl_top_1;
      missingId = "clTop1";
      ConstraintLayout clTop1 = rootView.findViewById(id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      missingId = "imageViewHeader";
      AppCompatImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_pro;
      missingId = "imageViewPro";
      ImageView imageViewPro = rootView.findViewById(id);
      if (imageViewPro == null) {
        break missingId;
      }

      id = R.id.text_view_convert;
      missingId = "textViewConvert";
      TextView textViewConvert = rootView.findViewById(id);
      if (textViewConvert == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      missingId = "textViewHint";
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_order_hint;
      missingId = "textViewOrderHint";
      TextView textViewOrderHint = rootView.findViewById(id);
      if (textViewOrderHint == null) {
        break missingId;
      }

      id = R.id.text_view_super;
      missingId = "textViewSuper";
      TextView textViewSuper = rootView.findViewById(id);
      if (textViewSuper == null) {
        break missingId;
      }

      id = R.id.text_view_user_id;
      missingId = "textViewUserId";
      TextView textViewUserId = rootView.findViewById(id);
      if (textViewUserId == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      missingId = "textViewUserName";
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      // If bind is handed a view that is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the exception below.
      return new LayoutOrderPriceTopBinding((ConstraintLayout) rootView, clTop1, imageViewHeader,
          imageViewPro, textViewConvert, textViewHint, textViewOrderHint, textViewSuper,
          textViewUserId, textViewUserName);
    }
    // This line is reached only through a break. The message names the field, not the resource id,
    // for example "Missing required view with ID: clTop1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
