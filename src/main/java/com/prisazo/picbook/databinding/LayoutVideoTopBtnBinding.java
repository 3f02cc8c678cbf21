/*
 * Wraps one inflated copy of the layout_video_top_btn layout and exposes its twelve required child
 * views as final fields, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands the root to bind. bind resolves each child by id in a fixed order
 * and calls the private constructor only after all twelve are found. The binding holds view
 * references and no other state; the views belong to whatever hierarchy the root is attached to.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutVideoTopBtnBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMenuCollect;

  @NonNull
  public final ImageView imageViewResCollect;

  @NonNull
  public final ImageView imageViewResDown;

  @NonNull
  public final ImageView imageViewResTimer;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final LinearLayout llMenuCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final TextView textViewMenuCollect;

  @NonNull
  public final TextView textViewShare;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutVideoTopBtnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewMenuCollect, @NonNull ImageView imageViewResCollect,
      @NonNull ImageView imageViewResDown, @NonNull ImageView imageViewResTimer,
      @NonNull AppCompatImageView imageViewShare, @NonNull LinearLayout llMenuCollect,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlTimer,
      @NonNull TextView textViewMenuCollect, @NonNull TextView textViewShare) {
    this.rootView = rootView;
    this.imageViewMenuCollect = imageViewMenuCollect;
    this.imageViewResCollect = imageViewResCollect;
    this.imageViewResDown = imageViewResDown;
    this.imageViewResTimer = imageViewResTimer;
    this.imageViewShare = imageViewShare;
    this.llMenuCollect = llMenuCollect;
    this.llShare = llShare;
    this.rlCollect = rlCollect;
    this.rlDown = rlDown;
    this.rlTimer = rlTimer;
    this.textViewMenuCollect = textViewMenuCollect;
    this.textViewShare = textViewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to apply to; use
   * the three-argument form when the view will be placed in one.
   */
  @NonNull
  public static LayoutVideoTopBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTopBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_video_top_btn, parent, false);
    // Attaching is a separate step, and a true flag with a null parent throws NullPointerException
    // here, so callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches only below rootView, so an
   * id on the root itself is never matched.
   */
  @NonNull
  public static LayoutVideoTopBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labelled block lets any failed lookup break out with id still holding the id that
    // failed; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.image_view_menu_collect;
      AppCompatImageView imageViewMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuCollect == null) {
        break missingId;
      }

      id = R.id.image_view_res_collect;
      ImageView imageViewResCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResCollect == null) {
        break missingId;
      }

      // Example: if image_view_res_down is absent, the first two lookups succeed, this one breaks
      // out with id set to R.id.image_view_res_down, and the later nine are never searched.
      id = R.id.image_view_res_down;
      ImageView imageViewResDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResDown == null) {
        break missingId;
      }

      id = R.id.image_view_res_timer;
      ImageView imageViewResTimer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResTimer == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.ll_menu_collect;
      LinearLayout llMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.text_view_menu_collect;
      TextView textViewMenuCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuCollect == null) {
        break missingId;
      }

      id = R.id.text_view_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutVideoTopBtnBinding((LinearLayout) rootView, imageViewMenuCollect,
          imageViewResCollect, imageViewResDown, imageViewResTimer, imageViewShare, llMenuCollect,
          llShare, rlCollect, rlDown, rlTimer, textViewMenuCollect, textViewShare);
    }
    // getResourceName returns the package:type/entry form, such as package:id/image_view_res_down,
    // and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
