/*
 * Binds the search_left layout, whose whole content is a single TextView. That view is both the
 * root and the showText field, so bind performs no child lookups.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisazo.picbook.R;

public final class SearchLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView showText;

  private SearchLeftBinding(@NonNull TextView rootView, @NonNull TextView showText) {
    this.rootView = rootView;
    this.showText = showText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView itself; addView attaches it afterwards when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLeftBinding bind(@NonNull View rootView) {
    // The only runtime check; the parameter name rootView becomes the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; afterwards
    // showText and getRoot return the same object.
    TextView showText = (TextView) rootView;

    return new SearchLeftBinding((TextView) rootView, showText);
  }
}
