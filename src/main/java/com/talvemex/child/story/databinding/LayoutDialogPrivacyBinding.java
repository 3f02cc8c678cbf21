/*
 * Holds typed references to the views of layout_dialog_privacy: a FrameLayout root holding four
 * TextViews. Callers can reach it two ways. They can call an inflate overload, which builds the
 * tree and ends in bind. Or they can call bind directly on a tree they already have. bind looks up
 * each child by id and throws before building anything if one is absent, so a constructed binding
 * never holds a null view. getRoot returns the same view that bind received.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  public LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView textViewContent,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so no parent is available to build
   * layout params for the root.
   */
  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to addView below, which keeps the returned view the layout's own root rather
    // than the parent. It also means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out leaves it naming the view that was not
    // found. For example, a missing btn_disagree gives "Missing required view with ID:
    // btnDisagree".
    missingId: {
      missingId = "btnAgree";
      TextView btnAgree = (TextView) rootView.findViewById(R.id.btn_agree);
      if (btnAgree == null) {
        break missingId;
      }

      missingId = "btnDisagree";
      TextView btnDisagree = (TextView) rootView.findViewById(R.id.btn_disagree);
      if (btnDisagree == null) {
        break missingId;
      }

      missingId = "textViewContent";
      TextView textViewContent = (TextView) rootView.findViewById(R.id.text_view_content);
      if (textViewContent == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new LayoutDialogPrivacyBinding((FrameLayout) rootView, btnAgree, btnDisagree,
          textViewContent, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
