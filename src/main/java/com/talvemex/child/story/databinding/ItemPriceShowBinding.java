/*
 * Builds a typed holder for an R.layout.item_price_show row that has one image, a LinearLayout
 * named llPrice, and four text views. The inflate overloads create the tree and hand it to bind.
 * bind resolves the six children one after another and stops at the first missing one, throwing
 * with its field name; when all are found, it casts the root to ConstraintLayout and returns the
 * binding. getRoot exposes that root so the row can be placed in a container.
 */
package com.talvemex.child.story.databinding;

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

import com.talvemex.child.story.R;

public final class ItemPriceShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ItemPriceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout llPrice,
      @NonNull TextView textViewAlias, @NonNull TextView textViewDes,
      @NonNull TextView textViewPrice, @NonNull TextView textViewYj) {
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
    // A null parent means layout_ attributes on the row's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is turned off so that both paths go through bind in the same way.
    // addView then runs only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "llPrice";
      // The implicit cast from the generic findViewById means a non-LinearLayout view with this ID
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "textViewAlias";
      TextView textViewAlias = rootView.findViewById(R.id.text_view_alias);
      if (textViewAlias == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewPrice";
      TextView textViewPrice = rootView.findViewById(R.id.text_view_price);
      if (textViewPrice == null) {
        break missingId;
      }

      // Last check in the block: reaching the return below means all six lookups succeeded.
      missingId = "textViewYj";
      TextView textViewYj = rootView.findViewById(R.id.text_view_yj);
      if (textViewYj == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemPriceShowBinding((ConstraintLayout) rootView, imageView, llPrice,
          textViewAlias, textViewDes, textViewPrice, textViewYj);
    }
    // Example: with text_view_des absent but image_view, ll_price and text_view_alias present,
    // this throws "Missing required view with ID: textViewDes" and never looks up the two
    // remaining IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
