/*
 * Holds typed references to the views of the menu details header layout, so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves twelve child views by id. It then either builds the holder or throws,
 * naming the first id it could not find. Every field is final, so a holder keeps the views it was
 * bound with.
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

public final class LayoutMenuDetailsTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCollect;

  @NonNull
  public final AppCompatImageView imageViewMoreDes;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textViewCollect;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUpdate;

  /**
   * Private, so instances come only from bind, which has found every argument before it is stored
   * here.
   */
  private LayoutMenuDetailsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewCollect,
      @NonNull AppCompatImageView imageViewMoreDes, @NonNull AppCompatImageView imageViewShare,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llShare,
      @NonNull TextView textViewCollect, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewShare,
      @NonNull TextView textViewTitle, @NonNull TextView textViewUpdate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCollect = imageViewCollect;
    this.imageViewMoreDes = imageViewMoreDes;
    this.imageViewShare = imageViewShare;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.textViewCollect = textViewCollect;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.textViewUpdate = textViewUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes have no container to
   * build parameters from. The caller must add the view somewhere itself.
   */
  @NonNull
  public static LayoutMenuDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout parameters, and attach is
   * always false there. Attaching is then done by addView, so when attachToParent is true the
   * parent must be non-null.
   */
  @NonNull
  public static LayoutMenuDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, so when several are missing the exception names the
   * first one in this sequence. For example, if image_view_collect and ll_share are both absent,
   * only image_view_collect is reported. findChildViewById searches beneath rootView, so the root
   * itself never satisfies a lookup.
   */
  @NonNull
  public static LayoutMenuDetailsTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      AppCompatImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_more_des;
      AppCompatImageView imageViewMoreDes = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreDes == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.text_view_collect;
      TextView textViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollect == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_update;
      TextView textViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after every child was found.
      return new LayoutMenuDetailsTopBinding((ConstraintLayout) rootView, imageView,
          imageViewCollect, imageViewMoreDes, imageViewShare, llCollect, llShare, textViewCollect,
          textViewDes, textViewName, textViewShare, textViewTitle, textViewUpdate);
    }
    // Reached only through a break, since a full pass returns inside the block. It turns the
    // numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
