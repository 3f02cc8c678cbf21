/*
 * Binds the item_title_manager layout: a ConstraintLayout root holding a checkbox, an image, two
 * LinearLayout areas and three text views. Construction goes through inflate into bind, or
 * straight into bind for an existing view tree. bind resolves the seven children by ID in field
 * order and throws as soon as one is missing. A returned binding therefore always has every field
 * set.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code item_title_manager}.
 */
public final class ItemTitleManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only the reference is held; the binding reads and sets no checked state, leaving that to
   * whoever holds the binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imageViewSpotify;

  /**
   * 全部播放点击区域
   */
  @NonNull
  public final LinearLayout llAllPlay;

  @NonNull
  public final LinearLayout llImageView;

  /**
   * 内容数量
   */
  @NonNull
  public final TextView textViewNumber;

  /**
   * 全部播放标题
   */
  @NonNull
  public final TextView textViewPlayAll;

  /**
   * 标题
   */
  @NonNull
  public final TextView textViewTitle;

  public ItemTitleManagerBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imageViewSpotify, @NonNull LinearLayout llAllPlay,
      @NonNull LinearLayout llImageView, @NonNull TextView textViewNumber,
      @NonNull TextView textViewPlayAll, @NonNull TextView textViewTitle) {
    this.root = root;
    this.checkbox = checkbox;
    this.imageViewSpotify = imageViewSpotify;
    this.llAllPlay = llAllPlay;
    this.llImageView = llImageView;
    this.textViewNumber = textViewNumber;
    this.textViewPlayAll = textViewPlayAll;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTitleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is honoured by a separate addView rather than by the inflater, so
    // bind receives the inflated item root in both cases.
    View root = inflater.inflate(R.layout.item_title_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleManagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records its field name in missingId before searching, so the throw after the block
    // names the first view not found. With checkbox present but image_view_spotify absent, the
    // error ends in imageViewSpotify.
    missingId: {
      id = R.id.checkbox;
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_view_spotify;
      missingId = "imageViewSpotify";
      AppCompatImageView imageViewSpotify = rootView.findViewById(id);
      if (imageViewSpotify == null) {
        break missingId;
      }

      id = R.id.ll_all_play;
      missingId = "llAllPlay";
      LinearLayout llAllPlay = rootView.findViewById(id);
      if (llAllPlay == null) {
        break missingId;
      }

      id = R.id.ll_image_view;
      missingId = "llImageView";
      LinearLayout llImageView = rootView.findViewById(id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.text_view_number;
      missingId = "textViewNumber";
      TextView textViewNumber = rootView.findViewById(id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.text_view_play_all;
      missingId = "textViewPlayAll";
      TextView textViewPlayAll = rootView.findViewById(id);
      if (textViewPlayAll == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All seven lookups have passed at this point; the root is cast to ConstraintLayout, which
      // the layout's top element must be.
      return new ItemTitleManagerBinding((ConstraintLayout) rootView, checkbox, imageViewSpotify,
          llAllPlay, llImageView, textViewNumber, textViewPlayAll, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
