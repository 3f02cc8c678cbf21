/*
 * Binds layout_video_audio_title by inflating it and looking up four required TextViews under its
 * LinearLayout root. Both inflate overloads defer to bind, which checks the views in field order.
 * If any is missing, bind throws a NullPointerException naming the first one, so a partly matching
 * layout never yields an object.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Holds layout_video_audio_title, a LinearLayout root with two pairs of left and right TextViews.
 */
public final class LayoutVideoAudioTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  public LayoutVideoAudioTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLeft, @NonNull TextView textRight, @NonNull TextView textViewLeft,
      @NonNull TextView textViewRight) {
    this.rootView = rootView;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoAudioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoAudioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own LinearLayout rather than the
    // parent. bind casts that view, and the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_video_audio_title, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails, because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoAudioTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first miss. For example, if text_left and text_right exist but
    // text_view_left does not, the third lookup breaks with missingId "textViewLeft" and
    // text_view_right is never searched.
    missingId: {
      id = R.id.text_left;
      missingId = "textLeft";
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      missingId = "textRight";
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_view_left;
      missingId = "textViewLeft";
      TextView textViewLeft = rootView.findViewById(id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.text_view_right;
      missingId = "textViewRight";
      TextView textViewRight = rootView.findViewById(id);
      if (textViewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here.
      return new LayoutVideoAudioTitleBinding((LinearLayout) rootView, textLeft, textRight,
          textViewLeft, textViewRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
