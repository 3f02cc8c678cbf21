/*
 * Binds the home_left layout, a ScrollView root holding five image views that are exposed as
 * leftHome1 to leftHome5. inflate creates the root and passes it to bind. bind requires all five
 * ids, checks them in numeric order and throws for the first one it cannot find. A layout whose
 * root is not a ScrollView fails at the cast.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class HomeLeftBinding implements ViewBinding {
  /**
   * Typed as ScrollView so that getRoot returns it with that type and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView leftHome1;

  @NonNull
  public final ImageView leftHome2;

  @NonNull
  public final ImageView leftHome3;

  @NonNull
  public final ImageView leftHome4;

  @NonNull
  public final ImageView leftHome5;

  private HomeLeftBinding(@NonNull ScrollView rootView, @NonNull ImageView leftHome1,
      @NonNull ImageView leftHome2, @NonNull ImageView leftHome3, @NonNull ImageView leftHome4,
      @NonNull ImageView leftHome5) {
    this.rootView = rootView;
    this.leftHome1 = leftHome1;
    this.leftHome2 = leftHome2;
    this.leftHome3 = leftHome3;
    this.leftHome4 = leftHome4;
    this.leftHome5 = leftHome5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.home_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeftBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each image view is required; one missing id aborts the whole binding, and no partially
    // filled object is returned.
    missingId: {
      id = R.id.left_home_1;
      ImageView leftHome1 = ViewBindings.findChildViewById(rootView, id);
      if (leftHome1 == null) {
        break missingId;
      }

      id = R.id.left_home_2;
      ImageView leftHome2 = ViewBindings.findChildViewById(rootView, id);
      if (leftHome2 == null) {
        break missingId;
      }

      id = R.id.left_home_3;
      ImageView leftHome3 = ViewBindings.findChildViewById(rootView, id);
      if (leftHome3 == null) {
        break missingId;
      }

      id = R.id.left_home_4;
      ImageView leftHome4 = ViewBindings.findChildViewById(rootView, id);
      if (leftHome4 == null) {
        break missingId;
      }

      // If left_home_2 and left_home_5 are both absent, the exception names left_home_2, and the
      // lookups after it never run.
      id = R.id.left_home_5;
      ImageView leftHome5 = ViewBindings.findChildViewById(rootView, id);
      if (leftHome5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new HomeLeftBinding((ScrollView) rootView, leftHome1, leftHome2, leftHome3, leftHome4,
          leftHome5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
