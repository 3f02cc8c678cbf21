/*
 * Binds the act_privacy layout: a ConstraintLayout root holding a HeaderView, a plain View and a
 * WebView. inflate creates the tree and passes its root to bind. bind finds the three children,
 * throws if one is missing, and returns an object exposing them as public final fields.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View statusHigh;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances are created only after bind has found every view.
   */
  private ActPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderView headerView,
      @NonNull View statusHigh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.statusHigh = statusHigh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which together avoid any addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView step below. Passing true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.act_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Order is header_view, status_high, web_view. If web_view is absent, both earlier lookups
    // succeed and id ends as R.id.web_view.
    missingId: {
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.status_high;
      View statusHigh = ViewBindings.findChildViewById(rootView, id);
      if (statusHigh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ActPrivacyBinding((ConstraintLayout) rootView, headerView, statusHigh, webView);
    }
    // Reached only when a lookup broke out early; the resource name of id is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
