/*
 * Holds typed references to the views of the item_tag_class_list layout, so callers read final
 * fields instead of calling findViewById themselves. Both inflate overloads end in bind, which
 * looks up seven child views by resource ID and builds an instance around the ConstraintLayout
 * root. If any of those views is absent, bind throws instead of returning a partial binding. The
 * fields are set once in the constructor, so a binding stays tied to the view tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code item_tag_class_list}.
 */
public final class ItemTagClassListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so binding
   * any other root type fails with a ClassCastException.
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
  public final LinearLayout llName;

  @NonNull
  public final RCRelativeLayout rcImageView;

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
   * 结果
   */
  @NonNull
  public final TextView textViewResult;

  public ItemTagClassListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewVipFree, @NonNull LinearLayout llName,
      @NonNull RCRelativeLayout rcImageView, @NonNull TextView textViewDes,
      @NonNull TextView textViewName, @NonNull TextView textViewResult) {
    this.root = root;
    this.imageView = imageView;
    this.imageViewVipFree = imageViewVipFree;
    this.llName = llName;
    this.rcImageView = rcImageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent with attach false, so the root's layout_ attributes have no parent to
   * turn them into LayoutParams; use the three-argument form when the item goes into a list or
   * container.
   */
  @NonNull
  public static ItemTagClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: the parent is passed only so suitable LayoutParams are
    // built, and the view is added afterwards when attachToParent is true, so the result always
    // wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_tag_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagClassListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so breaking out of this labeled block leaves the
    // name of the first absent view. For example, with image_view present but image_view_vip_free
    // missing, the exception ends in imageViewVipFree and no later lookup runs.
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

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rc_image_view;
      missingId = "rcImageView";
      RCRelativeLayout rcImageView = rootView.findViewById(id);
      if (rcImageView == null) {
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

      id = R.id.text_view_result;
      missingId = "textViewResult";
      TextView textViewResult = rootView.findViewById(id);
      if (textViewResult == null) {
        break missingId;
      }

      return new ItemTagClassListBinding((ConstraintLayout) rootView, imageView,
          imageViewVipFree, llName, rcImageView, textViewDes, textViewName, textViewResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
