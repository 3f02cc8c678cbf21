/*
 * Binds the settings row layout: a ConstraintLayout root, an image view, a SwitchButton from the
 * app's customview package, two text views and a plain View. inflate creates the view from the
 * layout resource and defers to bind, which can also wrap an existing view. bind looks up the five
 * children in order and throws on the first missing one, so a constructed binding holds all five.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.SwitchButton;

public final class ItemSetOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final SwitchButton switchView;

  @NonNull
  public final TextView textViewCache;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed only as View, so callers get no subtype methods through this reference.
   */
  @NonNull
  public final View view;

  private ItemSetOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewRight, @NonNull SwitchButton switchView,
      @NonNull TextView textViewCache, @NonNull TextView textViewName, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.switchView = switchView;
    this.textViewCache = textViewCache;
    this.textViewName = textViewName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the row itself; addView then attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_set_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_right;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // The SwitchButton local checks the found view's type; a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      SwitchButton switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text_view_cache;
      TextView textViewCache = ViewBindings.findChildViewById(rootView, id);
      if (textViewCache == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // This last lookup needs only a View, so a view of any type with this id passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSetOtherBinding((ConstraintLayout) rootView, imageViewRight, switchView,
          textViewCache, textViewName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
