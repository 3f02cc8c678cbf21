/*
 * Binds the RelativeLayout-rooted act_onkey layout, which exposes a single text view. inflate
 * delegates to bind, which requires tv_result to be present and throws otherwise.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActOnkeyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView resultTextView;

  public ActOnkeyBinding(@NonNull RelativeLayout rootView, @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment follows attachToParent only; a true flag with a null parent calls addView on
    // null.
    View root = inflater.inflate(R.layout.act_onkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnkeyBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    missingId: {
      // A missing tv_result is reported as tvResult, not as the field name resultTextView.
      missingId = "tvResult";
      TextView resultTextView = rootView.findViewById(R.id.tv_result);
      if (resultTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActOnkeyBinding((RelativeLayout) rootView, resultTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
