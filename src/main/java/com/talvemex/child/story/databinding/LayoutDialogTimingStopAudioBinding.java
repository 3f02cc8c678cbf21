/*
 * Binds layout_dialog_timing_stop_audio, a ConstraintLayout root containing a RecyclerView and a
 * cancel TextView. inflate creates the tree and hands it to bind, and bind can also be called on a
 * tree built elsewhere. bind checks recyclerView before textViewCancel, so a layout missing both
 * reports recyclerView. A binding is returned only when both children exist.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutDialogTimingStopAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCancel;

  public LayoutDialogTimingStopAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always this layout's
    // root. addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_timing_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimingStopAudioBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "textViewCancel";
      TextView textViewCancel = (TextView) rootView.findViewById(R.id.text_view_cancel);
      if (textViewCancel == null) {
        break missingId;
      }

      // The cast of the root comes after both lookups and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutDialogTimingStopAudioBinding((ConstraintLayout) rootView, recyclerView,
          textViewCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
