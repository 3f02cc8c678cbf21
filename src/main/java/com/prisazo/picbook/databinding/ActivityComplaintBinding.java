/*
 * Wraps the activity_complaint layout: inflate builds the view tree and hands its root to bind.
 * bind looks up four child views by id and stores them in public final fields next to the
 * ConstraintLayout root. bind either returns a binding with every field set or throws before any
 * binding exists, so callers never see a partly filled one.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cpBack;

  @NonNull
  public final TextView cpBackTip;

  @NonNull
  public final TextView cpCommit;

  @NonNull
  public final RecyclerView cpRy;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cpBack, @NonNull TextView cpBackTip, @NonNull TextView cpCommit,
      @NonNull RecyclerView cpRy) {
    this.rootView = rootView;
    this.cpBack = cpBack;
    this.cpBackTip = cpBackTip;
    this.cpCommit = cpCommit;
    this.cpRy = cpRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, which bind
    // needs, while parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cp_back;
      AppCompatImageView cpBack = ViewBindings.findChildViewById(rootView, id);
      if (cpBack == null) {
        break missingId;
      }

      id = R.id.cp_back_tip;
      TextView cpBackTip = ViewBindings.findChildViewById(rootView, id);
      if (cpBackTip == null) {
        break missingId;
      }

      id = R.id.cp_commit;
      TextView cpCommit = ViewBindings.findChildViewById(rootView, id);
      if (cpCommit == null) {
        break missingId;
      }

      id = R.id.cp_ry;
      RecyclerView cpRy = ViewBindings.findChildViewById(rootView, id);
      if (cpRy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, cpBack, cpBackTip, cpCommit,
          cpRy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
