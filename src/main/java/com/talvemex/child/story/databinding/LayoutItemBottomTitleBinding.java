/*
 * Wraps the layout_item_bottom_title layout as a ConstraintLayout root plus the single TextView
 * textViewTitle. Every path ends in bind: the one-argument inflate delegates to the three-argument
 * one, which inflates and then binds. bind fails fast with a NullPointerException whose message
 * carries the missing field name, for example "Missing required view with ID: textViewTitle".
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutItemBottomTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  public LayoutItemBottomTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent shape the
    // layout parameters without being attached to it unless asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBottomTitleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than the NullPointerException below.
      return new LayoutItemBottomTitleBinding((ConstraintLayout) rootView, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
