/*
 * Collects the act_list layout under a LinearLayout root: a FrameLayout named fragmentList, a
 * header, a select-and-delete include and a title include. The inflate methods inflate the layout
 * and pass its root to bind. bind finds each child by ID in order and throws on the first one
 * missing. Each of the two includes is kept as its own binding object rather than as a bare view.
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

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentList;

  @NonNull
  public final HeaderView headerView;

  /**
   * Binding for the include found under include_select_del, so its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutSelectDelBinding selectDelBinding;

  /**
   * Binding for the view found under ll_title, not a view of its own.
   */
  @NonNull
  public final LayoutVideoAudioTitleBinding videoAudioTitleBinding;

  public ActListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentList,
      @NonNull HeaderView headerView, @NonNull LayoutSelectDelBinding selectDelBinding,
      @NonNull LayoutVideoAudioTitleBinding videoAudioTitleBinding) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.headerView = headerView;
    this.selectDelBinding = selectDelBinding;
    this.videoAudioTitleBinding = videoAudioTitleBinding;
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than the parent, so bind receives the
    // view it casts.
    View root = inflater.inflate(R.layout.act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // A break skips the return and falls to the throw, with missingId naming the lookup that
    // failed.
    missingId: {
      missingId = "fragmentList";
      FrameLayout fragmentList = rootView.findViewById(R.id.fragment_list);
      if (fragmentList == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "includeSelectDel";
      View includeSelectDel = rootView.findViewById(R.id.include_select_del);
      if (includeSelectDel == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the title lookup runs.
      LayoutSelectDelBinding selectDelBinding = LayoutSelectDelBinding.bind(includeSelectDel);

      missingId = "llTitle";
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // The title binding is built from the view under ll_title, while the field keeps the name
      // videoAudioTitleBinding.
      LayoutVideoAudioTitleBinding videoAudioTitleBinding = LayoutVideoAudioTitleBinding.bind(llTitle);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActListBinding((LinearLayout) rootView, fragmentList, headerView, selectDelBinding,
          videoAudioTitleBinding);
    }
    // Example: if ll_title is missing, selectDelBinding is already built but dropped, and the
    // message ends in "llTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
