/*
 * Binds one main_age_item row: a LinearLayout root holding a TextView and an AppCompatImageView.
 * inflate creates the row and passes its root to bind. bind finds the text first and the icon
 * second, and builds the binding only if both exist.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class MainAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageContent;

  @NonNull
  public final AppCompatImageView ageIcon;

  private MainAgeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageContent,
      @NonNull AppCompatImageView ageIcon) {
    this.rootView = rootView;
    this.ageContent = ageContent;
    this.ageIcon = ageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root; addView attaches it afterwards when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAgeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Leaving this block by break means a lookup failed, and id holds the id that was being
    // searched.
    missingId: {
      id = R.id.age_content;
      TextView ageContent = ViewBindings.findChildViewById(rootView, id);
      if (ageContent == null) {
        break missingId;
      }

      // Example: if only age_icon is absent, ageContent is found, the break leaves id at
      // R.id.age_icon, and the message names that id.
      id = R.id.age_icon;
      AppCompatImageView ageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ageIcon == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new MainAgeItemBinding((LinearLayout) rootView, ageContent, ageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
