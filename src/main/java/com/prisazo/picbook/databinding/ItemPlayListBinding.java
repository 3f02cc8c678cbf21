/*
 * Binds the play-list row layout to typed references for its root ConstraintLayout, three image
 * views and two text views. Callers either inflate the layout through one of the inflate
 * overloads, which ends in bind, or hand an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent, so a constructed
 * instance holds all five children non-null.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPause;

  @NonNull
  public final AppCompatImageView imageViewPlaying;

  @NonNull
  public final AppCompatImageView imageViewVip;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  private ItemPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPause, @NonNull AppCompatImageView imageViewPlaying,
      @NonNull AppCompatImageView imageViewVip, @NonNull TextView textViewName,
      @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.imageViewPause = imageViewPause;
    this.imageViewPlaying = imageViewPlaying;
    this.imageViewVip = imageViewVip;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater, with attach set to false, so the root's layout
    // params are built for that parent while attaching is done separately below; when
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the shared error
    // path, with id still holding the id that was being looked up.
    missingId: {
      id = R.id.image_view_pause;
      AppCompatImageView imageViewPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPause == null) {
        break missingId;
      }

      id = R.id.image_view_playing;
      AppCompatImageView imageViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaying == null) {
        break missingId;
      }

      id = R.id.image_view_vip;
      AppCompatImageView imageViewVip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVip == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ItemPlayListBinding((ConstraintLayout) rootView, imageViewPause, imageViewPlaying,
          imageViewVip, textViewName, textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
