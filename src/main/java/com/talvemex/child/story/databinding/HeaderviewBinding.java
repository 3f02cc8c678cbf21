/*
 * Binds R.layout.headerview, giving typed access to five required views under a ConstraintLayout
 * root: another ConstraintLayout, two TextViews, an AppCompatImageView and a plain View. inflate
 * builds the tree and calls bind. bind looks the views up by ID in constructor order and throws a
 * NullPointerException naming the first one missing.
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

public final class HeaderviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID header_root; since findViewById also matches the view it is called on, this is the
   * root itself if the root carries that ID, otherwise a separate descendant.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Typed as plain View, so any view class with ID view_bottom satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  public HeaderviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView rightText,
      @NonNull TextView titleText, @NonNull AppCompatImageView backImage,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rightText = rightText;
    this.titleText = titleText;
    this.backImage = backImage;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind needs; a true attachToParent
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.header_root;
      // Message names follow the IDs, not the fields: a missing header_root is reported as
      // headerRoot, and a missing tv_title as tvTitle.
      missingView = "headerRoot";
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.text_view_right;
      missingView = "textViewRight";
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingView = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_back;
      missingView = "viewBack";
      AppCompatImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      missingView = "viewBottom";
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Argument order matters: rightText and titleText are both TextViews, so a swap compiles but
      // gives each field the other's view.
      return new HeaderviewBinding((ConstraintLayout) rootView, headerLayout, rightText, titleText,
          backImage, bottomDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
