/*
 * Exposes typed references to the views of an R.layout.item_ranking_list row: an image view, the
 * RCRelativeLayout around it, and four text views. Both inflate overloads create the view tree and
 * call bind. bind walks the six IDs in a fixed order inside a labeled block and throws on the
 * first that is missing; otherwise it returns a binding over the root cast to ConstraintLayout.
 * All fields are final and set once, so a binding cannot be pointed at another row.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RCRelativeLayout rcrlImageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewTotalNum;

  /**
   * Stores the views without validation; code that builds a binding directly rather than through
   * bind must supply non-null views itself.
   */
  public ItemRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RCRelativeLayout rcrlImageView,
      @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewNumber, @NonNull TextView textViewTotalNum) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rcrlImageView = rcrlImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewTotalNum = textViewTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ sizing attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the row proper LayoutParams without
    // adding it. The optional addView below then does the adding, and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "rcrlImageView";
      // findViewById's generic return is cast implicitly to RCRelativeLayout; a view of another
      // type under this ID throws ClassCastException.
      RCRelativeLayout rcrlImageView = rootView.findViewById(R.id.rcrl_image_view);
      if (rcrlImageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      // Example: if text_view_number is missing, missingId has just been set to "textViewNumber",
      // and the break carries that name to the throw below.
      missingId = "textViewNumber";
      TextView textViewNumber = rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        break missingId;
      }

      missingId = "textViewTotalNum";
      TextView textViewTotalNum = rootView.findViewById(R.id.text_view_total_num);
      if (textViewTotalNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemRankingListBinding((ConstraintLayout) rootView, imageView, rcrlImageView,
          textViewDes, textViewName, textViewNumber, textViewTotalNum);
    }
    // Reached only by a break, so the message always names the first child whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
