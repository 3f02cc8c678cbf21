/*
 * Inflates or wraps the item_general_audio_class layout and keeps its ConstraintLayout root, an
 * image view and three TextViews. Both inflate overloads hand the new root to bind. bind looks up
 * image_view, text_view_des, text_view_name and text_view_result in that order and stops at the
 * first that is absent. The instance exists only when all four were found, and callers then fill
 * the views through the public fields.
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

public final class ItemGeneralAudioClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewResult;

  public ItemGeneralAudioClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewResult) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralAudioClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach request, so the caller decides where
    // the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralAudioClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params the root gets. The inflater always returns the
    // layout's own root because attachToRoot is false, and the separate addView does the
    // attaching, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_general_audio_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralAudioClassBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Tracing a failure: if image_view and text_view_des are found but text_view_name is not,
    // missingId is "textViewName" at the break, and text_view_result is not searched.
    missing: {
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missing;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missing;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missing;
      }

      missingId = "textViewResult";
      TextView textViewResult = rootView.findViewById(R.id.text_view_result);
      if (textViewResult == null) {
        break missing;
      }

      // The root must be a ConstraintLayout; any other type makes the cast throw, even when every
      // child was found.
      return new ItemGeneralAudioClassBinding((ConstraintLayout) rootView, imageView, textViewDes,
          textViewName, textViewResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
