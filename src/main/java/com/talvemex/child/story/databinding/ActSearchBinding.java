/*
 * Binds act_search under a LinearLayout root, exposing a text field, a frame layout, an icon
 * image, a text view and a back image view. inflate builds the tree and passes it to bind. bind
 * runs the five lookups in order and throws at the first missing one. Every reported name
 * (editSearch, frameLayoutSearch, imageViewSearchIcon, textViewSearch, viewBack) differs from the
 * matching field name, so search layouts by the ID.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final AppCompatImageView searchIconView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final AppCompatImageView backView;

  /**
   * Keeps the views exactly as supplied, with no checks; bind is where presence is verified.
   */
  public ActSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull FrameLayout searchFrameLayout, @NonNull AppCompatImageView searchIconView,
      @NonNull TextView searchTextView, @NonNull AppCompatImageView backView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchFrameLayout = searchFrameLayout;
    this.searchIconView = searchIconView;
    this.searchTextView = searchTextView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so only attachToParent decides attachment; a true flag with a null parent
    // calls addView on null.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // The labelled block holds the lookups so any null breaks straight to the throw. For example,
    // if edit_search, frame_layout_search and image_view_search_icon exist but text_view_search
    // does not, the message ends in textViewSearch.
    missingId: {
      missingId = "editSearch";
      EditText searchEditText = rootView.findViewById(R.id.edit_search);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "frameLayoutSearch";
      FrameLayout searchFrameLayout = rootView.findViewById(R.id.frame_layout_search);
      if (searchFrameLayout == null) {
        break missingId;
      }

      missingId = "imageViewSearchIcon";
      AppCompatImageView searchIconView = rootView.findViewById(R.id.image_view_search_icon);
      if (searchIconView == null) {
        break missingId;
      }

      missingId = "textViewSearch";
      TextView searchTextView = rootView.findViewById(R.id.text_view_search);
      if (searchTextView == null) {
        break missingId;
      }

      // The result of findViewById is assigned to AppCompatImageView, so a view of another type at
      // view_back throws ClassCastException here rather than being reported as missing.
      missingId = "viewBack";
      AppCompatImageView backView = rootView.findViewById(R.id.view_back);
      if (backView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActSearchBinding((LinearLayout) rootView, searchEditText, searchFrameLayout,
          searchIconView, searchTextView, backView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
