/*
 * Binds the act_menu_list layout, whose LinearLayout root exposes only a header view. inflate
 * creates the tree and delegates to bind, which requires header_view to exist and throws
 * otherwise.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActMenuListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  public ActMenuListBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so attachment depends only on attachToParent; passing true
    // with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.act_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuListBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // With a single required view, the block either returns the binding or breaks to the throw
    // with missingId set to headerView.
    missingId: {
      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActMenuListBinding((LinearLayout) rootView, headerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
