/*
 * Binds layout_menu_details_list_tilte by giving its ConstraintLayout root and twelve children
 * their own final fields. Those children are two ConstraintLayouts, three AppCompatImageViews, a
 * LinearLayout and six TextViews. The inflate overloads only create the view tree; bind then looks
 * up every child in field order, aborts with an exception at the first missing one and otherwise
 * calls the constructor. getRoot returns the root for the caller to place on screen, while the
 * bound references stay fixed to that tree.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutMenuDetailsListTilteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPlayAll;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageViewDownload;

  @NonNull
  public final AppCompatImageView imageViewPlayHint;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView textViewAllPlay;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDownload;

  @NonNull
  public final TextView textViewMemberHint;

  @NonNull
  public final TextView textViewMemberTime;

  @NonNull
  public final TextView textViewOrder;

  /**
   * Parameters are positional and match the field order. With six TextViews among them, swapping
   * two arguments compiles yet points fields at the wrong views; bind's call avoids this by
   * listing them in the same order.
   */
  public LayoutMenuDetailsListTilteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clPlayAll,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageViewDownload,
      @NonNull AppCompatImageView imageViewPlayHint, @NonNull LinearLayout llOrder,
      @NonNull TextView textViewAllPlay, @NonNull TextView textViewCount,
      @NonNull TextView textViewDownload, @NonNull TextView textViewMemberHint,
      @NonNull TextView textViewMemberTime, @NonNull TextView textViewOrder) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.clPlayAll = clPlayAll;
    this.imageView1 = imageView1;
    this.imageViewDownload = imageViewDownload;
    this.imageViewPlayHint = imageViewPlayHint;
    this.llOrder = llOrder;
    this.textViewAllPlay = textViewAllPlay;
    this.textViewCount = textViewCount;
    this.textViewDownload = textViewDownload;
    this.textViewMemberHint = textViewMemberHint;
    this.textViewMemberTime = textViewMemberTime;
    this.textViewOrder = textViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuDetailsListTilteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsListTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is this layout's root instead of parent,
    // so bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_menu_details_list_tilte, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; a null parent with the flag set throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuDetailsListTilteBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "clOrder";
      // Each findViewById result is cast to the declared type, so an id bound to a view of another
      // class throws ClassCastException instead of reaching the null check.
      ConstraintLayout clOrder = rootView.findViewById(R.id.cl_order);
      if (clOrder == null) {
        break missingId;
      }

      missingId = "clPlayAll";
      ConstraintLayout clPlayAll = rootView.findViewById(R.id.cl_play_all);
      if (clPlayAll == null) {
        break missingId;
      }

      missingId = "imageView1";
      AppCompatImageView imageView1 = rootView.findViewById(R.id.image_view_1);
      if (imageView1 == null) {
        break missingId;
      }

      missingId = "imageViewDownload";
      AppCompatImageView imageViewDownload = rootView.findViewById(R.id.image_view_download);
      if (imageViewDownload == null) {
        break missingId;
      }

      missingId = "imageViewPlayHint";
      AppCompatImageView imageViewPlayHint = rootView.findViewById(R.id.image_view_play_hint);
      if (imageViewPlayHint == null) {
        break missingId;
      }

      missingId = "llOrder";
      LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
      if (llOrder == null) {
        break missingId;
      }

      missingId = "textViewAllPlay";
      TextView textViewAllPlay = rootView.findViewById(R.id.text_view_all_play);
      if (textViewAllPlay == null) {
        break missingId;
      }

      missingId = "textViewCount";
      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        break missingId;
      }

      missingId = "textViewDownload";
      // Example: with clOrder through textViewCount resolved and text_view_download missing, the
      // block exits here with "Missing required view with ID: textViewDownload", and the remaining
      // three ids are never checked.
      TextView textViewDownload = rootView.findViewById(R.id.text_view_download);
      if (textViewDownload == null) {
        break missingId;
      }

      missingId = "textViewMemberHint";
      TextView textViewMemberHint = rootView.findViewById(R.id.text_view_member_hint);
      if (textViewMemberHint == null) {
        break missingId;
      }

      missingId = "textViewMemberTime";
      TextView textViewMemberTime = rootView.findViewById(R.id.text_view_member_time);
      if (textViewMemberTime == null) {
        break missingId;
      }

      missingId = "textViewOrder";
      TextView textViewOrder = rootView.findViewById(R.id.text_view_order);
      if (textViewOrder == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown even with every child present.
      return new LayoutMenuDetailsListTilteBinding((ConstraintLayout) rootView, clOrder, clPlayAll,
          imageView1, imageViewDownload, imageViewPlayHint, llOrder, textViewAllPlay, textViewCount,
          textViewDownload, textViewMemberHint, textViewMemberTime, textViewOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
