/*
 * Gives typed access to the views of the item_buy_record layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each of twelve child ids under the root, casts the root to ConstraintLayout and passes
 * everything to the constructor. A null lookup stops binding and throws, so an instance returned
 * by bind holds a view for every field.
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

/**
 * Holds the root plus one final reference per bound child; every field is set once in the
 * constructor and never reassigned, so an instance stays tied to a single view tree.
 */
public final class ItemBuyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewNumberTitle;

  @NonNull
  public final TextView textViewOrderType;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceTitle;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final TextView textViewTypeTitle;

  /**
   * Looked up from R.id.view_2, but a missing view is reported under the field spelling view2, not
   * the id spelling.
   */
  @NonNull
  public final View view2;

  /**
   * Stores the given views as they are, with no lookups or null checks; only bind checks that each
   * view exists before calling it.
   */
  public ItemBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDate,
      @NonNull TextView textViewDateTitle, @NonNull TextView textViewName,
      @NonNull TextView textViewNumber, @NonNull TextView textViewNumberTitle,
      @NonNull TextView textViewOrderType, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPriceTitle, @NonNull TextView textViewResult,
      @NonNull TextView textViewTypeTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDate = textViewDate;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewNumberTitle = textViewNumberTitle;
    this.textViewOrderType = textViewOrderType;
    this.textViewPrice = textViewPrice;
    this.textViewPriceTitle = textViewPriceTitle;
    this.textViewResult = textViewResult;
    this.textViewTypeTitle = textViewTypeTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowed from the View type declared
    // by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build layout params for the root
    // from that container without adding it; attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null: if image_view is found but
      // text_view_date is not, the nine later ids are never searched and the message ends in
      // textViewDate.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      TextView textViewDate = rootView.findViewById(R.id.text_view_date);
      if (textViewDate == null) {
        missingId = "textViewDate";
        break missingId;
      }

      TextView textViewDateTitle = rootView.findViewById(R.id.text_view_date_title);
      if (textViewDateTitle == null) {
        missingId = "textViewDateTitle";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewNumber = rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        missingId = "textViewNumber";
        break missingId;
      }

      TextView textViewNumberTitle = rootView.findViewById(R.id.text_view_number_title);
      if (textViewNumberTitle == null) {
        missingId = "textViewNumberTitle";
        break missingId;
      }

      TextView textViewOrderType = rootView.findViewById(R.id.text_view_order_type);
      if (textViewOrderType == null) {
        missingId = "textViewOrderType";
        break missingId;
      }

      TextView textViewPrice = rootView.findViewById(R.id.text_view_price);
      if (textViewPrice == null) {
        missingId = "textViewPrice";
        break missingId;
      }

      TextView textViewPriceTitle = rootView.findViewById(R.id.text_view_price_title);
      if (textViewPriceTitle == null) {
        missingId = "textViewPriceTitle";
        break missingId;
      }

      TextView textViewResult = rootView.findViewById(R.id.text_view_result);
      if (textViewResult == null) {
        missingId = "textViewResult";
        break missingId;
      }

      TextView textViewTypeTitle = rootView.findViewById(R.id.text_view_type_title);
      if (textViewTypeTitle == null) {
        missingId = "textViewTypeTitle";
        break missingId;
      }

      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view exception.
      return new ItemBuyRecordBinding((ConstraintLayout) rootView, imageView, textViewDate,
          textViewDateTitle, textViewName, textViewNumber, textViewNumberTitle, textViewOrderType,
          textViewPrice, textViewPriceTitle, textViewResult, textViewTypeTitle, view2);
    }
    // Reached only through a break, so missingId is always assigned here; for example it produces
    // "Missing required view with ID: view2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
