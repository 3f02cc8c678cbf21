/*
 * Binds layout_error, a ConstraintLayout root with two TextViews, imageViewRan and
 * textViewRefresh. Both inflate overloads end in bind. bind finds the two children by id and
 * throws a NullPointerException naming the first one absent. A returned binding always has both
 * fields set.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the view under R.id.image_view_ran to TextView, so the layout must put a TextView
   * or a subclass at that id.
   */
  @NonNull
  public final TextView imageViewRan;

  @NonNull
  public final TextView textViewRefresh;

  public LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imageViewRan,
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
    // The inflater does not attach, so the view passed to bind is this layout's root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imageViewRan";
      TextView imageViewRan = (TextView) rootView.findViewById(R.id.image_view_ran);
      if (imageViewRan == null) {
        break missingId;
      }

      missingId = "textViewRefresh";
      TextView textViewRefresh = (TextView) rootView.findViewById(R.id.text_view_refresh);
      if (textViewRefresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed and throws ClassCastException if it is
      // not a ConstraintLayout.
      return new LayoutErrorBinding((ConstraintLayout) rootView, imageViewRan, textViewRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
