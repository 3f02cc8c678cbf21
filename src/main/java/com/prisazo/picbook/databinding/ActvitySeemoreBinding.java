/*
 * Binds R.layout.actvity_seemore, a screen with a title, a back image and two item groups, each
 * made of a LinearLayout and a background image. inflate builds the views, and bind resolves the
 * six ids in a fixed order, stopping at the first absent one. The more_title and seemore_back ids
 * are also used by ActvitySeemore2Binding, but each bind searches only under the root it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActvitySeemoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final AppCompatImageView seeOneBg;

  @NonNull
  public final LinearLayout seeOneItem;

  @NonNull
  public final AppCompatImageView seeTwoBg;

  @NonNull
  public final LinearLayout seeTwoItem;

  @NonNull
  public final AppCompatImageView seemoreBack;

  private ActvitySeemoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTitle,
      @NonNull AppCompatImageView seeOneBg, @NonNull LinearLayout seeOneItem,
      @NonNull AppCompatImageView seeTwoBg, @NonNull LinearLayout seeTwoItem,
      @NonNull AppCompatImageView seemoreBack) {
    this.rootView = rootView;
    this.moreTitle = moreTitle;
    this.seeOneBg = seeOneBg;
    this.seeOneItem = seeOneItem;
    this.seeTwoBg = seeTwoBg;
    this.seeTwoItem = seeTwoItem;
    this.seemoreBack = seemoreBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step, so the
    // root is never attached twice.
    View root = inflater.inflate(R.layout.actvity_seemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySeemoreBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each guarded. For example, if see_two_bg is missing, the first three succeed,
    // id becomes R.id.see_two_bg, the null check breaks, and the remaining two ids are never
    // searched.
    missingId: {
      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.see_one_bg;
      AppCompatImageView seeOneBg = ViewBindings.findChildViewById(rootView, id);
      if (seeOneBg == null) {
        break missingId;
      }

      id = R.id.see_one_item;
      LinearLayout seeOneItem = ViewBindings.findChildViewById(rootView, id);
      if (seeOneItem == null) {
        break missingId;
      }

      id = R.id.see_two_bg;
      AppCompatImageView seeTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (seeTwoBg == null) {
        break missingId;
      }

      id = R.id.see_two_item;
      LinearLayout seeTwoItem = ViewBindings.findChildViewById(rootView, id);
      if (seeTwoItem == null) {
        break missingId;
      }

      id = R.id.seemore_back;
      AppCompatImageView seemoreBack = ViewBindings.findChildViewById(rootView, id);
      if (seemoreBack == null) {
        break missingId;
      }

      // All six views exist at this point. The cast means a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-id message.
      return new ActvitySeemoreBinding((ConstraintLayout) rootView, moreTitle, seeOneBg,
          seeOneItem, seeTwoBg, seeTwoItem, seemoreBack);
    }
    // The int id is turned into its resource name so the thrown message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
