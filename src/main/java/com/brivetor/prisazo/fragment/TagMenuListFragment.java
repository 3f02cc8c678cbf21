/*
 * Shows a paged list of sub-category items for a value and a resource type. The fragment itself
 * serves as the view of the menu presenter. initData creates the presenter once, sets its request
 * page size, shows loading and asks for the first page. onSuccess and onFailed hide loading, then
 * either pass converted data to setResponseData or show an empty-state image and text. loadMore
 * and hasMore both go through the same presenter.
 */
package com.brivetor.prisazo.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;

public class TagMenuListFragment extends DefaultListFragment implements ITagMenuListView {


    public static final String TAG = "TagMenuListFragment";

    public TagMenuPresenter mTagMenuPresenter;

    public int mResType;
    public String mValue;

    public static TagMenuListFragment newInstance(String value, int resType) {
        TagMenuListFragment fragment = new TagMenuListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putInt("res_type", resType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page size applied on every initData call; zero or less leaves the request's own page size
     * untouched.
     */
    public int getRequestPageSize() {
        return 30;
    }

    @Override
    public void initIntent() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intent intent = parentActivity.getIntent();
            // Without arguments the values come from the host activity's intent; resource type
            // defaults to 2 when the extra is missing, and mValue may be null.
            mResType = intent.getIntExtra("res_type", 2);
            mValue = intent.getStringExtra("value");
        } else {
            mResType = arguments.getInt("res_type");
            mValue = arguments.getString("value");
        }
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new DefaultListAdapter(parentActivity, R.layout.item_check_res_list, mResType));
        return adapters;
    }

    @Override
    public boolean isAddBaseFrameLayout() {
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {

        // Adds 99dp below the last item only when getTotalCount() equals the adapter's item count
        // and is above zero, so a list still paging gets no extra space.
        if (mItemDecorationDR.isLast(parent, view) && getTotalCount() == parent.getAdapter().getItemCount() && getTotalCount() > 0) {
            outRect.bottom = ConvertUtils.dp2px(99.0F);
        }
    }

    @Override
    public void loadMore() {
        if (mTagMenuPresenter != null) {
            mTagMenuPresenter.getMoreData();
        }
    }

    @Override
    public boolean hasMore() {
        return mTagMenuPresenter != null && mTagMenuPresenter.isHasMoreData();
    }

    @Override
    public void initData() {
        // The presenter and its view binding are kept across repeated initData calls.
        if (mTagMenuPresenter == null) {
            mTagMenuPresenter = new TagMenuPresenter(GeneralDataSource.getInstance());
            mTagMenuPresenter.setView(this);
        }

        TagMenuListRequest request = mTagMenuPresenter.getRequest();
        int pageSize = getRequestPageSize();
        if (pageSize > 0) {
            // Set on the presenter's request object before getData, so the first page already uses
            // this size.
            request.setPageSize(pageSize);
        }

        loadingShow();
        mTagMenuPresenter.getData(mResType, mValue);
    }

    @Override
    public void onFailed(String errMsg) {
        loadingHide();
        // Null data still goes to setResponseData before the empty view is shown.
        setResponseData(0, null, "plist");
        showEmptyView();
    }

    @Override
    public void onSuccess(MenuListResponse response) {
        loadingHide();
        // An empty data list, on any page, shows the empty view and skips setResponseData.
        if (response.getListpb().getDataList().isEmpty()) {
            showEmptyView();
        }else {
            // Converted so menu results share the resource-list path under the "plist" key.
            ResListResponse resListResponse = StaticUtils.getResListResponse(response);
            setResponseData(0, resListResponse, "plist");
        }
    }

    private void showEmptyView(){
        showEmptyView(R.drawable.ic_vector_collect_empty, R.string.not_data);
    }

}
