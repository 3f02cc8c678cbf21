/*
 * Binds R.layout.act_tag_list: a LinearLayout root holding a FrameLayout, a HeaderView and a plain
 * View, all of them required. Either inflate overload passes the inflated root to bind. bind looks
 * up the three children by ID in that order and builds the object only if all are found.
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

public final class ActTagListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed only as View, so the element with this ID can be any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View viewNavigation;

  public ActTagListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull HeaderView headerView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attaching is
    // requested, the code below does it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTagListBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingView;
    // A break from any null check skips the return and ends in the throw, with missingView naming
    // the first of the three that was absent.
    missingId: {
      missingView = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      missingView = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingView = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      return new ActTagListBinding((LinearLayout) rootView, frameLayout, headerView,
          viewNavigation);
    }
    // For example, if frameLayout is found but headerView is not, the message is "Missing required
    // view with ID: headerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
