/*
 * Gives typed access to the fragment_redemption layout: a ConstraintLayout root holding a plain
 * View, an EditText, an AppCompatImageView, a TextView and a RecyclerView. bind is the one place
 * that finds these views, and both inflate overloads create the tree and end there. A missing view
 * makes bind throw, so a returned holder always has all five fields set.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under exchang_bg satisfies bind.
   */
  @NonNull
  public final View exchangBg;

  @NonNull
  public final EditText exchangContent;

  @NonNull
  public final AppCompatImageView exchangIcon;

  @NonNull
  public final TextView memberBackClassify;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRedemptionBinding(@NonNull ConstraintLayout rootView, @NonNull View exchangBg,
      @NonNull EditText exchangContent, @NonNull AppCompatImageView exchangIcon,
      @NonNull TextView memberBackClassify, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.exchangBg = exchangBg;
    this.exchangContent = exchangContent;
    this.exchangIcon = exchangIcon;
    this.memberBackClassify = memberBackClassify;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root. addView attaches it
    // afterwards only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // If exchang_icon is missing, the two lookups before it succeed and the third breaks. id still
    // holds R.id.exchang_icon, so the message names it.
    missingId: {
      id = R.id.exchang_bg;
      View exchangBg = ViewBindings.findChildViewById(rootView, id);
      if (exchangBg == null) {
        break missingId;
      }

      id = R.id.exchang_content;
      EditText exchangContent = ViewBindings.findChildViewById(rootView, id);
      if (exchangContent == null) {
        break missingId;
      }

      id = R.id.exchang_icon;
      AppCompatImageView exchangIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangIcon == null) {
        break missingId;
      }

      id = R.id.member_back_classify;
      TextView memberBackClassify = ViewBindings.findChildViewById(rootView, id);
      if (memberBackClassify == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Last lookup; a view under recycler_view that is not a RecyclerView throws
      // ClassCastException here instead of reaching the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRedemptionBinding((ConstraintLayout) rootView, exchangBg, exchangContent,
          exchangIcon, memberBackClassify, recyclerView);
    }
    // The NullPointerException carries the resource name, such as package:id/recycler_view, rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
