/*
 * Binds the item_main_tag_three layout, whose root is a RecyclerView, and keeps one required
 * RecyclerView found by ID. inflate creates the tree and hands it to bind, which throws
 * immediately if the child is absent. With only one lookup, no labeled block is needed.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemMainTagThreeBinding implements ViewBinding {
  /**
   * The layout's root, typed as RecyclerView; bind casts to this type.
   */
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemMainTagThreeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTagThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTagThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout's root, and attachment is handled manually
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_tag_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTagThreeBinding bind(@NonNull View rootView) {
    // findViewById also tests the view it is called on, so if the root itself carries the
    // recycler_view ID, both fields refer to the same object.
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new ItemMainTagThreeBinding((RecyclerView) rootView, recyclerView);
  }
}
