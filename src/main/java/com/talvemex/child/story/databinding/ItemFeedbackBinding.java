/*
 * Inflates or wraps the item_feedback layout and keeps direct references to its ConstraintLayout
 * root, a CheckBox, a title TextView and a line View. Both inflate overloads end in bind, which
 * looks up each child by id once, so callers read these fields instead of calling findViewById
 * again. If a layout lacks any of the three ids, bind throws, so a built instance never holds a
 * null field.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLine;

  public ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView textViewTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot apply the root's layout_ attributes against one,
    // and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // false here and is done by addView below, so passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out to the throw while missingId still names that view; only a
    // complete set of finds reaches the return.
    missing: {
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missing;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missing;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missing;
      }

      // The cast needs the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every id is found.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, checkbox, textViewTitle,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
