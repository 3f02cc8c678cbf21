/*
 * Gives typed access to the view tree of layout_error: two text views under a ConstraintLayout
 * root. inflate builds the tree from the resource and passes it to bind. bind resolves both
 * children by id and either returns a binding or throws, naming the first id it could not find.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView whatever its name suggests. bind assigns the view found under
   * image_view_ran to a TextView variable, so that view must be a TextView or the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView imageViewRan;

  @NonNull
  public final TextView textViewRefresh;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageViewRan,
      @NonNull TextView textViewRefresh) {
    this.rootView = rootView;
    this.imageViewRan = imageViewRan;
    this.textViewRefresh = textViewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind receives the
    // inflated root and parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Checked before text_view_refresh, so when both are missing only image_view_ran is
      // reported.
      id = R.id.image_view_ran;
      TextView imageViewRan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRan == null) {
        break missingId;
      }

      id = R.id.text_view_refresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the tree; any other root type throws
      // ClassCastException.
      return new LayoutErrorBinding((ConstraintLayout) rootView, imageViewRan, textViewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
