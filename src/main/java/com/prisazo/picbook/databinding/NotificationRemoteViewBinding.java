/*
 * Binds the notification_remote_view layout: a LinearLayout root with four ImageButtons, two
 * ImageViews and two TextViews, plus the root itself exposed again as clRoot. inflate builds the
 * tree and passes its root to bind. bind resolves the children in a fixed order and constructs the
 * binding once all eight are found.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class NotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCollect;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPri;

  /**
   * The same object that getRoot returns, since bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  private NotificationRemoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCollect, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPri,
      @NonNull LinearLayout clRoot, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull TextView textViewDes,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPri = btnPri;
    this.clRoot = clRoot;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // A break from this block means a lookup failed, with id holding the id being searched.
    missingId: {
      id = R.id.btn_collect;
      ImageButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_pri;
      ImageButton btnPri = ViewBindings.findChildViewById(rootView, id);
      if (btnPri == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because findChildViewById searches only
      // beneath the root and could never return it; id is left unchanged because this step cannot
      // yield null.
      LinearLayout clRoot = (LinearLayout) rootView;

      // Example: if image_view is absent, the four buttons are found, this lookup breaks out with
      // id at R.id.image_view, and the two text views are never searched.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast a second time here; clRoot and getRoot refer to the same LinearLayout.
      return new NotificationRemoteViewBinding((LinearLayout) rootView, btnCollect, btnNext,
          btnPlayPause, btnPri, clRoot, imageView, imageViewBack, textViewDes, textViewName);
    }
    // getResourceName gives the package:id/entry form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
