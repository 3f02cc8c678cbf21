/*
 * Wraps the activity_main layout. bind resolves seven child views by id, two of which are included
 * sub-layouts wrapped in their own HomeLeftBinding and HomeTopBinding, and stores them all with
 * the ConstraintLayout root. The root is also exposed a second time as actMainLayout. Lookups run
 * in a fixed order and stop at the first id not found, which the thrown exception names. inflate
 * only inflates, optionally attaches and delegates to bind.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.RefreshHorizontal.SmartRefreshHorizontal;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout actMainLayout;

  @NonNull
  public final View homeLeft1Bg;

  @NonNull
  public final ImageView homeLeft1Icon;

  @NonNull
  public final TextView homeLeft1Text;

  /**
   * Nested binding for the included view with id home_left_all; that layout's own views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final HomeLeftBinding homeLeftAll;

  @NonNull
  public final HomeTopBinding homeTopAll;

  @NonNull
  public final RecyclerView mainRy;

  /**
   * Horizontal refresh container from the app's utils package, found like the other children by
   * its id.
   */
  @NonNull
  public final SmartRefreshHorizontal smartRefreshHorizon;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actMainLayout, @NonNull View homeLeft1Bg,
      @NonNull ImageView homeLeft1Icon, @NonNull TextView homeLeft1Text,
      @NonNull HomeLeftBinding homeLeftAll, @NonNull HomeTopBinding homeTopAll,
      @NonNull RecyclerView mainRy,
      @NonNull SmartRefreshHorizontal smartRefreshHorizon) {
    this.rootView = rootView;
    this.actMainLayout = actMainLayout;
    this.homeLeft1Bg = homeLeft1Bg;
    this.homeLeft1Icon = homeLeft1Icon;
    this.homeLeft1Text = homeLeft1Text;
    this.homeLeftAll = homeLeftAll;
    this.homeTopAll = homeTopAll;
    this.mainRy = mainRy;
    this.smartRefreshHorizon = smartRefreshHorizon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root; attaching happens below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout actMainLayout = (ConstraintLayout) rootView;

      id = R.id.home_left_1_bg;
      View homeLeft1Bg = ViewBindings.findChildViewById(rootView, id);
      if (homeLeft1Bg == null) {
        break missingId;
      }

      id = R.id.home_left_1_icon;
      ImageView homeLeft1Icon = ViewBindings.findChildViewById(rootView, id);
      if (homeLeft1Icon == null) {
        break missingId;
      }

      id = R.id.home_left_1_text;
      TextView homeLeft1Text = ViewBindings.findChildViewById(rootView, id);
      if (homeLeft1Text == null) {
        break missingId;
      }

      id = R.id.home_left_all;
      View homeLeftAll = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftAll == null) {
        break missingId;
      }
      // Wraps the found included view in its own binding before the next lookup, so this nested
      // binding is built before home_top_all is checked.
      HomeLeftBinding binding_homeLeftAll = HomeLeftBinding.bind(homeLeftAll);

      id = R.id.home_top_all;
      View homeTopAll = ViewBindings.findChildViewById(rootView, id);
      if (homeTopAll == null) {
        break missingId;
      }
      HomeTopBinding binding_homeTopAll = HomeTopBinding.bind(homeTopAll);

      id = R.id.main_ry;
      RecyclerView mainRy = ViewBindings.findChildViewById(rootView, id);
      if (mainRy == null) {
        break missingId;
      }

      id = R.id.smart_refresh_horizon;
      SmartRefreshHorizontal smartRefreshHorizon = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshHorizon == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as actMainLayout, so both fields refer to the
      // same ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, actMainLayout, homeLeft1Bg,
          homeLeft1Icon, homeLeft1Text, binding_homeLeftAll, binding_homeTopAll, mainRy,
          smartRefreshHorizon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
