/*
 * Binds the home_top layout, a HorizontalScrollView root with nine required image views exposed as
 * homeTop1 to homeTop9. inflate creates the root and hands it to bind. bind looks the ids up one
 * at a time in ascending order and only builds the object when all nine are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class HomeTopBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView homeTop1;

  @NonNull
  public final ImageView homeTop2;

  @NonNull
  public final ImageView homeTop3;

  @NonNull
  public final ImageView homeTop4;

  @NonNull
  public final ImageView homeTop5;

  @NonNull
  public final ImageView homeTop6;

  @NonNull
  public final ImageView homeTop7;

  @NonNull
  public final ImageView homeTop8;

  @NonNull
  public final ImageView homeTop9;

  /**
   * Takes the nine views in the same order bind finds them, and bind is the only caller.
   */
  private HomeTopBinding(@NonNull HorizontalScrollView rootView, @NonNull ImageView homeTop1,
      @NonNull ImageView homeTop2, @NonNull ImageView homeTop3, @NonNull ImageView homeTop4,
      @NonNull ImageView homeTop5, @NonNull ImageView homeTop6, @NonNull ImageView homeTop7,
      @NonNull ImageView homeTop8, @NonNull ImageView homeTop9) {
    this.rootView = rootView;
    this.homeTop1 = homeTop1;
    this.homeTop2 = homeTop2;
    this.homeTop3 = homeTop3;
    this.homeTop4 = homeTop4;
    this.homeTop5 = homeTop5;
    this.homeTop6 = homeTop6;
    this.homeTop7 = homeTop7;
    this.homeTop8 = homeTop8;
    this.homeTop9 = homeTop9;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run strictly in order. For example, if home_top_4 and home_top_7 are both
    // absent, the block exits at home_top_4 after three successful lookups whose results are
    // discarded, and home_top_7 is never searched.
    missingId: {
      id = R.id.home_top_1;
      ImageView homeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop1 == null) {
        break missingId;
      }

      id = R.id.home_top_2;
      ImageView homeTop2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop2 == null) {
        break missingId;
      }

      id = R.id.home_top_3;
      ImageView homeTop3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop3 == null) {
        break missingId;
      }

      id = R.id.home_top_4;
      ImageView homeTop4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop4 == null) {
        break missingId;
      }

      id = R.id.home_top_5;
      ImageView homeTop5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop5 == null) {
        break missingId;
      }

      id = R.id.home_top_6;
      ImageView homeTop6 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop6 == null) {
        break missingId;
      }

      id = R.id.home_top_7;
      ImageView homeTop7 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop7 == null) {
        break missingId;
      }

      id = R.id.home_top_8;
      ImageView homeTop8 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop8 == null) {
        break missingId;
      }

      id = R.id.home_top_9;
      ImageView homeTop9 = ViewBindings.findChildViewById(rootView, id);
      if (homeTop9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a HorizontalScrollView.
      return new HomeTopBinding((HorizontalScrollView) rootView, homeTop1, homeTop2, homeTop3,
          homeTop4, homeTop5, homeTop6, homeTop7, homeTop8, homeTop9);
    }
    // The resource name comes from the id left in the local variable, which is always the id of
    // the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
