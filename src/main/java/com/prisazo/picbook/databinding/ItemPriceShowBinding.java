/*
 * Binds the price-show item layout: its root ConstraintLayout, one image view, a LinearLayout and
 * four text views. inflate builds the view from the layout resource and defers to bind, which can
 * also be called on a view inflated elsewhere. bind resolves the six children in order and throws
 * on the first missing one, so a constructed binding carries none of them as null. getRoot returns
 * the same root that bind received.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ItemPriceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView textViewAlias;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewYj;

  private ItemPriceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout llPrice,
      @NonNull TextView textViewAlias, @NonNull TextView textViewDes, @NonNull TextView textViewPrice,
      @NonNull TextView textViewYj) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llPrice = llPrice;
    this.textViewAlias = textViewAlias;
    this.textViewDes = textViewDes;
    this.textViewPrice = textViewPrice;
    this.textViewYj = textViewYj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a free-standing view with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done with addView afterwards, so bind always runs on the
    // item's own root rather than on the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id set to the missing child; for example,
    // if ll_price is absent, imageView was found and id equals R.id.ll_price when control reaches
    // the error path.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.text_view_alias;
      TextView textViewAlias = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlias == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_yj;
      TextView textViewYj = ViewBindings.findChildViewById(rootView, id);
      if (textViewYj == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails with ClassCastException.
      return new ItemPriceShowBinding((ConstraintLayout) rootView, imageView, llPrice,
          textViewAlias, textViewDes, textViewPrice, textViewYj);
    }
    // getResourceName yields the full name, for example "com.prisazo.picbook:id/text_view_des" when
    // textViewDes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
