/*
 * Shows a single tag's list built from a value, a resource type and a type string. The type
 * decides the source: "res" uses a resource-list presenter, and other types use a menu presenter
 * whose results are converted to resource-list form. initData creates the matching presenter and
 * sends the first request, and the callbacks hide loading and pass the data to setResponseData.
 * Item clicks build a ResTypeBean for the audio page, in a different way for each mode. Only
 * resource mode pages.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.TagSingListAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.iview.ITagResListView;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.presenter.TagResListPresenter;
import com.brivetor.prisazo.utils.StaticUtils;

import java.util.ArrayList;

/**
 *
 * 多级分类下标签列表
 */
public class TagSingListFragment extends DefaultListFragment {

    public static final String TAG = "TagSingListFragment";
    public int mResType;
    public String mValue;
    public String mType;

    public TagResListPresenter mTagResListPresenter;
    public TagMenuPresenter mTagMenuPresenter;

    public static TagSingListFragment newInstance(String value, int resType, String type) {
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("type", type);
        args.putInt("res_type", resType);

        TagSingListFragment fragment = new TagSingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initIntent() {
        Bundle arguments = getArguments();
        // Arguments are read only while mValue is empty, so values already present are not
        // replaced.
        if (arguments != null && TextUtils.isEmpty(mValue)) {
            mResType = arguments.getInt("res_type");
            mValue = arguments.getString("value");
            mType = arguments.getString("type");
        }
    }

    @Override
    public boolean isAddBaseFrameLayout() {
        return true;
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(getListAdapter());
        return adapters;
    }

    @Override
    public void loadMore() {
        // Menu mode has no paging here: mTagResListPresenter stays null, so loadMore does nothing
        // and hasMore returns false.
        if (mTagResListPresenter != null) {
            mTagResListPresenter.getMoreData();
        }
    }

    @Override
    public boolean hasMore() {
        return mTagResListPresenter != null && mTagResListPresenter.isHasMoreData();
    }

    @Override
    public void initData() {
        initPresenter();
        getData();
    }

    private void getData() {
        //请求音频
        if (mTagResListPresenter != null) {
            // In resource mode the list is requested by the value alone.
            mTagResListPresenter.getData(mValue);
        }

        //请求子分类
        if (mTagMenuPresenter != null) {
            // In menu mode the request uses both the resource type and the value.
            mTagMenuPresenter.getData(mResType, mValue);
        }
        loadingShow();
    }

    /**
     * 列表适配器，点击条目打开音频页
     */
    private TagSingListAdapter getListAdapter() {
        return new TagSingListAdapter(parentActivity, (view, data, position) -> {
            ResTypeBean resTypeBean = new ResTypeBean();
            // Resource mode opens the tag itself, with type "tag", the fragment's value and
            // resource type 2, and keeps the clicked position.
            if (isResType()) {
                resTypeBean.setType("tag");
                resTypeBean.setValue(mValue);
                resTypeBean.setResType(2);
            }else {
                // Other modes open the clicked item as its own entry, so the start position is
                // reset. Example: clicking the fifth item opens that item's code and type at
                // position 0.
                position = 0;
                // An item that is not a ResVo leaves the bean without value or type.
                if (data instanceof ResVo){
                    ResVo resVo = (ResVo) data;
                    resTypeBean.setValue(resVo.getCode());
                    resTypeBean.setType(resVo.getType());
                }
            }
            parentActivity.openActivityUtil.openAudioActivity(resTypeBean, position);
        });
    }

    private void initPresenter() {
        if (isResType()) {
            if (mTagResListPresenter == null) {
                mTagResListPresenter = new TagResListPresenter(GeneralDataSource.getInstance());
                mTagResListPresenter.setView(new ITagResListView() {

                    @Override
                    public void onFailed(String errMsg) {
                        loadingHide();
                        // Failure passes null data with the resource key, the same as a success.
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
                        // Failure passes null data with the menu key.
                        setResponseData(0, null, "plist");
                    }

                    @Override
                    public void onSuccess(MenuListResponse response) {
                        loadingHide();
                        // Converted so menu results share the resource-list path under the "plist"
                        // key.
                        ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                        setResponseData(0, resListResponse, "plist");
                    }
                });
            }

        }
    }

    private boolean isResType() {
        // The literal is compared first, so a null mType means menu mode.
        return "res".equals(mType);
    }
}
