/*
 * Binds the act_reader layout: a ConstraintLayout root holding eight AppCompatImageView children.
 * inflate creates the views and passes the root to bind. bind searches for each child by id in a
 * fixed sequence and stops at the first absent one, which it names in a NullPointerException.
 * Otherwise bind returns an object with all eight views as public final fields.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight fields share the type AppCompatImageView, so a mismatched view type in the layout is
   * not caught by the null checks.
   */
  @NonNull
  public final AppCompatImageView ellaHome;

  @NonNull
  public final AppCompatImageView ellaMemberTip;

  @NonNull
  public final AppCompatImageView ellaModel;

  @NonNull
  public final AppCompatImageView ellaNext;

  @NonNull
  public final AppCompatImageView ellaPause;

  @NonNull
  public final AppCompatImageView ellaPlay;

  @NonNull
  public final AppCompatImageView ellaShare;

  @NonNull
  public final AppCompatImageView ellaUp;

  /**
   * Private, so instances come only from bind, after every one of the eight lookups has returned a
   * non-null view.
   */
  private ActReaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ellaHome,
      @NonNull AppCompatImageView ellaMemberTip, @NonNull AppCompatImageView ellaModel,
      @NonNull AppCompatImageView ellaNext, @NonNull AppCompatImageView ellaPause,
      @NonNull AppCompatImageView ellaPlay, @NonNull AppCompatImageView ellaShare,
      @NonNull AppCompatImageView ellaUp) {
    this.rootView = rootView;
    this.ellaHome = ellaHome;
    this.ellaMemberTip = ellaMemberTip;
    this.ellaModel = ellaModel;
    this.ellaNext = ellaNext;
    this.ellaPause = ellaPause;
    this.ellaPlay = ellaPlay;
    this.ellaShare = ellaShare;
    this.ellaUp = ellaUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the root is added manually below when asked. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from ella_home to ella_up. If ella_pause is absent, ella_home,
    // ella_member_tip, ella_model and ella_next are found first. The block then breaks with id set
    // to R.id.ella_pause, and ella_play, ella_share and ella_up are never searched.
    missingId: {
      id = R.id.ella_home;
      AppCompatImageView ellaHome = ViewBindings.findChildViewById(rootView, id);
      if (ellaHome == null) {
        break missingId;
      }

      id = R.id.ella_member_tip;
      AppCompatImageView ellaMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (ellaMemberTip == null) {
        break missingId;
      }

      id = R.id.ella_model;
      AppCompatImageView ellaModel = ViewBindings.findChildViewById(rootView, id);
      if (ellaModel == null) {
        break missingId;
      }

      id = R.id.ella_next;
      AppCompatImageView ellaNext = ViewBindings.findChildViewById(rootView, id);
      if (ellaNext == null) {
        break missingId;
      }

      id = R.id.ella_pause;
      AppCompatImageView ellaPause = ViewBindings.findChildViewById(rootView, id);
      if (ellaPause == null) {
        break missingId;
      }

      id = R.id.ella_play;
      AppCompatImageView ellaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ellaPlay == null) {
        break missingId;
      }

      id = R.id.ella_share;
      AppCompatImageView ellaShare = ViewBindings.findChildViewById(rootView, id);
      if (ellaShare == null) {
        break missingId;
      }

      id = R.id.ella_up;
      AppCompatImageView ellaUp = ViewBindings.findChildViewById(rootView, id);
      if (ellaUp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The eight
      // views are passed in the same order as the constructor's parameters.
      return new ActReaderBinding((ConstraintLayout) rootView, ellaHome, ellaMemberTip, ellaModel,
          ellaNext, ellaPause, ellaPlay, ellaShare, ellaUp);
    }
    // getResourceName maps the id left at the break to its package:id/entry name, so the message
    // points to the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
