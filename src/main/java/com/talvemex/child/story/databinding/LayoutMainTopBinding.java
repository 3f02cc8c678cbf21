/*
 * Binds layout_main_top, whose root element is itself an UltraViewPager. It exposes that root as
 * rootView and the view found under ultra_viewpager as ultraViewPager. inflate produces the view,
 * and bind performs the single required lookup.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class LayoutMainTopBinding implements ViewBinding {
  @NonNull
  public final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager ultraViewPager;

  public LayoutMainTopBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager ultraViewPager) {
    this.rootView = rootView;
    this.ultraViewPager = ultraViewPager;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTopBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "ultraViewpager";
      // findViewById also tests the view it is called on, so if the root carries this id, both
      // fields hold the same object.
      UltraViewPager ultraViewPager = rootView.findViewById(R.id.ultra_viewpager);
      if (ultraViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an UltraViewPager; otherwise it throws
      // ClassCastException.
      return new LayoutMainTopBinding((UltraViewPager) rootView, ultraViewPager);
    }
    // With the id absent, the message reads "Missing required view with ID: ultraViewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
