/*
 * Binds R.layout.act_update: a LinearLayout root holding the EditText editUpdate and a HeaderView.
 * bind finds both by ID, editUpdate first, and throws NullPointerException naming the first one
 * missing, so a layout lacking both reports "editUpdate".
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editUpdate;

  @NonNull
  public final HeaderView headerView;

  public ActUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText editUpdate,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.editUpdate = editUpdate;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind casts to
    // LinearLayout. parent only shapes its layout params unless attachToParent adds it below, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.act_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingView;
    missingId: {
      missingView = "editUpdate";
      // The generic findViewById result is cast to EditText at this assignment, so an element of
      // another type under this ID throws ClassCastException.
      EditText editUpdate = rootView.findViewById(R.id.edit_update);
      if (editUpdate == null) {
        break missingId;
      }

      missingView = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActUpdateBinding((LinearLayout) rootView, editUpdate, headerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
