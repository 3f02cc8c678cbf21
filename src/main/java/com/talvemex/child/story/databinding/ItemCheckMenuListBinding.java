/*
 * Gives typed access to the views of the item_check_menu_list layout, whose root is a
 * LinearLayout. Inflation goes through the three-argument inflate, which hands the new tree to
 * bind. bind finds eight children by id in a fixed order, throws on the first one absent, and
 * otherwise builds the instance through the constructor.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

public final class ItemCheckMenuListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  /**
   * Typed as the library's RCRelativeLayout, so the view found under rc_image_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPlayCount;

  /**
   * Assigns each argument to its final field without checking it; bind is the path that guarantees
   * none is null.
   */
  public ItemCheckMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewCheck,
      @NonNull AppCompatImageView imageViewVipFree, @NonNull RCRelativeLayout rcImageView,
      @NonNull TextView textViewCount, @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewPlayCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewVipFree = imageViewVipFree;
    this.rcImageView = rcImageView;
    this.textViewCount = textViewCount;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View declared by ViewBinding.getRoot to the LinearLayout stored at construction.
    return rootView;
  }

  @NonNull
  public static ItemCheckMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout attributes are not resolved against any container
    // and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_check_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMenuListBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // The first null lookup ends the block; if image_view_check is absent, for instance, the six
      // lookups after it are skipped and the error names imageViewCheck.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewCheck = rootView.findViewById(R.id.image_view_check);
      if (imageViewCheck == null) {
        missingId = "imageViewCheck";
        break missingId;
      }

      AppCompatImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        missingId = "imageViewVipFree";
        break missingId;
      }

      RCRelativeLayout rcImageView = rootView.findViewById(R.id.rc_image_view);
      if (rcImageView == null) {
        missingId = "rcImageView";
        break missingId;
      }

      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }

      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewPlayCount = rootView.findViewById(R.id.text_view_play_count);
      if (textViewPlayCount == null) {
        missingId = "textViewPlayCount";
        break missingId;
      }

      // Casting here assumes a LinearLayout root; a layout whose root is another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemCheckMenuListBinding((LinearLayout) rootView, imageView, imageViewCheck,
          imageViewVipFree, rcImageView, textViewCount, textViewDes, textViewName, textViewPlayCount
          );
    }
    // Only a break reaches this line, so missingId holds the field name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
