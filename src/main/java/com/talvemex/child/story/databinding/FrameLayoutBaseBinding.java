/*
 * Binds R.layout.frame_layout_base, a ConstraintLayout root with one required sub-tree wrapped in
 * a LayoutEmptyCenterBinding. inflate creates the tree and calls bind. bind finds the sub-tree by
 * ID, binds it with LayoutEmptyCenterBinding.bind and stores the result.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class FrameLayoutBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built from the view with ID layout_empty; views inside that sub-tree are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutEmptyCenterBinding emptyLayout;

  public FrameLayoutBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyCenterBinding emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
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
    // Attach stays false here so bind receives the layout root; a true attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.layout_empty;
      missingView = "layoutEmpty";
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This block only checks that layout_empty exists; failures while binding its contents come
      // from LayoutEmptyCenterBinding.bind and pass through uncaught.
      LayoutEmptyCenterBinding emptyLayout = LayoutEmptyCenterBinding.bind(layoutEmpty);

      return new FrameLayoutBaseBinding((ConstraintLayout) rootView, emptyLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
