/*
 * Binds the dialog_loading layout to typed fields. Either inflate overload builds the view tree
 * from the layout and hands its root to bind. bind looks up the one required child by id and wraps
 * it, together with the root, in a holder whose fields are final. Callers show getRoot and use
 * imageViewGif to set the image.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewGif;

  public DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewGif) {
    this.rootView = rootView;
    this.imageViewGif = imageViewGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but it is not attached
    // here; addView below does that, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view_gif;
      missingId = "imageViewGif";
      AppCompatImageView imageViewGif = rootView.findViewById(id);
      if (imageViewGif == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, for
      // example a view inflated from a different layout.
      return new DialogLoadingBinding((RelativeLayout) rootView, imageViewGif);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
