/*
 * Lists the content under a first-level category. The bean's type2 selects either a resource list,
 * whose items open the audio page, or a menu list of sub-categories. The same isResType check
 * picks the adapter in initDataAdapter and the presenter in initPresenter, so each mode gets a
 * matching view and data source. Results return through anonymous views that hide loading and hand
 * the data to setResponseData, with menu responses converted first. A load-more row and an
 * empty-state section follow the list, and paging goes through whichever presenter exists.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.brivetor.prisazo.adapter.vlayout.DefaultListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyCenterAdapter;
import com.brivetor.prisazo.adapter.vlayout.LoadMoreAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagMenuListAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.iview.ITagResListView;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.presenter.TagResListPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import java.util.ArrayList;

/**
 *
 * 一级分类下标签列表
 */
public class TagListFragment extends DefaultListFragment {

    public static final String TAG = "TagListFragment";


    public ResTypeBean mResTypeBean;
    public TagResListPresenter mTagResListPresenter;
    public TagMenuPresenter mTagMenuPresenter;

    public static Fragment newInstance(ResTypeBean resTypeBean) {
        Bundle args = new Bundle();
        // The bean is stored even when it is null, and initIntent reads it back unconditionally.
        args.putParcelable("resTypeBean", resTypeBean);

        TagListFragment fragment = new TagListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Unlike TagClassListFragment, any bean already on the field is overwritten from the
            // arguments.
            mResTypeBean = arguments.getParcelable("resTypeBean");
        }
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        if (isResType()) {
            DefaultListAdapter defaultAdapter = new DefaultListAdapter(parentActivity, R.layout.item_check_res_list);
            // The audio page receives the category bean together with the clicked position.
            defaultAdapter.setOnItemClickListener((view, data, position) -> parentActivity.openActivityUtil.openAudioActivity(mResTypeBean, position));
            adapters.add(defaultAdapter);
        } else {
            adapters.add(new TagMenuListAdapter(parentActivity));
        }

        // The load-more row calls loadMore through loadMoreOneListener. That field is initialised
        // when the fragment is constructed, so it is already set here.
        adapters.add(new LoadMoreAdapter(loadMoreOneListener));

        EmptyCenterAdapter emptyCenterAdapter = new EmptyCenterAdapter(19);
        adapters.add(emptyCenterAdapter);
        return adapters;
    }

    @Override
    public void loadMore() {
        // The menu presenter requests the next page unchecked, so it is asked only while it has
        // more.
        if (mTagResListPresenter != null) {
            mTagResListPresenter.getMoreData();
        } else if (hasMore()) {
            mTagMenuPresenter.getMoreData();
        }
    }

    @Override
    public boolean hasMore() {
        // The resource presenter takes precedence; the menu presenter is consulted only when no
        // resource presenter exists.
        if (mTagResListPresenter != null) {
            return mTagResListPresenter.isHasMoreData();
        }
        return mTagMenuPresenter != null && mTagMenuPresenter.isHasMoreData();
    }

    /**
     * Held in a field so that this one listener object is what LoadMoreAdapter receives.
     */
    public View.OnClickListener loadMoreOneListener = v -> loadMore();

    @Override
    public void initData() {
        initPresenter();
        getData();
    }

    private void getData() {

        //请求音频
        if (mTagResListPresenter != null) {
            // In resource mode the list is requested by category value alone.
            mTagResListPresenter.getData(mResTypeBean.getValue());
        }

        //请求子分类
        if (mTagMenuPresenter != null) {
            // In menu mode the request needs both the resource type and the value.
            mTagMenuPresenter.getData(mResTypeBean.getResType(), mResTypeBean.getValue());
        }
        loadingShow();
    }

    private void initPresenter() {
        if (isResType()) {
            if (mTagResListPresenter == null) {
                mTagResListPresenter = new TagResListPresenter(GeneralDataSource.getInstance());
                mTagResListPresenter.setView(new ITagResListView() {

                    @Override
                    public void onFailed(String errMsg) {
                        loadingHide();
                        // Failure reaches setResponseData with null data and the same key as a
                        // success.
                        setResponseData(0, null, "res");
                    }

                    @Override
                    public void onSuccess(ResListResponse response) {
                        loadingHide();
                        setResponseData(0, response, "res");
                    }
                });
            }
        } else {
            if (mTagMenuPresenter == null) {
                mTagMenuPresenter = new TagMenuPresenter(GeneralDataSource.getInstance());
                mTagMenuPresenter.setView(new ITagMenuListView() {
                    @Override
                    public void onFailed(String errMsg) {
                        loadingHide();
                        setResponseData(0, null, "plist");
                    }

                    @Override
                    public void onSuccess(MenuListResponse response) {
                        loadingHide();
                        // Converted so that menu results share the resource-list path under the
                        // "plist" key.
                        ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                        setResponseData(0, resListResponse, "plist");
                    }
                });
            }

        }
    }

    private boolean isResType() {
        // The literal is compared first, so a null type2 yields menu mode; mResTypeBean itself
        // must still be non-null.
        return "res".equals(mResTypeBean.getType2());
    }

}
