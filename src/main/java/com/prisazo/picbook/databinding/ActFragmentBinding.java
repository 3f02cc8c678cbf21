/*
 * Binds the act_fragment layout: a LinearLayout root holding a FrameLayout, a HeaderView and a
 * plain View. inflate builds the view tree and hands its root to bind. bind looks up the three
 * children by id, fails fast on the first absent one, and otherwise fills the public final fields.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View viewNavigation;

  /**
   * Only bind calls this, after each lookup has succeeded, so none of the fields is ever null.
   */
  private ActFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull HeaderView headerView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.headerView = headerView;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container; the caller
    // places it, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent here instead of by the inflater. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fragment, header_view, view_navigation. If fragment is absent, the
    // later two are never searched and id stays R.id.fragment.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActFragmentBinding((LinearLayout) rootView, fragment, headerView, viewNavigation);
    }
    // getResourceName turns the numeric id into the form package:id/entry, so the message names
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
