/*
 * Binds the my_item_four layout, a NestedScrollView holding eight entries numbered 0 to 7, each a
 * plain View paired with an AppCompatImageView icon. inflate builds the tree and hands its root to
 * bind. bind looks up the sixteen children in pairs, entry then icon, from 0 up to 7. It
 * constructs the binding only when every one is present, and the first absent id ends the search
 * and is reported by name.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class MyItemFourBinding implements ViewBinding {
  /**
   * A NestedScrollView holds at most one direct child, so every lookup searches beneath that
   * single child.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as View, so callers get only the View API; any narrower type needs a cast that matches
   * the layout.
   */
  @NonNull
  public final View meItem0;

  @NonNull
  public final AppCompatImageView meItem0Icon;

  @NonNull
  public final View meItem1;

  @NonNull
  public final AppCompatImageView meItem1Icon;

  @NonNull
  public final View meItem2;

  @NonNull
  public final AppCompatImageView meItem2Icon;

  @NonNull
  public final View meItem3;

  @NonNull
  public final AppCompatImageView meItem3Icon;

  @NonNull
  public final View meItem4;

  @NonNull
  public final AppCompatImageView meItem4Icon;

  @NonNull
  public final View meItem5;

  @NonNull
  public final AppCompatImageView meItem5Icon;

  @NonNull
  public final View meItem6;

  @NonNull
  public final AppCompatImageView meItem6Icon;

  @NonNull
  public final View meItem7;

  @NonNull
  public final AppCompatImageView meItem7Icon;

  /**
   * Private so instances come only from bind, after all sixteen views have been found non-null.
   */
  private MyItemFourBinding(@NonNull NestedScrollView rootView, @NonNull View meItem0,
      @NonNull AppCompatImageView meItem0Icon, @NonNull View meItem1,
      @NonNull AppCompatImageView meItem1Icon, @NonNull View meItem2,
      @NonNull AppCompatImageView meItem2Icon, @NonNull View meItem3,
      @NonNull AppCompatImageView meItem3Icon, @NonNull View meItem4,
      @NonNull AppCompatImageView meItem4Icon, @NonNull View meItem5,
      @NonNull AppCompatImageView meItem5Icon, @NonNull View meItem6,
      @NonNull AppCompatImageView meItem6Icon, @NonNull View meItem7,
      @NonNull AppCompatImageView meItem7Icon) {
    this.rootView = rootView;
    this.meItem0 = meItem0;
    this.meItem0Icon = meItem0Icon;
    this.meItem1 = meItem1;
    this.meItem1Icon = meItem1Icon;
    this.meItem2 = meItem2;
    this.meItem2Icon = meItem2Icon;
    this.meItem3 = meItem3;
    this.meItem3Icon = meItem3Icon;
    this.meItem4 = meItem4;
    this.meItem4Icon = meItem4Icon;
    this.meItem5 = meItem5;
    this.meItem5Icon = meItem5Icon;
    this.meItem6 = meItem6;
    this.meItem6Icon = meItem6Icon;
    this.meItem7 = meItem7;
    this.meItem7Icon = meItem7Icon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; addView attaches it afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFourBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // A break from this block means the lookup just attempted failed, and id names that child.
    missingId: {
      // Entries are checked in ascending order, each before its icon, which decides which missing
      // id is reported when several are absent.
      id = R.id.me_item_0;
      View meItem0 = ViewBindings.findChildViewById(rootView, id);
      if (meItem0 == null) {
        break missingId;
      }

      id = R.id.me_item_0_icon;
      AppCompatImageView meItem0Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem0Icon == null) {
        break missingId;
      }

      id = R.id.me_item_1;
      View meItem1 = ViewBindings.findChildViewById(rootView, id);
      if (meItem1 == null) {
        break missingId;
      }

      id = R.id.me_item_1_icon;
      AppCompatImageView meItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem1Icon == null) {
        break missingId;
      }

      id = R.id.me_item_2;
      View meItem2 = ViewBindings.findChildViewById(rootView, id);
      if (meItem2 == null) {
        break missingId;
      }

      id = R.id.me_item_2_icon;
      AppCompatImageView meItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem2Icon == null) {
        break missingId;
      }

      id = R.id.me_item_3;
      View meItem3 = ViewBindings.findChildViewById(rootView, id);
      if (meItem3 == null) {
        break missingId;
      }

      // Example: if me_item_3_icon is missing, the seven lookups for entries 0 to 2 and me_item_3
      // succeed, this eighth one breaks out with id at R.id.me_item_3_icon, and entries 4 to 7 are
      // never searched.
      id = R.id.me_item_3_icon;
      AppCompatImageView meItem3Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem3Icon == null) {
        break missingId;
      }

      id = R.id.me_item_4;
      View meItem4 = ViewBindings.findChildViewById(rootView, id);
      if (meItem4 == null) {
        break missingId;
      }

      id = R.id.me_item_4_icon;
      AppCompatImageView meItem4Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem4Icon == null) {
        break missingId;
      }

      id = R.id.me_item_5;
      View meItem5 = ViewBindings.findChildViewById(rootView, id);
      if (meItem5 == null) {
        break missingId;
      }

      id = R.id.me_item_5_icon;
      AppCompatImageView meItem5Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem5Icon == null) {
        break missingId;
      }

      id = R.id.me_item_6;
      View meItem6 = ViewBindings.findChildViewById(rootView, id);
      if (meItem6 == null) {
        break missingId;
      }

      id = R.id.me_item_6_icon;
      AppCompatImageView meItem6Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem6Icon == null) {
        break missingId;
      }

      id = R.id.me_item_7;
      View meItem7 = ViewBindings.findChildViewById(rootView, id);
      if (meItem7 == null) {
        break missingId;
      }

      id = R.id.me_item_7_icon;
      AppCompatImageView meItem7Icon = ViewBindings.findChildViewById(rootView, id);
      if (meItem7Icon == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; every field passed here is already
      // known to be non-null.
      return new MyItemFourBinding((NestedScrollView) rootView, meItem0, meItem0Icon, meItem1,
          meItem1Icon, meItem2, meItem2Icon, meItem3, meItem3Icon, meItem4, meItem4Icon, meItem5,
          meItem5Icon, meItem6, meItem6Icon, meItem7, meItem7Icon);
    }
    // The name comes from the resources of the view being bound and is reported in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
