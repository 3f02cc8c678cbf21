/*
 * Gives typed access to the item_convert_member layout, whose root is a ConstraintLayout holding
 * three TextViews and a plain View. Either inflate call creates the tree and passes it to bind.
 * bind resolves the four ids in order and fails fast on the first one missing before calling the
 * constructor.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemConvertMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewConvertCode;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMemberTime;

  /**
   * Held only as View, so any view type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Copies the four children and the root into final fields with no validation of its own.
   */
  public ItemConvertMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewConvertCode, @NonNull TextView textViewDate,
      @NonNull TextView textViewMemberTime, @NonNull View view) {
    this.rootView = rootView;
    this.textViewConvertCode = textViewConvertCode;
    this.textViewDate = textViewDate;
    this.textViewMemberTime = textViewMemberTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below, not by the inflater, so passing a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_convert_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // If text_view_convert_code is missing, the three later lookups are skipped and the error
      // names textViewConvertCode.
      TextView textViewConvertCode = rootView.findViewById(R.id.text_view_convert_code);
      if (textViewConvertCode == null) {
        missingId = "textViewConvertCode";
        break missingId;
      }

      TextView textViewDate = rootView.findViewById(R.id.text_view_date);
      if (textViewDate == null) {
        missingId = "textViewDate";
        break missingId;
      }

      TextView textViewMemberTime = rootView.findViewById(R.id.text_view_member_time);
      if (textViewMemberTime == null) {
        missingId = "textViewMemberTime";
        break missingId;
      }

      // As a plain View this lookup never fails on type, only when the id is absent from the tree.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root throws ClassCastException here.
      return new ItemConvertMemberBinding((ConstraintLayout) rootView, textViewConvertCode,
          textViewDate, textViewMemberTime, view);
    }
    // missingId is always set on this path, holding the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
