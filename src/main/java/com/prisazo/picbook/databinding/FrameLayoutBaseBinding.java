/*
 * Wraps the frame_layout_base layout, whose one named child is an included layout exposed as a
 * nested LayoutEmptyCenterBinding. inflate passes the new root to bind, which finds the include's
 * root view by id and binds it before building this object.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FrameLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gives typed access to the included layout; its own views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final LayoutEmptyCenterBinding layoutEmpty;

  private FrameLayoutBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyCenterBinding layoutEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.frame_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutBaseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The view found by layout_empty is passed to LayoutEmptyCenterBinding.bind, and any
      // exception thrown there propagates unchanged out of this bind.
      LayoutEmptyCenterBinding binding_layoutEmpty = LayoutEmptyCenterBinding.bind(layoutEmpty);

      return new FrameLayoutBaseBinding((ConstraintLayout) rootView, binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
