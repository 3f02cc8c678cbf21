/*
 * Binds the views of R.layout.act_member to final fields, with fifty-five child views looked up by
 * ID. Both inflate overloads inflate the layout and hand the tree to bind, and bind also accepts a
 * tree inflated elsewhere. bind checks each ID in a fixed order and stops at the first one
 * missing, throwing with its name. Only after every lookup succeeds does it cast the root to
 * LinearLayout and call the constructor. Several widget types appear under more than one ID, such
 * as two SmartRefreshLayouts and two MainBottomViews, so the layout must define each of those IDs
 * separately.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.MainBottomView;
import com.talvemex.child.story.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.ImageView;

/**
 * Holds the views of R.layout.act_member, rooted at a LinearLayout. Every field is non-null once
 * built, since bind only calls the constructor after all fifty-five lookups return a view.
 */
public final class ActMemberBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter. bind casts the inflated root to LinearLayout
     * rather than finding it by ID, so it has no entry in the lookup chain.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * cl1, cl2 and cl4 come from R.id.cl_1, cl_2 and cl_4. No cl3 is bound here, and ll3 further
     * down is a LinearLayout under R.id.ll_3.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout clBuyRecord;

    @NonNull
    public final ConstraintLayout clCollect;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView imageViewBuyRecord;

    @NonNull
    public final AppCompatImageView imageViewCollect;

    @NonNull
    public final AppCompatImageView imageViewDownload;

    /**
     * An AppCompatImageView found under R.id.image_view_header. imageViewHead below is a separate
     * plain ImageView under R.id.image_view_head, and bind requires both.
     */
    @NonNull
    public final AppCompatImageView imageViewHeader;

    @NonNull
    public final AppCompatImageView imageViewHistory;

    @NonNull
    public final AppCompatImageView imageViewPhone;

    @NonNull
    public final AppCompatImageView imageViewRight;

    @NonNull
    public final AppCompatImageView imageViewSearch;

    @NonNull
    public final AppCompatImageView imageViewSetting;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout llGoPay;

    /**
     * Looked up under R.id.main_bottom_view. bottomNavigation holds a second MainBottomView from
     * R.id.bottom_navigation, and bind fails unless both IDs exist.
     */
    @NonNull
    public final MainBottomView mainBottomView;

    @NonNull
    public final RecyclerView recyclerViewMyServer;

    /**
     * Comes from R.id.smart_refresh_layout. refreshLayout is another SmartRefreshLayout from
     * R.id.refresh_layout, and both lookups are required.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The only field whose constructor parameter has a different name, nick. bind still reports a
     * missing view under the field name textNick.
     */
    @NonNull
    public final TextView textNick;

    @NonNull
    public final TextView textUserId;

    @NonNull
    public final TextView textViewDay;

    @NonNull
    public final TextView textViewDayI;

    @NonNull
    public final TextView textViewGoPay;

    @NonNull
    public final TextView textViewGs;

    @NonNull
    public final TextView textViewGsI;

    @NonNull
    public final TextView textViewMemberDate;

    @NonNull
    public final TextView textViewMemberInfo;

    @NonNull
    public final TextView textViewMemberPrice;

    @NonNull
    public final TextView textViewMyServer;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewTimeI;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared as plain View, as are the other view-prefixed fields below. Their lookups succeed
     * for any widget type and fail only when the ID is absent.
     */
    @NonNull
    public final View viewTitleBar;

    /**
     * Typed as plain ImageView. An AppCompatImageView under this ID also fits, since it extends
     * ImageView.
     */
    @NonNull
    public final ImageView imageViewHead;

    @NonNull
    public final TextView textViewUserName;

    @NonNull
    public final TextView textViewMemberId;

    /**
     * Distinct from textViewMemberInfo: this is a plain View under R.id.view_member_info, while
     * that one is a TextView under R.id.text_view_member_info.
     */
    @NonNull
    public final View viewMemberInfo;

    @NonNull
    public final View viewMemberCard;

    /**
     * Bound from R.id.text_view_member_data, a different ID from textViewMemberDate's
     * R.id.text_view_member_date despite the near-identical names.
     */
    @NonNull
    public final TextView textViewMemberData;

    @NonNull
    public final TextView textViewMemberPay;

    @NonNull
    public final View viewBuyMember;

    @NonNull
    public final View viewHistory;

    @NonNull
    public final View viewCollect;

    @NonNull
    public final View viewDownload;

    @NonNull
    public final View viewBuyRecord;

    @NonNull
    public final TextView textViewLoginCount;

    @NonNull
    public final TextView textViewUseCount;

    @NonNull
    public final TextView textViewUseTime;

    @NonNull
    public final TextView textViewUseTimeUnit;

    /**
     * This is the last lookup in bind, so a layout missing it is reported only after the other
     * fifty-four checks pass.
     */
    @NonNull
    public final MainBottomView bottomNavigation;

    /**
     * Arguments are positional and many share a type: nine ConstraintLayouts, nine
     * AppCompatImageViews, seven Views and twenty-one TextViews. Swapping two of the same type
     * still compiles and silently wires the wrong view, so keep this order in step with the field
     * list and with the call in bind.
     */
    public ActMemberBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl4,
            @NonNull ConstraintLayout clBuyRecord, @NonNull ConstraintLayout clCollect,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDownload,
            @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clTop,
            @NonNull AppCompatImageView imageViewBuyRecord, @NonNull AppCompatImageView imageViewCollect,
            @NonNull AppCompatImageView imageViewDownload, @NonNull AppCompatImageView imageViewHeader,
            @NonNull AppCompatImageView imageViewHistory, @NonNull AppCompatImageView imageViewPhone,
            @NonNull AppCompatImageView imageViewRight, @NonNull AppCompatImageView imageViewSearch,
            @NonNull AppCompatImageView imageViewSetting, @NonNull LinearLayout ll3,
            @NonNull LinearLayout llGoPay, @NonNull MainBottomView mainBottomView,
            @NonNull RecyclerView recyclerViewMyServer, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView nick, @NonNull TextView textUserId, @NonNull TextView textViewDay,
            @NonNull TextView textViewDayI, @NonNull TextView textViewGoPay, @NonNull TextView textViewGs,
            @NonNull TextView textViewGsI, @NonNull TextView textViewMemberDate,
            @NonNull TextView textViewMemberInfo, @NonNull TextView textViewMemberPrice,
            @NonNull TextView textViewMyServer, @NonNull TextView textViewTime,
            @NonNull TextView textViewTimeI, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View viewTitleBar, @NonNull ImageView imageViewHead,
            @NonNull TextView textViewUserName, @NonNull TextView textViewMemberId,
            @NonNull View viewMemberInfo, @NonNull View viewMemberCard,
            @NonNull TextView textViewMemberData, @NonNull TextView textViewMemberPay,
            @NonNull View viewBuyMember, @NonNull View viewHistory, @NonNull View viewCollect,
            @NonNull View viewDownload, @NonNull View viewBuyRecord,
            @NonNull TextView textViewLoginCount, @NonNull TextView textViewUseCount,
            @NonNull TextView textViewUseTime, @NonNull TextView textViewUseTimeUnit,
            @NonNull MainBottomView bottomNavigation) {
        this.rootLayout = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl4 = cl4;
        this.clBuyRecord = clBuyRecord;
        this.clCollect = clCollect;
        this.clContent = clContent;
        this.clDownload = clDownload;
        this.clHistory = clHistory;
        this.clTop = clTop;
        this.imageViewBuyRecord = imageViewBuyRecord;
        this.imageViewCollect = imageViewCollect;
        this.imageViewDownload = imageViewDownload;
        this.imageViewHeader = imageViewHeader;
        this.imageViewHistory = imageViewHistory;
        this.imageViewPhone = imageViewPhone;
        this.imageViewRight = imageViewRight;
        this.imageViewSearch = imageViewSearch;
        this.imageViewSetting = imageViewSetting;
        this.ll3 = ll3;
        this.llGoPay = llGoPay;
        this.mainBottomView = mainBottomView;
        this.recyclerViewMyServer = recyclerViewMyServer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textNick = nick;
        this.textUserId = textUserId;
        this.textViewDay = textViewDay;
        this.textViewDayI = textViewDayI;
        this.textViewGoPay = textViewGoPay;
        this.textViewGs = textViewGs;
        this.textViewGsI = textViewGsI;
        this.textViewMemberDate = textViewMemberDate;
        this.textViewMemberInfo = textViewMemberInfo;
        this.textViewMemberPrice = textViewMemberPrice;
        this.textViewMyServer = textViewMyServer;
        this.textViewTime = textViewTime;
        this.textViewTimeI = textViewTimeI;
        this.refreshLayout = refreshLayout;
        this.viewTitleBar = viewTitleBar;
        this.imageViewHead = imageViewHead;
        this.textViewUserName = textViewUserName;
        this.textViewMemberId = textViewMemberId;
        this.viewMemberInfo = viewMemberInfo;
        this.viewMemberCard = viewMemberCard;
        this.textViewMemberData = textViewMemberData;
        this.textViewMemberPay = textViewMemberPay;
        this.viewBuyMember = viewBuyMember;
        this.viewHistory = viewHistory;
        this.viewCollect = viewCollect;
        this.viewDownload = viewDownload;
        this.viewBuyRecord = viewBuyRecord;
        this.textViewLoginCount = textViewLoginCount;
        this.textViewUseCount = textViewUseCount;
        this.textViewUseTime = textViewUseTime;
        this.textViewUseTimeUnit = textViewUseTimeUnit;
        // A new bound view needs four changes: the field, a constructor parameter, an assignment
        // here, and a lookup with its own missingId in bind.
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, so its parent reflects whether the inflate
        // overload attached it.
        return rootLayout;
    }

    @NonNull
    public static ActMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved, and the caller must
        // add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted. LayoutInflater then uses the
        // parent only to create layout params for the root, and the add happens explicitly below.
        View root = inflater.inflate(R.layout.act_member, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call. If a layout edit drops any of the bound IDs,
        // inflate fails at once with a NullPointerException naming it.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere as long as its root is a LinearLayout and every bound ID
     * resolves beneath it. findViewById searches rootView and its descendants and returns the
     * first match, so a repeated ID binds whichever copy is found first.
     */
    @NonNull
    public static ActMemberBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break runs it holds the name of the view that just
        // came back null.
        String missingId;
        // Every failed lookup breaks out of this labeled block to the single throw after it. For
        // example, if R.id.cl_4 is missing, cl1 and cl2 are found, missingId becomes "cl4", that
        // lookup returns null, and the exception message ends with "cl4".
        missingView: {
            missingId = "cl1";
            ConstraintLayout cl1 = rootView.findViewById(R.id.cl_1);
            if (cl1 == null) {
                break missingView;
            }

            missingId = "cl2";
            ConstraintLayout cl2 = rootView.findViewById(R.id.cl_2);
            if (cl2 == null) {
                break missingView;
            }

            missingId = "cl4";
            ConstraintLayout cl4 = rootView.findViewById(R.id.cl_4);
            if (cl4 == null) {
                break missingView;
            }

            missingId = "clBuyRecord";
            ConstraintLayout clBuyRecord = rootView.findViewById(R.id.cl_buy_record);
            if (clBuyRecord == null) {
                break missingView;
            }

            missingId = "clCollect";
            ConstraintLayout clCollect = rootView.findViewById(R.id.cl_collect);
            if (clCollect == null) {
                break missingView;
            }

            missingId = "clContent";
            ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
            if (clContent == null) {
                break missingView;
            }

            missingId = "clDownload";
            ConstraintLayout clDownload = rootView.findViewById(R.id.cl_download);
            if (clDownload == null) {
                break missingView;
            }

            missingId = "clHistory";
            ConstraintLayout clHistory = rootView.findViewById(R.id.cl_history);
            if (clHistory == null) {
                break missingView;
            }

            missingId = "clTop";
            ConstraintLayout clTop = rootView.findViewById(R.id.cl_top);
            if (clTop == null) {
                break missingView;
            }

            missingId = "imageViewBuyRecord";
            // findViewById is generic, so each assignment casts to the declared type. A view of
            // another type under this ID throws ClassCastException here instead of breaking with a
            // message.
            AppCompatImageView imageViewBuyRecord = rootView.findViewById(R.id.image_view_buy_record);
            if (imageViewBuyRecord == null) {
                break missingView;
            }

            missingId = "imageViewCollect";
            AppCompatImageView imageViewCollect = rootView.findViewById(R.id.image_view_collect);
            if (imageViewCollect == null) {
                break missingView;
            }

            missingId = "imageViewDownload";
            AppCompatImageView imageViewDownload = rootView.findViewById(R.id.image_view_download);
            if (imageViewDownload == null) {
                break missingView;
            }

            missingId = "imageViewHeader";
            AppCompatImageView imageViewHeader = rootView.findViewById(R.id.image_view_header);
            if (imageViewHeader == null) {
                break missingView;
            }

            missingId = "imageViewHistory";
            AppCompatImageView imageViewHistory = rootView.findViewById(R.id.image_view_history);
            if (imageViewHistory == null) {
                break missingView;
            }

            missingId = "imageViewPhone";
            AppCompatImageView imageViewPhone = rootView.findViewById(R.id.image_view_phone);
            if (imageViewPhone == null) {
                break missingView;
            }

            missingId = "imageViewRight";
            AppCompatImageView imageViewRight = rootView.findViewById(R.id.image_view_right);
            if (imageViewRight == null) {
                break missingView;
            }

            missingId = "imageViewSearch";
            AppCompatImageView imageViewSearch = rootView.findViewById(R.id.image_view_search);
            if (imageViewSearch == null) {
                break missingView;
            }

            missingId = "imageViewSetting";
            AppCompatImageView imageViewSetting = rootView.findViewById(R.id.image_view_setting);
            if (imageViewSetting == null) {
                break missingView;
            }

            missingId = "ll3";
            LinearLayout ll3 = rootView.findViewById(R.id.ll_3);
            if (ll3 == null) {
                break missingView;
            }

            missingId = "llGoPay";
            LinearLayout llGoPay = rootView.findViewById(R.id.ll_go_pay);
            if (llGoPay == null) {
                break missingView;
            }

            missingId = "mainBottomView";
            MainBottomView mainBottomView = rootView.findViewById(R.id.main_bottom_view);
            if (mainBottomView == null) {
                break missingView;
            }

            missingId = "recyclerViewMyServer";
            // This binding only finds the RecyclerView. It sets no adapter or layout manager on
            // it.
            RecyclerView recyclerViewMyServer = rootView.findViewById(R.id.recycler_view_my_server);
            if (recyclerViewMyServer == null) {
                break missingView;
            }

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingView;
            }

            missingId = "textNick";
            // The local is named nick, but missingId uses "textNick", so the error names the
            // field.
            TextView nick = rootView.findViewById(R.id.text_nick);
            if (nick == null) {
                break missingView;
            }

            missingId = "textUserId";
            TextView textUserId = rootView.findViewById(R.id.text_user_id);
            if (textUserId == null) {
                break missingView;
            }

            missingId = "textViewDay";
            TextView textViewDay = rootView.findViewById(R.id.text_view_day);
            if (textViewDay == null) {
                break missingView;
            }

            missingId = "textViewDayI";
            TextView textViewDayI = rootView.findViewById(R.id.text_view_day_i);
            if (textViewDayI == null) {
                break missingView;
            }

            missingId = "textViewGoPay";
            TextView textViewGoPay = rootView.findViewById(R.id.text_view_go_pay);
            if (textViewGoPay == null) {
                break missingView;
            }

            missingId = "textViewGs";
            TextView textViewGs = rootView.findViewById(R.id.text_view_gs);
            if (textViewGs == null) {
                break missingView;
            }

            missingId = "textViewGsI";
            TextView textViewGsI = rootView.findViewById(R.id.text_view_gs_i);
            if (textViewGsI == null) {
                break missingView;
            }

            missingId = "textViewMemberDate";
            TextView textViewMemberDate = rootView.findViewById(R.id.text_view_member_date);
            if (textViewMemberDate == null) {
                break missingView;
            }

            missingId = "textViewMemberInfo";
            TextView textViewMemberInfo = rootView.findViewById(R.id.text_view_member_info);
            if (textViewMemberInfo == null) {
                break missingView;
            }

            missingId = "textViewMemberPrice";
            TextView textViewMemberPrice = rootView.findViewById(R.id.text_view_member_price);
            if (textViewMemberPrice == null) {
                break missingView;
            }

            missingId = "textViewMyServer";
            TextView textViewMyServer = rootView.findViewById(R.id.text_view_my_server);
            if (textViewMyServer == null) {
                break missingView;
            }

            missingId = "textViewTime";
            TextView textViewTime = rootView.findViewById(R.id.text_view_time);
            if (textViewTime == null) {
                break missingView;
            }

            missingId = "textViewTimeI";
            TextView textViewTimeI = rootView.findViewById(R.id.text_view_time_i);
            if (textViewTimeI == null) {
                break missingView;
            }

            missingId = "refreshLayout";
            // The second SmartRefreshLayout lookup, using R.id.refresh_layout rather than
            // R.id.smart_refresh_layout. A layout with only one of the two IDs fails here or
            // earlier.
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingView;
            }

            missingId = "viewTitleBar";
            // Assigned to plain View, so only the ID's presence is checked, not the widget type.
            View viewTitleBar = rootView.findViewById(R.id.view_title_bar);
            if (viewTitleBar == null) {
                break missingView;
            }

            missingId = "imageViewHead";
            // Separate from the R.id.image_view_header lookup earlier; both must resolve.
            ImageView imageViewHead = rootView.findViewById(R.id.image_view_head);
            if (imageViewHead == null) {
                break missingView;
            }

            missingId = "textViewUserName";
            TextView textViewUserName = rootView.findViewById(R.id.text_view_user_name);
            if (textViewUserName == null) {
                break missingView;
            }

            missingId = "textViewMemberId";
            TextView textViewMemberId = rootView.findViewById(R.id.text_view_member_id);
            if (textViewMemberId == null) {
                break missingView;
            }

            missingId = "viewMemberInfo";
            View viewMemberInfo = rootView.findViewById(R.id.view_member_info);
            if (viewMemberInfo == null) {
                break missingView;
            }

            missingId = "viewMemberCard";
            View viewMemberCard = rootView.findViewById(R.id.view_member_card);
            if (viewMemberCard == null) {
                break missingView;
            }

            missingId = "textViewMemberData";
            TextView textViewMemberData = rootView.findViewById(R.id.text_view_member_data);
            if (textViewMemberData == null) {
                break missingView;
            }

            missingId = "textViewMemberPay";
            TextView textViewMemberPay = rootView.findViewById(R.id.text_view_member_pay);
            if (textViewMemberPay == null) {
                break missingView;
            }

            missingId = "viewBuyMember";
            View viewBuyMember = rootView.findViewById(R.id.view_buy_member);
            if (viewBuyMember == null) {
                break missingView;
            }

            missingId = "viewHistory";
            View viewHistory = rootView.findViewById(R.id.view_history);
            if (viewHistory == null) {
                break missingView;
            }

            missingId = "viewCollect";
            View viewCollect = rootView.findViewById(R.id.view_collect);
            if (viewCollect == null) {
                break missingView;
            }

            missingId = "viewDownload";
            View viewDownload = rootView.findViewById(R.id.view_download);
            if (viewDownload == null) {
                break missingView;
            }

            missingId = "viewBuyRecord";
            View viewBuyRecord = rootView.findViewById(R.id.view_buy_record);
            if (viewBuyRecord == null) {
                break missingView;
            }

            missingId = "textViewLoginCount";
            TextView textViewLoginCount = rootView.findViewById(R.id.text_view_login_count);
            if (textViewLoginCount == null) {
                break missingView;
            }

            missingId = "textViewUseCount";
            TextView textViewUseCount = rootView.findViewById(R.id.text_view_use_count);
            if (textViewUseCount == null) {
                break missingView;
            }

            missingId = "textViewUseTime";
            TextView textViewUseTime = rootView.findViewById(R.id.text_view_use_time);
            if (textViewUseTime == null) {
                break missingView;
            }

            missingId = "textViewUseTimeUnit";
            TextView textViewUseTimeUnit = rootView.findViewById(R.id.text_view_use_time_unit);
            if (textViewUseTimeUnit == null) {
                break missingView;
            }

            missingId = "bottomNavigation";
            // The second MainBottomView, under R.id.bottom_navigation. The first came from
            // R.id.main_bottom_view.
            MainBottomView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
            if (bottomNavigation == null) {
                break missingView;
            }

            // The root cast throws ClassCastException if the inflated layout's root is not a
            // LinearLayout. rootView itself never went through a lookup.
            return new ActMemberBinding((LinearLayout) rootView, cl1, cl2, cl4, clBuyRecord, clCollect,
                    clContent, clDownload, clHistory, clTop, imageViewBuyRecord, imageViewCollect,
                    imageViewDownload, imageViewHeader, imageViewHistory, imageViewPhone, imageViewRight,
                    imageViewSearch, imageViewSetting, ll3, llGoPay, mainBottomView, recyclerViewMyServer,
                    smartRefreshLayout, nick, textUserId, textViewDay, textViewDayI, textViewGoPay,
                    textViewGs, textViewGsI, textViewMemberDate, textViewMemberInfo, textViewMemberPrice,
                    textViewMyServer, textViewTime, textViewTimeI, refreshLayout, viewTitleBar,
                    imageViewHead, textViewUserName, textViewMemberId, viewMemberInfo,
                    viewMemberCard, textViewMemberData, textViewMemberPay, viewBuyMember,
                    viewHistory, viewCollect, viewDownload, viewBuyRecord, textViewLoginCount,
                    textViewUseCount, textViewUseTime, textViewUseTimeUnit, bottomNavigation);
        }
        // Only reachable through a break, and each break follows an assignment to missingId, so
        // the message always names the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
