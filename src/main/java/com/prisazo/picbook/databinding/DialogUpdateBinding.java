/*
 * Binds the update dialog layout: a ConstraintLayout root with four TextView children. Both
 * inflate overloads build the tree from R.layout.dialog_update and pass its root to bind. bind
 * finds the four TextViews by id and returns a binding holding them, or throws with the name of
 * the first id it cannot resolve. Callers use the public fields and getRoot after that.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btUpdateFalse;

  @NonNull
  public final TextView btUpdateTrue;

  @NonNull
  public final TextView tvApkVersions;

  @NonNull
  public final TextView tvDetail;

  /**
   * The constructor is private and reached only from bind once all four children have been found.
   */
  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btUpdateFalse,
      @NonNull TextView btUpdateTrue, @NonNull TextView tvApkVersions, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btUpdateFalse = btUpdateFalse;
    this.btUpdateTrue = btUpdateTrue;
    this.tvApkVersions = tvApkVersions;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind. A requested attachment
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups go bt_update_false, bt_update_true, tv_apk_versions, tv_detail. If both
    // bt_update_true and tv_detail are absent, the message names bt_update_true.
    missingId: {
      id = R.id.bt_update_false;
      TextView btUpdateFalse = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateFalse == null) {
        break missingId;
      }

      id = R.id.bt_update_true;
      TextView btUpdateTrue = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateTrue == null) {
        break missingId;
      }

      id = R.id.tv_apk_versions;
      TextView tvApkVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvApkVersions == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btUpdateFalse, btUpdateTrue,
          tvApkVersions, tvDetail);
    }
    // The message carries the full resource name, e.g. "com.prisazo.picbook:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
