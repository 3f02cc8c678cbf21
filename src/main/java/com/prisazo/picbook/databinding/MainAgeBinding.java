/*
 * Binds the main_age layout, whose ConstraintLayout root must contain a RecyclerView with id
 * main_dialog_age_ry. inflate builds the tree and hands the root to bind. bind looks the list up
 * once and keeps it in a final field.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class MainAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainDialogAgeRy;

  private MainAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainDialogAgeRy) {
    this.rootView = rootView;
    this.mainDialogAgeRy = mainDialogAgeRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAgeBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is needed; the id is simply repeated on the
    // error path.
    RecyclerView mainDialogAgeRy = ViewBindings.findChildViewById(rootView, R.id.main_dialog_age_ry);
    if (mainDialogAgeRy == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.main_dialog_age_ry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new MainAgeBinding((ConstraintLayout) rootView, mainDialogAgeRy);
  }
}
