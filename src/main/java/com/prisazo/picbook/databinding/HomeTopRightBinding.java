/*
 * Binds the home_top_right layout, a LinearLayout root with three required buttons exposed as
 * homeRightBtn1 to homeRightBtn3. inflate produces the root and calls bind. bind checks the three
 * ids in order and throws for the first one that is missing, so a returned binding always holds
 * all three buttons.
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

public final class HomeTopRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeRightBtn1;

  @NonNull
  public final Button homeRightBtn2;

  @NonNull
  public final Button homeRightBtn3;

  private HomeTopRightBinding(@NonNull LinearLayout rootView, @NonNull Button homeRightBtn1,
      @NonNull Button homeRightBtn2, @NonNull Button homeRightBtn3) {
    this.rootView = rootView;
    this.homeRightBtn1 = homeRightBtn1;
    this.homeRightBtn2 = homeRightBtn2;
    this.homeRightBtn3 = homeRightBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.home_top_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopRightBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // If home_right_btn_1 is absent, the block exits at once and the other two buttons are never
    // looked up.
    missingId: {
      id = R.id.home_right_btn_1;
      Button homeRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRightBtn1 == null) {
        break missingId;
      }

      id = R.id.home_right_btn_2;
      Button homeRightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRightBtn2 == null) {
        break missingId;
      }

      id = R.id.home_right_btn_3;
      Button homeRightBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (homeRightBtn3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HomeTopRightBinding((LinearLayout) rootView, homeRightBtn1, homeRightBtn2,
          homeRightBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
