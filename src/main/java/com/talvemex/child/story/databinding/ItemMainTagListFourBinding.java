/*
 * Binds the item_main_tag_list_four layout to six required children: two images, an
 * RCRelativeLayout and three text views. Inflation goes through inflate, which never lets the
 * inflater attach and then calls bind on the new root. bind resolves each child by ID, in the
 * order of the fields, and either returns a fully populated holder or throws. The ConstraintLayout
 * root is available through getRoot.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemMainTagListFourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewVip;

  /**
   * The field is named after the rc_image_view ID that bind looks up.
   */
  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewFocus;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPutInfo;

  public ItemMainTagListFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewVip,
      @NonNull RCRelativeLayout rcImageView, @NonNull TextView textViewFocus,
      @NonNull TextView textViewName, @NonNull TextView textViewPutInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVip = imageViewVip;
    this.rcImageView = rcImageView;
    this.textViewFocus = textViewFocus;
    this.textViewName = textViewName;
    this.textViewPutInfo = textViewPutInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagListFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and no attach occurs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagListFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching is done manually below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_main_tag_list_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagListFourBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup that returns null records its field name and breaks here to the single throw.
    // No further lookups run after the first miss, so a layout lacking both rc_image_view and
    // text_view_put_info reports only rcImageView.
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        missingId = "imageViewVip";
        break missingId;
      }

      RCRelativeLayout rcImageView = rootView.findViewById(R.id.rc_image_view);
      if (rcImageView == null) {
        missingId = "rcImageView";
        break missingId;
      }

      TextView textViewFocus = rootView.findViewById(R.id.text_view_focus);
      if (textViewFocus == null) {
        missingId = "textViewFocus";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewPutInfo = rootView.findViewById(R.id.text_view_put_info);
      if (textViewPutInfo == null) {
        missingId = "textViewPutInfo";
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemMainTagListFourBinding((ConstraintLayout) rootView, imageView, imageViewVip,
          rcImageView, textViewFocus, textViewName, textViewPutInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
