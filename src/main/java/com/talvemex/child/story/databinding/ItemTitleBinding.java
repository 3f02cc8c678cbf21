/*
 * Binds the five named children of an item_title layout to typed fields: an image view, a
 * LinearLayout container and three text views. inflate creates the view tree and forwards it to
 * bind, which must find every child before it constructs the binding. Callers therefore get either
 * a fully populated binding or a NullPointerException naming the first missing view.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageViewSpotify;

  @NonNull
  public final LinearLayout llAllPlay;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPlayAll;

  @NonNull
  public final TextView textViewTitle;

  public ItemTitleBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageViewSpotify, @NonNull LinearLayout llAllPlay,
      @NonNull TextView textViewNumber, @NonNull TextView textViewPlayAll,
      @NonNull TextView textViewTitle) {
    this.root = root;
    this.imageViewSpotify = imageViewSpotify;
    this.llAllPlay = llAllPlay;
    this.textViewNumber = textViewNumber;
    this.textViewPlayAll = textViewPlayAll;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so the caller must supply a parent
    // in that case. Attaching separately keeps bind working on the inflated root, since inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // The order of lookups fixes which name is reported. With both ll_all_play and text_view_title
    // absent, llAllPlay is reported, because the block breaks on the first miss.
    missingId: {
      missingId = "imageViewSpotify";
      AppCompatImageView imageViewSpotify =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_spotify);
      if (imageViewSpotify == null) {
        break missingId;
      }

      missingId = "llAllPlay";
      LinearLayout llAllPlay = (LinearLayout) rootView.findViewById(R.id.ll_all_play);
      if (llAllPlay == null) {
        break missingId;
      }

      missingId = "textViewNumber";
      TextView textViewNumber = (TextView) rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        break missingId;
      }

      missingId = "textViewPlayAll";
      TextView textViewPlayAll = (TextView) rootView.findViewById(R.id.text_view_play_all);
      if (textViewPlayAll == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type makes bind
      // throw ClassCastException instead.
      return new ItemTitleBinding((ConstraintLayout) rootView, imageViewSpotify, llAllPlay,
          textViewNumber, textViewPlayAll, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
