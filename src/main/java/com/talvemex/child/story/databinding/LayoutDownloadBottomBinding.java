/*
 * Binds layout_download_bottom, a RelativeLayout root holding a ProgressBar and a TextView.
 * inflate builds the view tree and bind resolves the two children by id. progressBar is checked
 * before textViewStorage, so a layout lacking both reports progressBar.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutDownloadBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewStorage;

  public LayoutDownloadBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewStorage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textViewStorage = textViewStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_download_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadBottomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is assigned before each search so the thrown message names the child that
      // failed; a missing text_view_storage yields "textViewStorage".
      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "textViewStorage";
      TextView textViewStorage = (TextView) rootView.findViewById(R.id.text_view_storage);
      if (textViewStorage == null) {
        break missingId;
      }

      // The cast of the root happens last and throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutDownloadBottomBinding((RelativeLayout) rootView, progressBar,
          textViewStorage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
