/*
 * Provides typed access to an R.layout.item_set_other row: an image view, a SwitchButton, two text
 * views, and a plain View. The inflate overloads build the tree and pass it to bind. bind resolves
 * the five IDs in order, throws on the first missing one, and otherwise returns a binding whose
 * root is the inflated view cast to ConstraintLayout.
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

import com.brivetor.prisazo.view.SwitchButton;
import com.talvemex.child.story.R;

public final class ItemSetOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final SwitchButton switchView;

  @NonNull
  public final TextView textViewCache;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed as plain View, so the lookup for this ID accepts a view of any class and can fail only
   * by being absent.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references unchecked; bind is what guarantees each one is present.
   */
  public ItemSetOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewRight, @NonNull SwitchButton switchView,
      @NonNull TextView textViewCache, @NonNull TextView textViewName, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.switchView = switchView;
    this.textViewCache = textViewCache;
    this.textViewName = textViewName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false, and the row is added below on
    // request. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_set_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imageViewRight";
      AppCompatImageView imageViewRight = rootView.findViewById(R.id.image_view_right);
      if (imageViewRight == null) {
        break missingId;
      }

      missingId = "switchView";
      // The generic findViewById result is cast to SwitchButton here, so a view of another type
      // with this ID throws ClassCastException.
      SwitchButton switchView = rootView.findViewById(R.id.switch_view);
      if (switchView == null) {
        break missingId;
      }

      missingId = "textViewCache";
      TextView textViewCache = rootView.findViewById(R.id.text_view_cache);
      if (textViewCache == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      // Example: if the other four IDs resolve but the one named view does not, the thrown message
      // ends with "view".
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemSetOtherBinding((ConstraintLayout) rootView, imageViewRight, switchView,
          textViewCache, textViewName, view);
    }
    // Only a break reaches this throw, so missingId always names the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
