/*
 * Holds typed references to the views of the home_list layout and builds them all in one pass.
 * Callers either give inflate a LayoutInflater, which inflates the layout, optionally adds it to a
 * parent and then calls bind, or give bind a root they have already inflated. bind looks up every
 * child id in a fixed order inside a labelled block. The first lookup that comes back null breaks
 * out, and the id still held in the shared local is turned into a resource name for the exception.
 * The private constructor runs only when every lookup succeeds, so a returned binding never
 * carries a null field.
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
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. Binding a fresh inflation needs a new instance.
 */
public final class HomeListBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to ConstraintLayout, so this is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bookTextShow1 through bookTextShow10 are TextViews declared in the text-sorted order of
     * their ids. That is why 10 sits between 1 and 2 here, in the constructor and in bind.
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
     * Each bookTextShowBgN is typed only as View, so callers get just the base View API on it. It
     * shares its number with bookTextShowN and follows the same 1, 10, 2 ordering.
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
     * Typed as plain View like the Bg fields, so no subclass methods are available on it without a
     * cast.
     */
    @NonNull
    public final View centerAuxiliary;

    /**
     * homeBottomTag and homeTagTop are both AppCompatImageView and are looked up separately, in
     * text-sorted order, so home_bottom_tag is checked well before home_tag_top.
     */
    @NonNull
    public final AppCompatImageView homeBottomTag;

    /**
     * The only field typed as UltraViewPager.
     */
    @NonNull
    public final UltraViewPager homeItemBanner;

    /**
     * For each number N from 1 to 10 there are three fields: homeListItemN as an
     * AppCompatImageView, homeListItemNRc as a plain View and homeListItemNRcI as an
     * RCRelativeLayout. The constructor and bind list all three as well, so adding or removing a
     * numbered entry means changing every place in step.
     */
    @NonNull
    public final AppCompatImageView homeListItem1;

    @NonNull
    public final AppCompatImageView homeListItem10;

    /**
     * Typed as plain View, while its RcI partner below is an RCRelativeLayout. The two are
     * separate lookups with separate ids.
     */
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
     * Typed as AppCompatImageView, so only ImageView methods apply to it without a cast.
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
     * seeMoreNum and tagContent are the last two lookups in bind. If both ids were absent, only
     * see_more_num would be reported.
     */
    @NonNull
    public final TextView seeMoreNum;

    @NonNull
    public final TextView tagContent;

    /**
     * Private, so the only way to get an instance is through inflate or bind, which check every
     * view before calling it. The parameter order must match the argument order in bind exactly.
     * Many neighbouring parameters share a type, so a swap would still compile but would wire the
     * wrong view to a field.
     */
    private HomeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookTextShow1,
            @NonNull TextView bookTextShow10, @NonNull TextView bookTextShow2,
            @NonNull TextView bookTextShow3, @NonNull TextView bookTextShow4,
            @NonNull TextView bookTextShow5, @NonNull TextView bookTextShow6,
            @NonNull TextView bookTextShow7, @NonNull TextView bookTextShow8,
            @NonNull TextView bookTextShow9, @NonNull View bookTextShowBg1,
            @NonNull View bookTextShowBg10, @NonNull View bookTextShowBg2,
            @NonNull View bookTextShowBg3, @NonNull View bookTextShowBg4,
            @NonNull View bookTextShowBg5, @NonNull View bookTextShowBg6,
            @NonNull View bookTextShowBg7, @NonNull View bookTextShowBg8,
            @NonNull View bookTextShowBg9, @NonNull View centerAuxiliary,
            @NonNull AppCompatImageView homeBottomTag, @NonNull UltraViewPager homeItemBanner,
            @NonNull AppCompatImageView homeListItem1, @NonNull AppCompatImageView homeListItem10,
            @NonNull View homeListItem10Rc, @NonNull RCRelativeLayout homeListItem10RcI,
            @NonNull View homeListItem1Rc, @NonNull RCRelativeLayout homeListItem1RcI,
            @NonNull AppCompatImageView homeListItem2, @NonNull View homeListItem2Rc,
            @NonNull RCRelativeLayout homeListItem2RcI, @NonNull AppCompatImageView homeListItem3,
            @NonNull View homeListItem3Rc, @NonNull RCRelativeLayout homeListItem3RcI,
            @NonNull AppCompatImageView homeListItem4, @NonNull View homeListItem4Rc,
            @NonNull RCRelativeLayout homeListItem4RcI, @NonNull AppCompatImageView homeListItem5,
            @NonNull View homeListItem5Rc, @NonNull RCRelativeLayout homeListItem5RcI,
            @NonNull AppCompatImageView homeListItem6, @NonNull View homeListItem6Rc,
            @NonNull RCRelativeLayout homeListItem6RcI, @NonNull AppCompatImageView homeListItem7,
            @NonNull View homeListItem7Rc, @NonNull RCRelativeLayout homeListItem7RcI,
            @NonNull AppCompatImageView homeListItem8, @NonNull View homeListItem8Rc,
            @NonNull RCRelativeLayout homeListItem8RcI, @NonNull AppCompatImageView homeListItem9,
            @NonNull View homeListItem9Rc, @NonNull RCRelativeLayout homeListItem9RcI,
            @NonNull AppCompatImageView homeListVp, @NonNull AppCompatImageView homeTagTop,
            @NonNull AppCompatImageView listBottomItemBottombg,
            @NonNull AppCompatImageView listTopItemBottombg, @NonNull TextView seeMoreNum,
            @NonNull TextView tagContent) {
        // Plain assignments with no checks of their own. The non-null guarantee comes entirely
        // from bind breaking out on any null lookup before it gets here.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Meets ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
        // allows as a covariant override. Callers can therefore use ConstraintLayout methods on
        // the root without casting.
        return rootView;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false, so the returned root is
        // not attached anywhere and the caller must place it in a hierarchy. With a null parent,
        // LayoutInflater also builds no layout params for the root from its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater returns the parent rather than the inflated layout, and bind would then
        // search and cast the parent instead of the home_list root. Passing the parent still lets
        // the inflater create layout params that suit it.
        View root = inflater.inflate(R.layout.home_list, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, because addView
            // is called on it directly. Adding the view after inflation attaches it just as
            // inflating with attachToRoot true would, while root keeps pointing at the layout's
            // own root view.
            parent.addView(root);
        }
        // Both inflate overloads end here, so they share bind's checks and its exception for an
        // absent view.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from home_list. It must be a ConstraintLayout, since the
     * final step casts it, and every required id must be found beneath it. Otherwise a
     * NullPointerException naming the first absent id is thrown.
     */
    @NonNull
    public static HomeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A labelled block rather than a loop: any break missingId skips the return at the end and
        // falls through to the exception code after the block. The label shares its name with the
        // String declared after the block, which Java permits because labels live in a separate
        // namespace.
        missingId: {
            // findChildViewById is generic, so its result is cast to the declared local type at
            // the assignment. A view with this id but an unexpected class throws
            // ClassCastException here, instead of the NullPointerException used for absent views.
            id = R.id.book_text_show_1;
            TextView bookTextShow1 = ViewBindings.findChildViewById(rootView, id);
            if (bookTextShow1 == null) {
                break missingId;
            }

            // Lookups run in the order of the id names sorted as text, so book_text_show_10 is
            // checked right after book_text_show_1. The order matters only when several ids are
            // absent: the first absent one in this sequence is reported, and the later ones are
            // never checked.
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

            // The background lookups follow all ten text lookups. If book_text_show_4 and
            // book_text_show_bg_2 were both absent, the break at book_text_show_4 would end the
            // search, and only that id would be named.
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

            // From here, the remaining single views are checked in the same sorted order, ahead of
            // the numbered home_list_item groups.
            id = R.id.center_auxiliary;
            View centerAuxiliary = ViewBindings.findChildViewById(rootView, id);
            if (centerAuxiliary == null) {
                break missingId;
            }

            id = R.id.home_bottom_tag;
            AppCompatImageView homeBottomTag = ViewBindings.findChildViewById(rootView, id);
            if (homeBottomTag == null) {
                break missingId;
            }

            // The banner is looked up like any other child. bind only checks that it exists and is
            // an UltraViewPager, and leaves any setup of the pager to the caller.
            id = R.id.home_item_banner;
            UltraViewPager homeItemBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeItemBanner == null) {
                break missingId;
            }

            // Because of the text sort, the numbered groups interleave: home_list_item_1 and
            // home_list_item_10 come first, then the _10_rc and _10_rc_i ids, then _1_rc and
            // _1_rc_i, then home_list_item_2 with its two partners, and so on up to 9.
            id = R.id.home_list_item_1;
            AppCompatImageView homeListItem1 = ViewBindings.findChildViewById(rootView, id);
            if (homeListItem1 == null) {
                break missingId;
            }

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

            // After the last numbered group come home_list_vp and home_tag_top, then the two
            // bottombg images, with list_bottom ahead of list_top by text order. All four are
            // AppCompatImageView lookups.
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

            // This is the last lookup. Once tag_content is found, every local is non-null and
            // control reaches the return instead of leaving the block.
            id = R.id.tag_content;
            TextView tagContent = ViewBindings.findChildViewById(rootView, id);
            if (tagContent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the only check on the root's own type, and it runs
            // after all children are found. A root of another class that holds every id still
            // fails here, with ClassCastException. The argument order mirrors the constructor
            // parameters one for one.
            return new HomeListBinding((ConstraintLayout) rootView, bookTextShow1, bookTextShow10,
                    bookTextShow2, bookTextShow3, bookTextShow4, bookTextShow5, bookTextShow6,
                    bookTextShow7, bookTextShow8, bookTextShow9, bookTextShowBg1, bookTextShowBg10,
                    bookTextShowBg2, bookTextShowBg3, bookTextShowBg4, bookTextShowBg5,
                    bookTextShowBg6, bookTextShowBg7, bookTextShowBg8, bookTextShowBg9,
                    centerAuxiliary, homeBottomTag, homeItemBanner, homeListItem1, homeListItem10,
                    homeListItem10Rc, homeListItem10RcI, homeListItem1Rc, homeListItem1RcI,
                    homeListItem2, homeListItem2Rc, homeListItem2RcI, homeListItem3,
                    homeListItem3Rc, homeListItem3RcI, homeListItem4, homeListItem4Rc,
                    homeListItem4RcI, homeListItem5, homeListItem5Rc, homeListItem5RcI,
                    homeListItem6, homeListItem6Rc, homeListItem6RcI, homeListItem7,
                    homeListItem7Rc, homeListItem7RcI, homeListItem8, homeListItem8Rc,
                    homeListItem8RcI, homeListItem9, homeListItem9Rc, homeListItem9RcI,
                    homeListVp, homeTagTop, listBottomItemBottombg, listTopItemBottombg,
                    seeMoreNum, tagContent);
        }
        // Reached only through a break, so id holds the resource id of the first lookup that
        // returned null. getResourceName turns it into package:type/entry form; for example, an
        // absent book_text_show_3 gives a name ending in id/book_text_show_3. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails at bind time, rather than later when
        // a field is first used. The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
