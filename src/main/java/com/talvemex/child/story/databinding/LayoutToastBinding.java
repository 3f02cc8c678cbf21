/*
 * Binds layout_toast, whose root is a single TextView. bind succeeds only when that root carries
 * the id text_view, so on success rootView and textView are the same object. inflate and bind
 * otherwise follow the same steps as the other bindings.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutToastBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.text_view;
      missingId = "textView";
      // A TextView is not a ViewGroup, so findViewById can match only the view itself; any other
      // id on the root gives null.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // If bind is given anything other than a TextView, this cast throws ClassCastException.
      return new LayoutToastBinding((TextView) rootView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
