/*
 * Binds the views of the activity_my layout to typed fields so callers reach them without their
 * own id lookups. Creation goes through one of two inflate methods or directly through bind. Both
 * inflate methods end in bind, which looks up every required child by id in a fixed order. If any
 * lookup comes back empty, bind throws a NullPointerException naming the first missing id.
 * Otherwise it hands all the found views to the private constructor. An instance holds only
 * references to views already in the inflated tree and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view of activity_my plus the root. Because the only
 * constructor is private and bind calls it only after every lookup succeeded, code holding an
 * instance can use each field without a null check.
 */
public final class ActivityMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind stores the view it was given here after
   * casting it, so this is the same object passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the matching lookup in bind.
   * It refers to a view inside the tree under rootView, so it stays valid only as long as that
   * tree is in use.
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

  @NonNull
  public final RecyclerView recyclerViewMyServer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as a plain View, so any view type under the status_h id satisfies the lookup; the
   * other fields demand a specific subclass.
   */
  @NonNull
  public final View statusH;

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

  /**
   * Only bind calls this, passing arguments in the same order as the fields are declared. A
   * reordering here must be matched in the call inside bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout clBuyRecord, @NonNull ConstraintLayout clCollect,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView imageViewBuyRecord, @NonNull AppCompatImageView imageViewCollect,
      @NonNull AppCompatImageView imageViewDownload, @NonNull AppCompatImageView imageViewHeader,
      @NonNull AppCompatImageView imageViewHistory, @NonNull AppCompatImageView imageViewPhone,
      @NonNull AppCompatImageView imageViewRight, @NonNull AppCompatImageView imageViewSearch,
      @NonNull AppCompatImageView imageViewSetting, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llGoPay, @NonNull RecyclerView recyclerViewMyServer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View statusH,
      @NonNull TextView textNick, @NonNull TextView textUserId, @NonNull TextView textViewDay,
      @NonNull TextView textViewDayI, @NonNull TextView textViewGoPay, @NonNull TextView textViewGs,
      @NonNull TextView textViewGsI, @NonNull TextView textViewMemberDate,
      @NonNull TextView textViewMemberInfo, @NonNull TextView textViewMemberPrice,
      @NonNull TextView textViewMyServer, @NonNull TextView textViewTime,
      @NonNull TextView textViewTimeI) {
    this.rootView = rootView;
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
    this.recyclerViewMyServer = recyclerViewMyServer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusH = statusH;
    this.textNick = textNick;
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
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type. The result is typically what
   * gets passed to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root is then built without layout
   * params from a parent container.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null and only serves as context for the
   * inflation.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent still lets the
    // inflater create matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs to cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds every required id. It can also be called
   * directly, for instance on a view inflated elsewhere. The lookups use
   * ViewBindings.findChildViewById, which searches below rootView rather than matching rootView
   * itself.
   */
  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump straight past the final return to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field declaration order, and the first null stops the scan. Example: if
      // both cl_top and text_nick are absent, cl_top is reported because it is checked ninth and
      // text_nick twenty-third; text_nick is never looked up.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_buy_record;
      ConstraintLayout clBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (clBuyRecord == null) {
        break missingId;
      }

      id = R.id.cl_collect;
      ConstraintLayout clCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCollect == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.image_view_buy_record;
      AppCompatImageView imageViewBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuyRecord == null) {
        break missingId;
      }

      id = R.id.image_view_collect;
      AppCompatImageView imageViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollect == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_history;
      AppCompatImageView imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      AppCompatImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.image_view_search;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.image_view_setting;
      AppCompatImageView imageViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetting == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_server;
      RecyclerView recyclerViewMyServer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyServer == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_h;
      View statusH = ViewBindings.findChildViewById(rootView, id);
      if (statusH == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_view_day;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.text_view_day_i;
      TextView textViewDayI = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayI == null) {
        break missingId;
      }

      id = R.id.text_view_go_pay;
      TextView textViewGoPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoPay == null) {
        break missingId;
      }

      id = R.id.text_view_gs;
      TextView textViewGs = ViewBindings.findChildViewById(rootView, id);
      if (textViewGs == null) {
        break missingId;
      }

      id = R.id.text_view_gs_i;
      TextView textViewGsI = ViewBindings.findChildViewById(rootView, id);
      if (textViewGsI == null) {
        break missingId;
      }

      id = R.id.text_view_member_date;
      TextView textViewMemberDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberDate == null) {
        break missingId;
      }

      id = R.id.text_view_member_info;
      TextView textViewMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberInfo == null) {
        break missingId;
      }

      id = R.id.text_view_member_price;
      TextView textViewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemberPrice == null) {
        break missingId;
      }

      id = R.id.text_view_my_server;
      TextView textViewMyServer = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyServer == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.text_view_time_i;
      TextView textViewTimeI = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeI == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all thirty-six lookups have already succeeded.
      return new ActivityMyBinding((LinearLayout) rootView, cl1, cl2, cl4, clBuyRecord, clCollect,
          clContent, clDownload, clHistory, clTop, imageViewBuyRecord, imageViewCollect,
          imageViewDownload, imageViewHeader, imageViewHistory, imageViewPhone, imageViewRight,
          imageViewSearch, imageViewSetting, ll3, llGoPay, recyclerViewMyServer,
          smartRefreshLayout, statusH, textNick, textUserId, textViewDay, textViewDayI,
          textViewGoPay, textViewGs, textViewGsI, textViewMemberDate, textViewMemberInfo,
          textViewMemberPrice, textViewMyServer, textViewTime, textViewTimeI);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. The message
    // therefore identifies the view by its layout id rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing cl_top the message reads "Missing required view with ID:
    // com.prisazo.picbook:id/cl_top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
