/*
 * Binds the unit dialog layout, a ConstraintLayout with two plain Views and four TextViews. The
 * inflate overloads build the tree from R.layout.dialog_unit and hand its root to bind. bind
 * resolves each child by id in field order and stops at the first one that is absent. A returned
 * binding therefore always holds all six children together with the root returned by getRoot.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class DialogUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogUnitShow;

  @NonNull
  public final TextView unitCancel;

  @NonNull
  public final TextView unitContent;

  @NonNull
  public final TextView unitOk;

  @NonNull
  public final View unitReadBg;

  @NonNull
  public final TextView unitTitle;

  /**
   * Private: bind is the only caller, and it passes only views that were actually found.
   */
  private DialogUnitBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogUnitShow,
      @NonNull TextView unitCancel, @NonNull TextView unitContent, @NonNull TextView unitOk,
      @NonNull View unitReadBg, @NonNull TextView unitTitle) {
    this.rootView = rootView;
    this.dialogUnitShow = dialogUnitShow;
    this.unitCancel = unitCancel;
    this.unitContent = unitContent;
    this.unitOk = unitOk;
    this.unitReadBg = unitReadBg;
    this.unitTitle = unitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added to parent manually below, so bind sees the
    // inflated root rather than the parent. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Six lookups in the order dialog_unit_show, unit_cancel, unit_content, unit_ok, unit_read_bg,
    // unit_title. For example, if unit_ok and unit_title are both missing, the error reports
    // unit_ok.
    missingId: {
      id = R.id.dialog_unit_show;
      // The generic lookup result is cast to the declared type on assignment, so a child of
      // another class fails with ClassCastException instead of triggering the missing-view path.
      View dialogUnitShow = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnitShow == null) {
        break missingId;
      }

      id = R.id.unit_cancel;
      TextView unitCancel = ViewBindings.findChildViewById(rootView, id);
      if (unitCancel == null) {
        break missingId;
      }

      id = R.id.unit_content;
      TextView unitContent = ViewBindings.findChildViewById(rootView, id);
      if (unitContent == null) {
        break missingId;
      }

      id = R.id.unit_ok;
      TextView unitOk = ViewBindings.findChildViewById(rootView, id);
      if (unitOk == null) {
        break missingId;
      }

      id = R.id.unit_read_bg;
      View unitReadBg = ViewBindings.findChildViewById(rootView, id);
      if (unitReadBg == null) {
        break missingId;
      }

      id = R.id.unit_title;
      TextView unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new DialogUnitBinding((ConstraintLayout) rootView, dialogUnitShow, unitCancel,
          unitContent, unitOk, unitReadBg, unitTitle);
    }
    // The resource name, e.g. "com.prisazo.picbook:id/unit_title", makes the exception message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
