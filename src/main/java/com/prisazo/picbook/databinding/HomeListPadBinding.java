/*
 * Binds the views of the home_list_pad layout into typed, final fields so callers can reach each
 * child without calling findViewById themselves. Control runs one way: either inflate overload
 * inflates the layout and hands the root to bind. bind looks up every required child under that
 * root, then passes them all to the private constructor, which only stores them. If any child is
 * missing, bind throws before a binding exists, so a returned binding always has every field set.
 * The fields never change, and getRoot gives back the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Implements ViewBinding, so getRoot is the one view a host attaches or returns, and every other
 * field is a descendant of it. Fields are declared in string order of their layout IDs, which is
 * why 10 sorts right after 1 in each numbered group.
 */
public final class HomeListPadBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there, so the layout's root element
   * must be a ConstraintLayout or a subclass of one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of ten numbered text views; bind fills all ten, and none can be null once the
   * binding exists.
   */
  @NonNull
  public final TextView bookTextShow1;

  @NonNull
  public final TextView bookTextShow10;

  @NonNull
  public final TextView bookTextShow2;

  @NonNull
  public final TextView bookTextShow3;

  @NonNull
  public final TextView bookTextShow4;

  @NonNull
  public final TextView bookTextShow5;

  @NonNull
  public final TextView bookTextShow6;

  @NonNull
  public final TextView bookTextShow7;

  @NonNull
  public final TextView bookTextShow8;

  @NonNull
  public final TextView bookTextShow9;

  /**
   * The ten numbered background views are typed as plain View, so only View methods are available
   * without a cast. Any view class in the layout with these IDs satisfies bind.
   */
  @NonNull
  public final View bookTextShowBg1;

  @NonNull
  public final View bookTextShowBg10;

  @NonNull
  public final View bookTextShowBg2;

  @NonNull
  public final View bookTextShowBg3;

  @NonNull
  public final View bookTextShowBg4;

  @NonNull
  public final View bookTextShowBg5;

  @NonNull
  public final View bookTextShowBg6;

  @NonNull
  public final View bookTextShowBg7;

  @NonNull
  public final View bookTextShowBg8;

  @NonNull
  public final View bookTextShowBg9;

  /**
   * Also typed as plain View, so bind accepts any widget class carrying this ID.
   */
  @NonNull
  public final View centerAuxiliary;

  @NonNull
  public final AppCompatImageView homeBottomTag;

  /**
   * Typed as the UltraViewPager library widget, so the layout must declare that class or a
   * subclass; any other class fails the implicit cast in bind.
   */
  @NonNull
  public final UltraViewPager homeItemBanner;

  /**
   * Each number from 1 to 10 has three fields: an AppCompatImageView, a plain View ending in Rc,
   * and an RCRelativeLayout ending in RcI. That gives thirty fields, ordered by ID string.
   */
  @NonNull
  public final AppCompatImageView homeListItem1;

  @NonNull
  public final AppCompatImageView homeListItem10;

  @NonNull
  public final View homeListItem10Rc;

  @NonNull
  public final RCRelativeLayout homeListItem10RcI;

  @NonNull
  public final View homeListItem1Rc;

  @NonNull
  public final RCRelativeLayout homeListItem1RcI;

  @NonNull
  public final AppCompatImageView homeListItem2;

  @NonNull
  public final View homeListItem2Rc;

  @NonNull
  public final RCRelativeLayout homeListItem2RcI;

  @NonNull
  public final AppCompatImageView homeListItem3;

  @NonNull
  public final View homeListItem3Rc;

  @NonNull
  public final RCRelativeLayout homeListItem3RcI;

  @NonNull
  public final AppCompatImageView homeListItem4;

  @NonNull
  public final View homeListItem4Rc;

  @NonNull
  public final RCRelativeLayout homeListItem4RcI;

  @NonNull
  public final AppCompatImageView homeListItem5;

  @NonNull
  public final View homeListItem5Rc;

  @NonNull
  public final RCRelativeLayout homeListItem5RcI;

  @NonNull
  public final AppCompatImageView homeListItem6;

  @NonNull
  public final View homeListItem6Rc;

  @NonNull
  public final RCRelativeLayout homeListItem6RcI;

  @NonNull
  public final AppCompatImageView homeListItem7;

  @NonNull
  public final View homeListItem7Rc;

  @NonNull
  public final RCRelativeLayout homeListItem7RcI;

  @NonNull
  public final AppCompatImageView homeListItem8;

  @NonNull
  public final View homeListItem8Rc;

  @NonNull
  public final RCRelativeLayout homeListItem8RcI;

  @NonNull
  public final AppCompatImageView homeListItem9;

  @NonNull
  public final View homeListItem9Rc;

  @NonNull
  public final RCRelativeLayout homeListItem9RcI;

  /**
   * Declared as an AppCompatImageView, so the view with this ID must be an image view of that
   * type.
   */
  @NonNull
  public final AppCompatImageView homeListVp;

  @NonNull
  public final AppCompatImageView homeTagTop;

  @NonNull
  public final AppCompatImageView listBottomItemBottombg;

  @NonNull
  public final AppCompatImageView listTopItemBottombg;

  /**
   * Together with tagContent, one of the last two lookups bind performs, because their IDs sort
   * last.
   */
  @NonNull
  public final TextView seeMoreNum;

  @NonNull
  public final TextView tagContent;

  /**
   * Private, so bind is the only caller. Arguments are matched by position, and many adjacent
   * parameters share a type, so swapping two of them in bind would still compile but would wire
   * fields to the wrong views. Any new view must be added in the same place here, in the field
   * list and in bind's call.
   */
  private HomeListPadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookTextShow1,
      @NonNull TextView bookTextShow10, @NonNull TextView bookTextShow2,
      @NonNull TextView bookTextShow3, @NonNull TextView bookTextShow4,
      @NonNull TextView bookTextShow5, @NonNull TextView bookTextShow6,
      @NonNull TextView bookTextShow7, @NonNull TextView bookTextShow8,
      @NonNull TextView bookTextShow9, @NonNull View bookTextShowBg1,
      @NonNull View bookTextShowBg10, @NonNull View bookTextShowBg2, @NonNull View bookTextShowBg3,
      @NonNull View bookTextShowBg4, @NonNull View bookTextShowBg5, @NonNull View bookTextShowBg6,
      @NonNull View bookTextShowBg7, @NonNull View bookTextShowBg8, @NonNull View bookTextShowBg9,
      @NonNull View centerAuxiliary, @NonNull AppCompatImageView homeBottomTag,
      @NonNull UltraViewPager homeItemBanner, @NonNull AppCompatImageView homeListItem1,
      @NonNull AppCompatImageView homeListItem10, @NonNull View homeListItem10Rc,
      @NonNull RCRelativeLayout homeListItem10RcI, @NonNull View homeListItem1Rc,
      @NonNull RCRelativeLayout homeListItem1RcI, @NonNull AppCompatImageView homeListItem2,
      @NonNull View homeListItem2Rc, @NonNull RCRelativeLayout homeListItem2RcI,
      @NonNull AppCompatImageView homeListItem3, @NonNull View homeListItem3Rc,
      @NonNull RCRelativeLayout homeListItem3RcI, @NonNull AppCompatImageView homeListItem4,
      @NonNull View homeListItem4Rc, @NonNull RCRelativeLayout homeListItem4RcI,
      @NonNull AppCompatImageView homeListItem5, @NonNull View homeListItem5Rc,
      @NonNull RCRelativeLayout homeListItem5RcI, @NonNull AppCompatImageView homeListItem6,
      @NonNull View homeListItem6Rc, @NonNull RCRelativeLayout homeListItem6RcI,
      @NonNull AppCompatImageView homeListItem7, @NonNull View homeListItem7Rc,
      @NonNull RCRelativeLayout homeListItem7RcI, @NonNull AppCompatImageView homeListItem8,
      @NonNull View homeListItem8Rc, @NonNull RCRelativeLayout homeListItem8RcI,
      @NonNull AppCompatImageView homeListItem9, @NonNull View homeListItem9Rc,
      @NonNull RCRelativeLayout homeListItem9RcI, @NonNull AppCompatImageView homeListVp,
      @NonNull AppCompatImageView homeTagTop, @NonNull AppCompatImageView listBottomItemBottombg,
      @NonNull AppCompatImageView listTopItemBottombg, @NonNull TextView seeMoreNum,
      @NonNull TextView tagContent) {
    // Each assignment keeps the reference it is given. The binding and the view tree therefore
    // point at the same objects, and changes made through a field show on screen.
    this.rootView = rootView;
    this.bookTextShow1 = bookTextShow1;
    this.bookTextShow10 = bookTextShow10;
    this.bookTextShow2 = bookTextShow2;
    this.bookTextShow3 = bookTextShow3;
    this.bookTextShow4 = bookTextShow4;
    this.bookTextShow5 = bookTextShow5;
    this.bookTextShow6 = bookTextShow6;
    this.bookTextShow7 = bookTextShow7;
    this.bookTextShow8 = bookTextShow8;
    this.bookTextShow9 = bookTextShow9;
    this.bookTextShowBg1 = bookTextShowBg1;
    this.bookTextShowBg10 = bookTextShowBg10;
    this.bookTextShowBg2 = bookTextShowBg2;
    this.bookTextShowBg3 = bookTextShowBg3;
    this.bookTextShowBg4 = bookTextShowBg4;
    this.bookTextShowBg5 = bookTextShowBg5;
    this.bookTextShowBg6 = bookTextShowBg6;
    this.bookTextShowBg7 = bookTextShowBg7;
    this.bookTextShowBg8 = bookTextShowBg8;
    this.bookTextShowBg9 = bookTextShowBg9;
    this.centerAuxiliary = centerAuxiliary;
    this.homeBottomTag = homeBottomTag;
    this.homeItemBanner = homeItemBanner;
    this.homeListItem1 = homeListItem1;
    this.homeListItem10 = homeListItem10;
    this.homeListItem10Rc = homeListItem10Rc;
    this.homeListItem10RcI = homeListItem10RcI;
    this.homeListItem1Rc = homeListItem1Rc;
    this.homeListItem1RcI = homeListItem1RcI;
    this.homeListItem2 = homeListItem2;
    this.homeListItem2Rc = homeListItem2Rc;
    this.homeListItem2RcI = homeListItem2RcI;
    this.homeListItem3 = homeListItem3;
    this.homeListItem3Rc = homeListItem3Rc;
    this.homeListItem3RcI = homeListItem3RcI;
    this.homeListItem4 = homeListItem4;
    this.homeListItem4Rc = homeListItem4Rc;
    this.homeListItem4RcI = homeListItem4RcI;
    this.homeListItem5 = homeListItem5;
    this.homeListItem5Rc = homeListItem5Rc;
    this.homeListItem5RcI = homeListItem5RcI;
    this.homeListItem6 = homeListItem6;
    this.homeListItem6Rc = homeListItem6Rc;
    this.homeListItem6RcI = homeListItem6RcI;
    this.homeListItem7 = homeListItem7;
    this.homeListItem7Rc = homeListItem7Rc;
    this.homeListItem7RcI = homeListItem7RcI;
    this.homeListItem8 = homeListItem8;
    this.homeListItem8Rc = homeListItem8Rc;
    this.homeListItem8RcI = homeListItem8RcI;
    this.homeListItem9 = homeListItem9;
    this.homeListItem9Rc = homeListItem9Rc;
    this.homeListItem9RcI = homeListItem9RcI;
    this.homeListVp = homeListVp;
    this.homeTagTop = homeTagTop;
    this.listBottomItemBottombg = listBottomItemBottombg;
    this.listTopItemBottombg = listTopItemBottombg;
    this.seeMoreNum = seeMoreNum;
    this.tagContent = tagContent;
  }

  /**
   * Returns the root exactly as bind received it, with no lookup or allocation, so repeated calls
   * give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflated root then has no parent to build
   * LayoutParams from, so the root's own layout_ attributes in the XML are not applied until a
   * caller adds it to a container.
   */
  @NonNull
  public static HomeListPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's LayoutParams from the XML even when the
   * view is not attached. Passing true for attachToParent requires a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static HomeListPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That keeps the value handed to bind the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.home_list_pad, parent, false);
    // Attaching happens by hand and before bind, so the root is already in the parent when bind
    // checks its children; a missing child throws after addView has run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a binding from inflation passes the same checks as one
    // built from an existing view.
    return bind(root);
  }

  /**
   * Accepts any view, whether freshly inflated or already on screen, as long as it holds all 59
   * required children. The lookups search below rootView, so each ID must sit on a descendant of
   * that view.
   */
  @NonNull
  public static HomeListPadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, keeping its ID for the error.
    int id;
    // The labeled block lets one error path serve every lookup. Before each attempt, id is set to
    // the ID being looked for, so at a break it names the failed view. For example, if
    // home_list_item_3_rc is absent, every lookup up to home_list_item_3 succeeds, id is then set
    // to home_list_item_3_rc, the null check breaks, and the message names that ID. Views after it
    // are never checked, so only the first missing ID in this order is reported.
    missingId: {
      id = R.id.book_text_show_1;
      // findChildViewById is generic and takes its return type from the local variable. If the
      // view with this ID is of an incompatible class, the cast at this assignment throws
      // ClassCastException instead of returning null, and the missing-view path is not used.
      TextView bookTextShow1 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow1 == null) {
        break missingId;
      }

      // Lookups follow the string order of the ID names, so _10 is tried right after _1. If both
      // _10 and _2 are missing, the error names _10.
      id = R.id.book_text_show_10;
      TextView bookTextShow10 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow10 == null) {
        break missingId;
      }

      id = R.id.book_text_show_2;
      TextView bookTextShow2 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow2 == null) {
        break missingId;
      }

      id = R.id.book_text_show_3;
      TextView bookTextShow3 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow3 == null) {
        break missingId;
      }

      id = R.id.book_text_show_4;
      TextView bookTextShow4 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow4 == null) {
        break missingId;
      }

      id = R.id.book_text_show_5;
      TextView bookTextShow5 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow5 == null) {
        break missingId;
      }

      id = R.id.book_text_show_6;
      TextView bookTextShow6 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow6 == null) {
        break missingId;
      }

      id = R.id.book_text_show_7;
      TextView bookTextShow7 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow7 == null) {
        break missingId;
      }

      id = R.id.book_text_show_8;
      TextView bookTextShow8 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow8 == null) {
        break missingId;
      }

      id = R.id.book_text_show_9;
      TextView bookTextShow9 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShow9 == null) {
        break missingId;
      }

      // Each background lookup asks only for a View, so it can fail through absence but never
      // through a class mismatch.
      id = R.id.book_text_show_bg_1;
      View bookTextShowBg1 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg1 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_10;
      View bookTextShowBg10 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg10 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_2;
      View bookTextShowBg2 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg2 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_3;
      View bookTextShowBg3 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg3 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_4;
      View bookTextShowBg4 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg4 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_5;
      View bookTextShowBg5 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg5 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_6;
      View bookTextShowBg6 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg6 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_7;
      View bookTextShowBg7 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg7 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_8;
      View bookTextShowBg8 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg8 == null) {
        break missingId;
      }

      id = R.id.book_text_show_bg_9;
      View bookTextShowBg9 = ViewBindings.findChildViewById(rootView, id);
      if (bookTextShowBg9 == null) {
        break missingId;
      }

      id = R.id.center_auxiliary;
      View centerAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (centerAuxiliary == null) {
        break missingId;
      }

      // Like the other image-view lookups, this needs an AppCompatImageView or subclass; a plain
      // ImageView with this ID fails the implicit cast.
      id = R.id.home_bottom_tag;
      AppCompatImageView homeBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomTag == null) {
        break missingId;
      }

      // A missing banner breaks out like any other view, but a view of a different class with this
      // ID fails with ClassCastException here.
      id = R.id.home_item_banner;
      UltraViewPager homeItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBanner == null) {
        break missingId;
      }

      id = R.id.home_list_item_1;
      AppCompatImageView homeListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem1 == null) {
        break missingId;
      }

      // Item 10's three views are looked up before item 1's Rc views, again because the IDs are
      // ordered as strings.
      id = R.id.home_list_item_10;
      AppCompatImageView homeListItem10 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem10 == null) {
        break missingId;
      }

      id = R.id.home_list_item_10_rc;
      View homeListItem10Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem10Rc == null) {
        break missingId;
      }

      // The RcI lookups need an RCRelativeLayout from the library widget package, so the layout
      // must use that class or a subclass for each of these ten IDs.
      id = R.id.home_list_item_10_rc_i;
      RCRelativeLayout homeListItem10RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem10RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_1_rc;
      View homeListItem1Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem1Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_1_rc_i;
      RCRelativeLayout homeListItem1RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem1RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_2;
      AppCompatImageView homeListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem2 == null) {
        break missingId;
      }

      id = R.id.home_list_item_2_rc;
      View homeListItem2Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem2Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_2_rc_i;
      RCRelativeLayout homeListItem2RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem2RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_3;
      AppCompatImageView homeListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem3 == null) {
        break missingId;
      }

      id = R.id.home_list_item_3_rc;
      View homeListItem3Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem3Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_3_rc_i;
      RCRelativeLayout homeListItem3RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem3RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_4;
      AppCompatImageView homeListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem4 == null) {
        break missingId;
      }

      id = R.id.home_list_item_4_rc;
      View homeListItem4Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem4Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_4_rc_i;
      RCRelativeLayout homeListItem4RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem4RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_5;
      AppCompatImageView homeListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem5 == null) {
        break missingId;
      }

      id = R.id.home_list_item_5_rc;
      View homeListItem5Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem5Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_5_rc_i;
      RCRelativeLayout homeListItem5RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem5RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_6;
      AppCompatImageView homeListItem6 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem6 == null) {
        break missingId;
      }

      id = R.id.home_list_item_6_rc;
      View homeListItem6Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem6Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_6_rc_i;
      RCRelativeLayout homeListItem6RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem6RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_7;
      AppCompatImageView homeListItem7 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem7 == null) {
        break missingId;
      }

      id = R.id.home_list_item_7_rc;
      View homeListItem7Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem7Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_7_rc_i;
      RCRelativeLayout homeListItem7RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem7RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_8;
      AppCompatImageView homeListItem8 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem8 == null) {
        break missingId;
      }

      id = R.id.home_list_item_8_rc;
      View homeListItem8Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem8Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_8_rc_i;
      RCRelativeLayout homeListItem8RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem8RcI == null) {
        break missingId;
      }

      id = R.id.home_list_item_9;
      AppCompatImageView homeListItem9 = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem9 == null) {
        break missingId;
      }

      id = R.id.home_list_item_9_rc;
      View homeListItem9Rc = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem9Rc == null) {
        break missingId;
      }

      id = R.id.home_list_item_9_rc_i;
      RCRelativeLayout homeListItem9RcI = ViewBindings.findChildViewById(rootView, id);
      if (homeListItem9RcI == null) {
        break missingId;
      }

      // Resolved as an AppCompatImageView, so the layout must declare this ID on an image view of
      // that type.
      id = R.id.home_list_vp;
      AppCompatImageView homeListVp = ViewBindings.findChildViewById(rootView, id);
      if (homeListVp == null) {
        break missingId;
      }

      id = R.id.home_tag_top;
      AppCompatImageView homeTagTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTagTop == null) {
        break missingId;
      }

      id = R.id.list_bottom_item_bottombg;
      AppCompatImageView listBottomItemBottombg = ViewBindings.findChildViewById(rootView, id);
      if (listBottomItemBottombg == null) {
        break missingId;
      }

      id = R.id.list_top_item_bottombg;
      AppCompatImageView listTopItemBottombg = ViewBindings.findChildViewById(rootView, id);
      if (listTopItemBottombg == null) {
        break missingId;
      }

      id = R.id.see_more_num;
      TextView seeMoreNum = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreNum == null) {
        break missingId;
      }

      // The final required lookup. Passing it means all 59 children were found, so the code falls
      // through to build the binding.
      id = R.id.tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument is non-null. The root cast runs
      // only now, after all children are found, so a root of the wrong class surfaces as
      // ClassCastException and not as a missing-ID error.
      return new HomeListPadBinding((ConstraintLayout) rootView, bookTextShow1, bookTextShow10,
          bookTextShow2, bookTextShow3, bookTextShow4, bookTextShow5, bookTextShow6, bookTextShow7,
          bookTextShow8, bookTextShow9, bookTextShowBg1, bookTextShowBg10, bookTextShowBg2,
          bookTextShowBg3, bookTextShowBg4, bookTextShowBg5, bookTextShowBg6, bookTextShowBg7,
          bookTextShowBg8, bookTextShowBg9, centerAuxiliary, homeBottomTag, homeItemBanner,
          homeListItem1, homeListItem10, homeListItem10Rc, homeListItem10RcI, homeListItem1Rc,
          homeListItem1RcI, homeListItem2, homeListItem2Rc, homeListItem2RcI, homeListItem3,
          homeListItem3Rc, homeListItem3RcI, homeListItem4, homeListItem4Rc, homeListItem4RcI,
          homeListItem5, homeListItem5Rc, homeListItem5RcI, homeListItem6, homeListItem6Rc,
          homeListItem6RcI, homeListItem7, homeListItem7Rc, homeListItem7RcI, homeListItem8,
          homeListItem8Rc, homeListItem8RcI, homeListItem9, homeListItem9Rc, homeListItem9RcI,
          homeListVp, homeTagTop, listBottomItemBottombg, listTopItemBottombg, seeMoreNum,
          tagContent);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message reads as a layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, to report a null lookup
    // result. Callers catching only ClassCastException or resource errors will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
