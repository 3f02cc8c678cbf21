/*
 * Binds the feedback item layout's single TextView to a typed field. inflate builds the tree, and
 * bind finds the view by id or throws, naming the missing id. The root is cast to LinearLayout, so
 * the layout's top element must be one.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

/**
 * Holds the views of R.layout.item_feed_back: one feedback choice.
 */
public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedBack;

  private ItemFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedBack) {
    this.rootView = rootView;
    this.tvFeedBack = tvFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so bind receives the item's
    // root and not the parent. A true attachToParent with a null parent fails here.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the view that was not found. getResourceName then gives its
    // package:type/entry name for the message.
    missingId: {
      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      return new ItemFeedBackBinding((LinearLayout) rootView, tvFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
