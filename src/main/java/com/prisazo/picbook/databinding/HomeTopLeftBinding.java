/*
 * Binds the home_top_left layout, a LinearLayout root holding four required buttons exposed as
 * homeLeftBtn2 to homeLeftBtn5. inflate creates the root and passes it to bind, which checks the
 * four ids in ascending order. It builds the object only when all four are found, and otherwise
 * throws naming the first missing id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class HomeTopLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeLeftBtn2;

  @NonNull
  public final Button homeLeftBtn3;

  @NonNull
  public final Button homeLeftBtn4;

  @NonNull
  public final Button homeLeftBtn5;

  private HomeTopLeftBinding(@NonNull LinearLayout rootView, @NonNull Button homeLeftBtn2,
      @NonNull Button homeLeftBtn3, @NonNull Button homeLeftBtn4, @NonNull Button homeLeftBtn5) {
    this.rootView = rootView;
    this.homeLeftBtn2 = homeLeftBtn2;
    this.homeLeftBtn3 = homeLeftBtn3;
    this.homeLeftBtn4 = homeLeftBtn4;
    this.homeLeftBtn5 = homeLeftBtn5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.home_top_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopLeftBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Only these four ids are required; any other children of the layout are not looked up and get
    // no fields.
    missingId: {
      id = R.id.home_left_btn_2;
      Button homeLeftBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtn2 == null) {
        break missingId;
      }

      id = R.id.home_left_btn_3;
      Button homeLeftBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtn3 == null) {
        break missingId;
      }

      id = R.id.home_left_btn_4;
      Button homeLeftBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtn4 == null) {
        break missingId;
      }

      // If this is the only missing view, the three earlier lookups succeed and the message names
      // home_left_btn_5.
      id = R.id.home_left_btn_5;
      Button homeLeftBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtn5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HomeTopLeftBinding((LinearLayout) rootView, homeLeftBtn2, homeLeftBtn3,
          homeLeftBtn4, homeLeftBtn5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
