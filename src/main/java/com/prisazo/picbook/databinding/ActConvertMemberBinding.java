/*
 * Binds the act_convert_member layout's convert button, code input, header, list and navigation
 * view to typed, non-null fields. inflate builds the view tree and passes it to bind. bind checks
 * each id in turn and either builds the holder through the private constructor or throws a
 * NullPointerException naming the missing id. The fields are final and set once, so a holder
 * always refers to the views it was bound to.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActConvertMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final EditText editConvertCode;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewNavigation;

  private ActConvertMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvert,
      @NonNull EditText editConvertCode, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.editConvertCode = editConvertCode;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only supplies layout params, and the attach step below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_convert_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConvertMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported; with both btn_convert and recycler_view absent, the message names btn_convert.
    missingId: {
      id = R.id.btn_convert;
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.edit_convert_code;
      EditText editConvertCode = ViewBindings.findChildViewById(rootView, id);
      if (editConvertCode == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the constructor's
      // parameter list.
      return new ActConvertMemberBinding((LinearLayout) rootView, btnConvert, editConvertCode,
          headerView, recyclerView, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
