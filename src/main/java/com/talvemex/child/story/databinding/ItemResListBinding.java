/*
 * Gives typed access to the views of one item_res_list row: an image inside an RCRelativeLayout,
 * three further image views and four text views. inflate builds the row from the layout,
 * optionally adds it to a parent, then passes it to bind. bind looks up all nine children and
 * returns a binding only if every one is found; otherwise it throws. Every field of a binding
 * built by bind is therefore non-null.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemResListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewNumber;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  @NonNull
  public final TextView textViewUpdate;

  public ItemResListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewNumber, @NonNull AppCompatImageView imageViewTime,
      @NonNull AppCompatImageView imageViewVipFree, @NonNull RCRelativeLayout rcImageView,
      @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount, @NonNull TextView textViewUpdate) {
    this.root = root;
    this.imageView = imageView;
    this.imageViewNumber = imageViewNumber;
    this.imageViewTime = imageViewTime;
    this.imageViewVipFree = imageViewVipFree;
    this.rcImageView = rcImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewUpdate = textViewUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the row is left detached and its layout
    // params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent. If
    // attachToParent is true, parent must be non-null, since it is then dereferenced.
    View root = inflater.inflate(R.layout.item_res_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Lookups run in field order and stop at the first miss. For example, if text_view_des is
    // absent, the five earlier views are found and missingId has just been set to textViewDes. The
    // break then skips the remaining three lookups, and the message reads Missing required view
    // with ID: textViewDes.
    missingId: {
      missingId = "imageView";
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewNumber";
      AppCompatImageView imageViewNumber =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_number);
      if (imageViewNumber == null) {
        break missingId;
      }

      missingId = "imageViewTime";
      AppCompatImageView imageViewTime =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_time);
      if (imageViewTime == null) {
        break missingId;
      }

      missingId = "imageViewVipFree";
      AppCompatImageView imageViewVipFree =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        break missingId;
      }

      missingId = "rcImageView";
      RCRelativeLayout rcImageView = (RCRelativeLayout) rootView.findViewById(R.id.rc_image_view);
      if (rcImageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView textViewDes = (TextView) rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewName";
      TextView textViewName = (TextView) rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        break missingId;
      }

      missingId = "textViewPlayCount";
      TextView textViewPlayCount = (TextView) rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        break missingId;
      }

      missingId = "textViewUpdate";
      TextView textViewUpdate = (TextView) rootView.findViewById(R.id.text_view_update);
      if (textViewUpdate == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemResListBinding((ConstraintLayout) rootView, imageView, imageViewNumber,
          imageViewTime, imageViewVipFree, rcImageView, textViewDes, textViewName, textViewPlayCount,
          textViewUpdate);
    }
    // The reported name is the Java field name, not the resource ID name; for example, rcImageView
    // rather than rc_image_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
