/*
 * Holds the views of the act_error layout: its ConstraintLayout root, a retry Button and an exit
 * image view. Callers either inflate, which builds the layout and passes its root to bind, or call
 * bind on a root they already hold. Either way, bind is the only path that checks the required
 * views and constructs the object.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final AppCompatImageView imageViewExit;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ActErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull AppCompatImageView imageViewExit) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageViewExit = imageViewExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the root takes layout params from parent without being
    // added to it. Attaching happens in the next step, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, a root with btn_retry but no image_view_exit leaves here with id equal to
    // R.id.image_view_exit.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image_view_exit;
      AppCompatImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActErrorBinding((ConstraintLayout) rootView, btnRetry, imageViewExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
