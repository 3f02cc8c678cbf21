/*
 * Wraps the views of item_tag_menu_list in a binding object with one final field per child view
 * plus the ConstraintLayout root. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a view tree they already have. Either way, control reaches bind, which resolves
 * seven IDs in a fixed order and fails on the first absent one. The resulting fields can be read
 * directly without further lookups.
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

/**
 * A view Binding object class for the layout {@code item_tag_menu_list}.
 */
public final class ItemTagMenuListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top-level element must be a
   * ConstraintLayout for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * 免费AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView imageViewVipFree;

  @NonNull
  public final RCRelativeLayout rcImageView;

  @NonNull
  public final TextView textViewCount;

  /**
   * 描述
   */
  @NonNull
  public final TextView textViewDes;

  /**
   * 名称
   */
  @NonNull
  public final TextView textViewName;

  /**
   * 播放次数
   */
  @NonNull
  public final TextView textViewPlayCount;

  public ItemTagMenuListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewVipFree, @NonNull RCRelativeLayout rcImageView,
      @NonNull TextView textViewCount, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewPlayCount) {
    this.root = root;
    this.imageView = imageView;
    this.imageViewVipFree = imageViewVipFree;
    this.rcImageView = rcImageView;
    this.textViewCount = textViewCount;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewPlayCount = textViewPlayCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTagMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root has no LayoutParams derived from a container, so
    // it suits standalone views more than list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the explicit addView below so that
    // bind still receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_tag_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagMenuListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block turns every failed lookup into a jump to the throw below, with missingId
    // naming the field. The id variable tracks the same step but is not used in the message.
    // Lookups follow field order, so if both text_view_count and text_view_name are absent, the
    // error reports textViewCount.
    missingId: {
      id = R.id.image_view;
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_vip_free;
      missingId = "imageViewVipFree";
      AppCompatImageView imageViewVipFree = rootView.findViewById(id);
      if (imageViewVipFree == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      missingId = "rcImageView";
      RCRelativeLayout rcImageView = rootView.findViewById(id);
      if (rcImageView == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      missingId = "textViewCount";
      TextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_des;
      missingId = "textViewDes";
      TextView textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      missingId = "textViewName";
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_play_count;
      missingId = "textViewPlayCount";
      TextView textViewPlayCount = rootView.findViewById(id);
      if (textViewPlayCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ItemTagMenuListBinding((ConstraintLayout) rootView, imageView,
          imageViewVipFree, rcImageView, textViewCount, textViewDes, textViewName,
          textViewPlayCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
