/*
 * Binds the search-result title layout: a LinearLayout root holding a FrameLayout and two
 * sub-trees, each wrapped in its own LayoutVideoAudioTitleBinding. bind finds the FrameLayout,
 * then the root of each sub-tree by ID. It hands each sub-tree root to
 * LayoutVideoAudioTitleBinding.bind before building this object. inflate only creates the tree and
 * delegates to bind.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class FragmentSearchResultTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Built from the view with ID ll_title, so the field name does not match the ID it comes from.
   */
  @NonNull
  public final LayoutVideoAudioTitleBinding videoAudioTitle;

  @NonNull
  public final LayoutVideoAudioTitleBinding layoutTitle;

  public FragmentSearchResultTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LayoutVideoAudioTitleBinding videoAudioTitle,
      @NonNull LayoutVideoAudioTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.videoAudioTitle = videoAudioTitle;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.frame_layout;
      missingView = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingView = "llTitle";
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // This block only checks that ll_title exists; whatever LayoutVideoAudioTitleBinding.bind
      // does with that sub-tree happens inside that call and is not caught here, so its failure
      // leaves bind directly.
      LayoutVideoAudioTitleBinding videoAudioTitle = LayoutVideoAudioTitleBinding.bind(llTitle);

      id = R.id.layout_title;
      missingView = "layoutTitle";
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutVideoAudioTitleBinding binding_layoutTitle = LayoutVideoAudioTitleBinding.bind(layoutTitle);

      // videoAudioTitle and binding_layoutTitle share a type, so swapping them would compile yet
      // give each field the other sub-tree.
      return new FragmentSearchResultTitleBinding((LinearLayout) rootView, frameLayout,
          videoAudioTitle, binding_layoutTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
