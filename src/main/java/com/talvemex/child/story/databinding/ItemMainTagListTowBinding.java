/*
 * Binds the item_main_tag_list_tow layout, whose root is an RCRelativeLayout rather than a
 * ConstraintLayout. inflate builds the tree and delegates to bind, which finds five required
 * children by ID in order: two images, a LinearLayout and two text views. The holder is built only
 * when all five exist. getRoot returns the root with its RCRelativeLayout type, so callers can use
 * that type's own methods without a cast.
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

public final class ItemMainTagListTowBinding implements ViewBinding {
  /**
   * Typed as RCRelativeLayout, so bind needs the layout's root to be that class.
   */
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewVip;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  public ItemMainTagListTowBinding(@NonNull RCRelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewVip,
      @NonNull LinearLayout llText, @NonNull TextView textViewDes, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewVip = imageViewVip;
    this.llText = llText;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagListTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagListTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The optional addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tag_list_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagListTowBinding bind(@NonNull View rootView) {
    String missingId;
    // A miss stores the field name and breaks to the throw; later lookups are skipped. For
    // example, a layout without ll_text fails with "Missing required view with ID: llText".
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewVip = rootView.findViewById(R.id.image_view_vip);
      if (imageViewVip == null) {
        missingId = "imageViewVip";
        break missingId;
      }

      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        missingId = "llText";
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

      // Unlike a ConstraintLayout-rooted binding, this cast needs an RCRelativeLayout root and
      // throws ClassCastException otherwise.
      return new ItemMainTagListTowBinding((RCRelativeLayout) rootView, imageView, imageViewVip,
          llText, textViewDes, textViewName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
