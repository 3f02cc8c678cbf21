/*
 * Binds the timing-stop item layout to its ConstraintLayout root, a check image view and a name
 * text view. inflate builds the view from the layout resource and passes it to bind, which also
 * accepts a view inflated elsewhere. bind looks up both children and throws a NullPointerException
 * naming the first absent one.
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

public final class ItemTimingStopAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final TextView textViewName;

  private ItemTimingStopAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView attaches the root afterwards when requested
    // and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_timing_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingStopAudioBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: if both children are missing, only image_view_check is named,
    // because its lookup runs first and breaks out.
    missingId: {
      id = R.id.image_view_check;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemTimingStopAudioBinding((ConstraintLayout) rootView, imageViewCheck,
          textViewName);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
