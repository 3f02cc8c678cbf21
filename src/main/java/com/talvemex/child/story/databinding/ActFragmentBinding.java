/*
 * Collects the act_fragment layout under a LinearLayout root: a FrameLayout named fragment, a
 * header and a navigation view. The inflate methods inflate the layout and pass its root to bind.
 * bind finds each child by ID in that order and throws NullPointerException naming the first one
 * missing, so a returned binding always has all three set.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * FrameLayout under the ID fragment, held as its concrete type.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed as a plain View, so any view class under view_navigation is accepted.
   */
  @NonNull
  public final View viewNavigation;

  public ActFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull HeaderView headerView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.headerView = headerView;
    this.viewNavigation = viewNavigation;
  }

  @NonNull
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent, which is the view bind
    // casts.
    View root = inflater.inflate(R.layout.act_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragmentBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // A break out of this block skips the return and reaches the throw, with missingId naming the
    // failed lookup.
    missingId: {
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActFragmentBinding((LinearLayout) rootView, fragment, headerView, viewNavigation);
    }
    // Example: with header_view absent, the message ends in "headerView" and view_navigation is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
