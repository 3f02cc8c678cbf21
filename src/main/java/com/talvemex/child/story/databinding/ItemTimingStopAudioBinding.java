/*
 * Binds the item_timing_stop_audio layout, exposing a check image and a name text under a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds both
 * children by ID and throws if either is absent, reporting the first missing one.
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

/**
 * A view Binding object class for the layout {@code item_timing_stop_audio}.
 */
public final class ItemTimingStopAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final TextView textViewName;

  public ItemTimingStopAudioBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageViewCheck, @NonNull TextView textViewName) {
    this.root = root;
    this.imageViewCheck = imageViewCheck;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item gets no container-specific LayoutParams; the three-argument
    // overload is the one to use for rows inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timing_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingStopAudioBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run check image first, then name, so when both are absent the error reports
    // imageViewCheck.
    missingId: {
      id = R.id.image_view_check;
      missingId = "imageViewCheck";
      AppCompatImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTimingStopAudioBinding((ConstraintLayout) rootView, imageViewCheck,
          textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
