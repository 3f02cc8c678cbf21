/*
 * Binds the item_tag_res_list layout: an image and two text views under a ConstraintLayout root.
 * The inflate overloads create the view tree and hand it to bind, which looks up the three
 * children by ID. It throws a NullPointerException naming the first child it cannot find, or
 * otherwise returns a binding holding all four references.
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

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code item_tag_res_list}.
 */
public final class ItemTagResListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * 图片显示
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * 描述
   */
  @NonNull
  public final TextView textViewDes;

  /**
   * 标题
   */
  @NonNull
  public final TextView textViewName;

  public ItemTagResListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageView,
      @NonNull TextView textViewDes, @NonNull TextView textViewName) {
    this.root = root;
    this.imageView = imageView;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTagResListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done separately, so the value passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_tag_res_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagResListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated just before each lookup; the break therefore carries the field name of
    // the view that was absent. If only text_view_name is missing, the message ends in
    // textViewName.
    missingId: {
      id = R.id.image_view;
      missingId = "imageView";
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here.
      return new ItemTagResListBinding((ConstraintLayout) rootView, imageView, textViewDes,
          textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
