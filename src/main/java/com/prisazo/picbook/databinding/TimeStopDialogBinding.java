/*
 * Binds the time_stop_dialog layout, whose ConstraintLayout root holds five required views: two
 * plain Views, an ImageView, a RecyclerView and a TextView. inflate creates the tree and passes
 * its root to bind, which looks each view up in field order and either returns a complete binding
 * or throws naming the first absent id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class TimeStopDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeAuxiliary;

  /**
   * Declared as android.widget.ImageView, so any ImageView subclass in the layout, including
   * AppCompatImageView, is accepted.
   */
  @NonNull
  public final ImageView closeDialogPage;

  @NonNull
  public final View lineDevide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTip;

  private TimeStopDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View closeAuxiliary,
      @NonNull ImageView closeDialogPage, @NonNull View lineDevide,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTip) {
    this.rootView = rootView;
    this.closeAuxiliary = closeAuxiliary;
    this.closeDialogPage = closeDialogPage;
    this.lineDevide = lineDevide;
    this.recyclerView = recyclerView;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeStopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeStopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent, so the root is inflated detached and
    // attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_stop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeStopDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.close_auxiliary;
      View closeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (closeAuxiliary == null) {
        break missingId;
      }

      id = R.id.close_dialog_page;
      ImageView closeDialogPage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogPage == null) {
        break missingId;
      }

      id = R.id.line_devide;
      View lineDevide = ViewBindings.findChildViewById(rootView, id);
      if (lineDevide == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Typed as the androidx RecyclerView; a view with this id of another class throws
      // ClassCastException on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root cast fails with ClassCastException if
      // the top element is not a ConstraintLayout.
      return new TimeStopDialogBinding((ConstraintLayout) rootView, closeAuxiliary, closeDialogPage,
          lineDevide, recyclerView, titleTip);
    }
    // The message carries the full resource name, e.g. com.prisazo.picbook:id/title_tip when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
