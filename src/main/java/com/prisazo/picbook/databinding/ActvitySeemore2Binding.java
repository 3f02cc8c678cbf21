/*
 * Binds the R.layout.actvity_seemore2 layout, which holds a title TextView, a RecyclerView and a
 * back image. inflate creates the tree and calls bind, which checks all three ids before building
 * the binding. Callers therefore get either every view or a NullPointerException naming the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActvitySeemore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final RecyclerView seeMoreRv;

  @NonNull
  public final AppCompatImageView seemoreBack;

  private ActvitySeemore2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTitle,
      @NonNull RecyclerView seeMoreRv, @NonNull AppCompatImageView seemoreBack) {
    this.rootView = rootView;
    this.moreTitle = moreTitle;
    this.seeMoreRv = seeMoreRv;
    this.seemoreBack = seemoreBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySeemore2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySeemore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; attaching happens below via addView, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.actvity_seemore2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySeemore2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. A null result breaks here so that the code after the
    // block can report the id that failed.
    missingId: {
      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.see_more_rv;
      RecyclerView seeMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreRv == null) {
        break missingId;
      }

      id = R.id.seemore_back;
      AppCompatImageView seemoreBack = ViewBindings.findChildViewById(rootView, id);
      if (seemoreBack == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActvitySeemore2Binding((ConstraintLayout) rootView, moreTitle, seeMoreRv,
          seemoreBack);
    }
    // For a missing see_more_rv, the exception text is the fixed prefix followed by the
    // package-qualified name ending in id/see_more_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
