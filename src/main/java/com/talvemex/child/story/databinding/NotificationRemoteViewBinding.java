/*
 * Holds typed references to the views of the notification_remote_view layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds nine required children
 * by ID in a fixed order and passes them to the constructor. The first missing child ends binding
 * with a NullPointerException naming it. After construction, the instance holds only final,
 * non-null references and nothing else.
 */
package com.talvemex.child.story.databinding;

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

import com.talvemex.child.story.R;

public final class NotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCollect;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPri;

  /**
   * Separate from rootView: this is the LinearLayout with ID cl_root under the root. If the root
   * itself has that ID, both fields hold the same view.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView imageView;

  /**
   * Uses the ID image_view_back, the same one LayoutVideoContralBinding uses for its field of this
   * name. Each binding resolves it only within its own tree.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  public NotificationRemoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCollect, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPri, @NonNull LinearLayout clRoot,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewDes, @NonNull TextView textViewName) {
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
    // With a null parent, the root's XML layout params are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params. With attachToRoot
    // true the inflater would return parent, so attaching is done below and bind gets the new
    // root.
    View root = inflater.inflate(R.layout.notification_remote_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also take an existing tree. It never creates views; it only finds them under rootView.
   */
  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The field name is set before each lookup so that a break carries it out of the block. Once
    // one lookup fails, the later ones are skipped.
    missingId: {
      missingId = "btnCollect";
      ImageButton btnCollect = rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      missingId = "btnNext";
      ImageButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnPlayPause";
      ImageButton btnPlayPause = rootView.findViewById(R.id.btn_play_pause);
      if (btnPlayPause == null) {
        break missingId;
      }

      missingId = "btnPri";
      ImageButton btnPri = rootView.findViewById(R.id.btn_pri);
      if (btnPri == null) {
        break missingId;
      }

      missingId = "clRoot";
      LinearLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(R.id.image_view_back);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a LinearLayout for this cast, or it throws
      // ClassCastException.
      return new NotificationRemoteViewBinding((LinearLayout) rootView, btnCollect, btnNext,
          btnPlayPause, btnPri, clRoot, imageView, imageViewBack, textViewDes, textViewName);
    }
    // Reached only by break; for example, if that button is absent, the message is "Missing
    // required view with ID: btnPri".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
