/*
 * Holds typed references to the act_web layout: a LinearLayout root plus two HeaderView instances,
 * a ProgressBar, a TextView and a nested RelativeLayout. Both inflate methods inflate act_web and
 * delegate to bind. bind looks up the five children in a fixed order and fails on the first one
 * that is absent. The resulting object only stores references and changes no view.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named rootView2 because rootView already holds the outer LinearLayout. This is the child found
   * under the id rootView, not the layout root.
   */
  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final HeaderView titleBar;

  public ActWebBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView2,
      @NonNull TextView textView, @NonNull HeaderView titleBar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.rootView2 = rootView2;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order. For example, if header_view exists but progress_bar does not,
      // checking stops at the second block and the message ends with progressBar.
      id = R.id.header_view;
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is named rootView, so a missing view here is reported as rootView even though the
      // field is rootView2.
      id = R.id.rootView;
      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.text_view;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      HeaderView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActWebBinding((LinearLayout) rootView, headerView, progressBar, rootView2,
          textView, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
