/*
 * Wraps the fragment_feed_back layout, whose root is a NestedScrollView, in an object holding five
 * typed child views. The inflate overloads create the tree and pass it to bind, the one place that
 * looks the views up and builds the holder. A tree that lacks any of the five ids makes bind throw
 * instead of returning.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentFeedBackBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView cpBack;

  @NonNull
  public final TextView cpBackTip;

  @NonNull
  public final TextView cpCommit;

  @NonNull
  public final RecyclerView cpRy;

  @NonNull
  public final EditText feedbackEdit;

  private FragmentFeedBackBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView cpBack, @NonNull TextView cpBackTip, @NonNull TextView cpCommit,
      @NonNull RecyclerView cpRy, @NonNull EditText feedbackEdit) {
    this.rootView = rootView;
    this.cpBack = cpBack;
    this.cpBackTip = cpBackTip;
    this.cpCommit = cpCommit;
    this.cpRy = cpRy;
    this.feedbackEdit = feedbackEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root rather than the parent, which
    // bind needs; addView then attaches it when asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first absent id, so when several views are
    // missing only the earliest is named. For example, with both cp_commit and cp_ry gone, the
    // message names cp_commit.
    missingId: {
      id = R.id.cp_back;
      AppCompatImageView cpBack = ViewBindings.findChildViewById(rootView, id);
      if (cpBack == null) {
        break missingId;
      }

      id = R.id.cp_back_tip;
      TextView cpBackTip = ViewBindings.findChildViewById(rootView, id);
      if (cpBackTip == null) {
        break missingId;
      }

      id = R.id.cp_commit;
      TextView cpCommit = ViewBindings.findChildViewById(rootView, id);
      if (cpCommit == null) {
        break missingId;
      }

      id = R.id.cp_ry;
      RecyclerView cpRy = ViewBindings.findChildViewById(rootView, id);
      if (cpRy == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      // findChildViewById is generic, so a view found under this id that is not an EditText throws
      // ClassCastException at this assignment instead of taking the break.
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the tree is not a
      // NestedScrollView.
      return new FragmentFeedBackBinding((NestedScrollView) rootView, cpBack, cpBackTip, cpCommit,
          cpRy, feedbackEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
