/*
 * Gives typed access to the views of layout_menu_details_list_tilte: a ConstraintLayout root
 * holding two nested ConstraintLayouts, three AppCompatImageViews, a LinearLayout and six
 * TextViews. Callers get a binding from inflate, which inflates the resource and passes the root
 * to bind, or call bind directly on an existing tree. bind checks the twelve children one at a
 * time in field order, and if one is absent it throws a NullPointerException naming that id.
 * Because the fields are final and the constructor is private, a binding exists only when every
 * child was found.
 */
package com.prisazo.picbook.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutMenuDetailsListTilteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * The constructor only stores references; it never checks them, since every null case has
   * already been turned into an exception in bind before it is called.
   */
  private LayoutMenuDetailsListTilteBinding(@NonNull ConstraintLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuDetailsListTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name keeps the spelling "tilte" from the resource, so the resource and this
    // reference must change together.
    View root = inflater.inflate(R.layout.layout_menu_details_list_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuDetailsListTilteBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      // clOrder and clPlayAll are nested ConstraintLayouts found among rootView's descendants;
      // neither of them is the root view itself.
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_play_all;
      ConstraintLayout clPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (clPlayAll == null) {
        break missingId;
      }

      // The lookup uses the resource id image_view_1, which maps to the field imageView1; renaming
      // one without the other leaves the lookup searching for an id the layout no longer has.
      id = R.id.image_view_1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_play_hint;
      AppCompatImageView imageViewPlayHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayHint == null) {
        break missingId;
      }

      // If the earlier six lookups succeed and ll_order is missing, id is R.id.ll_order at the
      // break, and the six text views after it are never searched for.
      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.text_view_all_play;
      TextView textViewAllPlay = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllPlay == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_download;
      TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload == null) {
        break missingId;
      }

      id = R.id.text_view_member_hint;
      TextView textViewMemberHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberHint == null) {
        break missingId;
      }

      id = R.id.text_view_member_time;
      TextView textViewMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberTime == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      // The root is cast again here even though it was only searched so far; a root that is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new LayoutMenuDetailsListTilteBinding((ConstraintLayout) rootView, clOrder, clPlayAll,
          imageView1, imageViewDownload, imageViewPlayHint, llOrder, textViewAllPlay, textViewCount,
          textViewDownload, textViewMemberHint, textViewMemberTime, textViewOrder);
    }
    // The message is built only on the failure path, so resolving the resource name costs nothing
    // when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
