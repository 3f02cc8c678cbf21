/*
 * Inflates or wraps the item_guess_like layout, whose root is a single TextView. The inflate
 * overloads create that view, and bind checks for the text_view id before wrapping it. Because a
 * TextView has no children, findViewById can match only the root itself, so textView and rootView
 * are the same object whenever bind succeeds.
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

public final class ItemGuessLikeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemGuessLikeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeBinding bind(@NonNull View rootView) {
    // A TextView is not a ViewGroup, so this search tests only rootView's own id. It returns null
    // unless the root carries text_view.
    TextView textView = rootView.findViewById(R.id.text_view);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textView"));
    }

    // The cast requires the root to be a TextView; it succeeds whenever the lookup above did,
    // since the found view is the root itself.
    return new ItemGuessLikeBinding((TextView) rootView, textView);
  }
}
