/*
 * Wraps the order price hint layout, a ConstraintLayout root holding a single image view. inflate
 * creates the layout and passes its root to bind. bind looks up that one child, then either
 * returns the holder or throws, naming the child's id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutOrderPriceHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView channelShow;

  private LayoutOrderPriceHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView channelShow) {
    this.rootView = rootView;
    this.channelShow = channelShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPriceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching happens afterwards
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutOrderPriceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_price_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, any missing-view failure reports channel_show. A root that holds the
   * child but is not a ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static LayoutOrderPriceHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.channel_show;
      AppCompatImageView channelShow = ViewBindings.findChildViewById(rootView, id);
      if (channelShow == null) {
        break missingId;
      }

      return new LayoutOrderPriceHintBinding((ConstraintLayout) rootView, channelShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
