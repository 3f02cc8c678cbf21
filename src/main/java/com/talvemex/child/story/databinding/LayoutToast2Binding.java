/*
 * Binds layout_toast_2, a RelativeLayout root with one TextView found by id text_view. The inflate
 * overloads and bind follow the same steps as the other bindings. Without a parent, the
 * RelativeLayout gets no layout params from a container.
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

public final class LayoutToast2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  public LayoutToast2Binding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToast2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.text_view;
      missingId = "textView";
      // The search covers the whole RelativeLayout tree, so the TextView may be any descendant.
      // The root itself also matches if it carries the id.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutToast2Binding((RelativeLayout) rootView, textView);
    }
    // This is thrown only when text_view is absent, and the message then reads "Missing required
    // view with ID: textView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
