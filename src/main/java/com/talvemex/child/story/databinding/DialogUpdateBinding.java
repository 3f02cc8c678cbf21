/*
 * Gives typed access to the views of the dialog_update layout: four TextViews under a
 * ConstraintLayout root. The inflate methods create the tree and hand it to bind. bind checks the
 * views in a fixed order and either returns a fully set binding or throws at the first one it
 * cannot find.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btUpdateFalse and btUpdateTrue are assigned as TextView. The elements with these ids must
   * therefore be TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btUpdateFalse;

  @NonNull
  public final TextView btUpdateTrue;

  @NonNull
  public final TextView tvApkVersions;

  @NonNull
  public final TextView tvDetail;

  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btUpdateFalse,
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
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the new root as the return value, so bind receives it and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Before each lookup, missingId is set to that view's field name, so a break reports the exact
    // view that failed.
    String missingId;
    missingId: {
      missingId = "btUpdateFalse";
      TextView btUpdateFalse = rootView.findViewById(R.id.bt_update_false);
      if (btUpdateFalse == null) {
        break missingId;
      }

      missingId = "btUpdateTrue";
      TextView btUpdateTrue = rootView.findViewById(R.id.bt_update_true);
      if (btUpdateTrue == null) {
        break missingId;
      }

      missingId = "tvApkVersions";
      TextView tvApkVersions = rootView.findViewById(R.id.tv_apk_versions);
      if (tvApkVersions == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btUpdateFalse, btUpdateTrue,
          tvApkVersions, tvDetail);
    }
    // For example, if tv_apk_versions is absent, the first two lookups succeed and the exception
    // ends in "tvApkVersions". tv_detail is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
