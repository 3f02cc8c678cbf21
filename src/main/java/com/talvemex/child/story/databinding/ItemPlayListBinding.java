/*
 * Holds typed references to the pause, playing, and vip image views and the name and number text
 * views of an R.layout.item_play_list row. Either inflate overload builds the tree and delegates
 * to bind, which resolves all five children by ID inside a labeled block. The first lookup that
 * returns null breaks out to a single throw, and otherwise a binding wrapping the root
 * ConstraintLayout is returned. Fields are final and set once, so a binding always reflects the
 * view tree it was built from.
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

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Assigns references without validating them; bind is the path that guarantees none of them are
   * null.
   */
  public ItemPlayListBinding(@NonNull ConstraintLayout rootView,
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
    // Passing a null parent means the row's layout_width and layout_height attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields correct LayoutParams; the row is
    // then added below only when asked. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imageViewPause";
      // findViewById is generic, so this assignment casts implicitly; if the ID is on a view of
      // another type, a ClassCastException is thrown instead of the missing-view exception.
      AppCompatImageView imageViewPause = rootView.findViewById(R.id.image_view_pause);
      if (imageViewPause == null) {
        break missingId;
      }

      missingId = "imageViewPlaying";
      AppCompatImageView imageViewPlaying = rootView.findViewById(R.id.image_view_playing);
      if (imageViewPlaying == null) {
        break missingId;
      }

      // Example: if image_view_vip is absent, the pause and playing views found earlier are
      // discarded, and the thrown message ends with "imageViewVip".
      missingId = "imageViewVip";
      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      missingId = "textViewNumber";
      TextView textViewNumber = rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root element is a ConstraintLayout.
      return new ItemPlayListBinding((ConstraintLayout) rootView, imageViewPause, imageViewPlaying,
          imageViewVip, textViewName, textViewNumber);
    }
    // Only reachable through a break, so missingId always holds the name of the child whose lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
