/*
 * Wraps the activity_cover layout, whose RelativeLayout root holds two LinearLayout children that
 * bind finds by id. inflate always goes through bind. bind checks both ids in a fixed order before
 * building the binding and throws for the first one absent.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout readerExit;

  @NonNull
  public final LinearLayout readerReread;

  private ActivityCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout readerExit, @NonNull LinearLayout readerReread) {
    this.rootView = rootView;
    this.readerExit = readerExit;
    this.readerReread = readerReread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself; it is added to the parent afterward
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reader_exit;
      LinearLayout readerExit = ViewBindings.findChildViewById(rootView, id);
      if (readerExit == null) {
        break missingId;
      }

      // Example: if reader_exit is found but reader_reread is not, id still holds
      // R.id.reader_reread when the block is left, so the message names reader_reread.
      id = R.id.reader_reread;
      LinearLayout readerReread = ViewBindings.findChildViewById(rootView, id);
      if (readerReread == null) {
        break missingId;
      }

      return new ActivityCoverBinding((RelativeLayout) rootView, readerExit, readerReread);
    }
    // Only reached through a break, so id always holds the id whose lookup failed; getResourceName
    // turns that number into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
