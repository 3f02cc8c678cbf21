/*
 * Binds the item_hot_search layout to typed references for its three required children. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by ID
 * in a fixed order and builds a holder whose final fields never change afterwards. A missing child
 * or a root that is not a ConstraintLayout stops construction with an exception instead of
 * returning a partial binding.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  public ItemHotSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlText,
      @NonNull TextView textViewName, @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.rlText = rlText;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of this labeled block to the throw
    // below; only a full pass reaches the return. The lookups stop at the first gap: with no
    // rl_text the message ends in rlText, even if the other two views are also absent.
    missingId: {
      RelativeLayout rlText = rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        missingId = "rlText";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewNumber = rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        missingId = "textViewNumber";
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHotSearchBinding((ConstraintLayout) rootView, rlText, textViewName,
          textViewNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
