/*
 * Holds typed references to the views of the act_abount_us layout, whose root must be a
 * LinearLayout. Callers either inflate the layout, which hands the new tree to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks up each child by ID and builds the object only
 * if all three are found; otherwise it throws.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActAbountUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final View viewNavigation;

  public ActAbountUsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAbout, @NonNull TextView textViewVersion,
      @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.recyclerViewAbout = recyclerViewAbout;
    this.textViewVersion = textViewVersion;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAbountUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAbountUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent, which bind needs, while parent still supplies layout parameters. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_abount_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAbountUsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of the labelled block leaves it naming
    // the first view not found, and the exception message reports that name.
    missingId: {
      missingId = "recyclerViewAbout";
      RecyclerView recyclerViewAbout = rootView.findViewById(R.id.recycler_view_about);
      if (recyclerViewAbout == null) {
        break missingId;
      }

      missingId = "textViewVersion";
      TextView textViewVersion = rootView.findViewById(R.id.text_view_version);
      if (textViewVersion == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      return new ActAbountUsBinding((LinearLayout) rootView, recyclerViewAbout, textViewVersion,
          viewNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
