/*
 * Binds layout_member_info_header, giving typed access to its ConstraintLayout root, two
 * AppCompatImageViews and three TextViews. Callers get an instance from inflate, which creates the
 * tree, or from bind, which wraps an existing one. Either way, bind resolves all five children and
 * fails fast if one is missing. The fields are final, so a binding always points at the tree it
 * was built from.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutMemberInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOrder;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final TextView textViewMedal;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  /**
   * No checks happen here; bind guarantees non-null views before calling, but a direct call can
   * pass anything.
   */
  public LayoutMemberInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOrder, @NonNull AppCompatImageView imageViewHeader,
      @NonNull TextView textViewMedal, @NonNull TextView textViewName,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageOrder = imageOrder;
    this.imageViewHeader = imageViewHeader;
    this.textViewMedal = textViewMedal;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only informs the layout params; attachToRoot false keeps the layout's root
    // as the return value for bind.
    View root = inflater.inflate(R.layout.layout_member_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "imageOrder";
      // findViewById searches the root and its descendants and returns the first match, so
      // duplicate ids inside the header would bind whichever is found first.
      AppCompatImageView imageOrder = rootView.findViewById(R.id.image_order);
      if (imageOrder == null) {
        break missingId;
      }

      missingId = "imageViewHeader";
      AppCompatImageView imageViewHeader = rootView.findViewById(R.id.image_view_header);
      if (imageViewHeader == null) {
        break missingId;
      }

      missingId = "textViewMedal";
      TextView textViewMedal = rootView.findViewById(R.id.text_view_medal);
      if (textViewMedal == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      // Example: when every id but text_view_time resolves, the four earlier lookups succeed and
      // the message becomes "Missing required view with ID: textViewTime".
      missingId = "textViewTime";
      TextView textViewTime = rootView.findViewById(R.id.text_view_time);
      if (textViewTime == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root element; any other type throws
      // ClassCastException.
      return new LayoutMemberInfoHeaderBinding((ConstraintLayout) rootView, imageOrder,
          imageViewHeader, textViewMedal, textViewName, textViewTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
