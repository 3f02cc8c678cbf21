/*
 * Binds R.layout.cp_flex, a ConstraintLayout holding one TextView found by the id tip_cp. inflate
 * builds the tree, and bind resolves that single id, throwing a NullPointerException with the id's
 * resource name if it is absent.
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

public final class CpFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipCp;

  private CpFlexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipCp) {
    this.rootView = rootView;
    this.tipCp = tipCp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent stays false for the inflater and is applied through addView instead, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFlexBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.tip_cp when the block is left early, so the message
    // always names tip_cp.
    missingId: {
      id = R.id.tip_cp;
      TextView tipCp = ViewBindings.findChildViewById(rootView, id);
      if (tipCp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new CpFlexBinding((ConstraintLayout) rootView, tipCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
