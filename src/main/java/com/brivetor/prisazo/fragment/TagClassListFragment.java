/*
 * Shows the tag list under a multi-level category. The category bean decides whether a
 * resource-list presenter or a menu presenter is created. getData then asks that presenter for its
 * first page and gives the adapter a string array chosen by the category value. Both presenters
 * report through anonymous views that hide loading and pass the result to setResponseData; a menu
 * response is first converted to a resource list. mResTypeBean must be set before initData runs,
 * because getData reads it without a check. Paging goes only through the resource presenter.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.adapter.vlayout.TagClassListAdapter;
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
 * 多级分类下标签列表
 */
public class TagClassListFragment extends DefaultListFragment {

    public static final String TAG = "TagClassListFragment";
    /**
     * Parallel to tags: the value at index i selects the string array resource at tags[i]. initTag
     * fills both arrays.
     */
    public String[] tag;
    public int[] tags;
    /**
     * Tag descriptions handed to the adapter; null until getData runs, and getData never leaves it
     * null.
     */
    public String[] mArray;

    public ResTypeBean mResTypeBean;
    public TagResListPresenter mTagResListPresenter;
    public TagMenuPresenter mTagMenuPresenter;
    public TagClassListAdapter mTagClassListAdapter;

    /**
     * The bean goes into the arguments only when it is non-null, so a null bean leaves
     * mResTypeBean null and isResTag false.
     */
    public static TagClassListFragment newInstance(ResTypeBean resTypeBean) {
        Bundle args = new Bundle();
        if (resTypeBean != null) {
            args.putParcelable("resTypeBean", resTypeBean);
        }

        TagClassListFragment fragment = new TagClassListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initIntent() {
        Bundle arguments = getArguments();
        // A bean already on the field is kept; the arguments fill it only while it is still null.
        if (arguments != null && mResTypeBean == null) {
            mResTypeBean = arguments.getParcelable("resTypeBean");
        }
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        mTagClassListAdapter = new TagClassListAdapter(parentActivity, mResTypeBean);
        adapters.add(mTagClassListAdapter);

        adapters.add(new EmptyAdapter());
        return adapters;
    }

    @Override
    public void loadMore() {
        // Only the resource presenter pages. In menu mode it stays null, so loadMore does nothing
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
        // The presenter must exist before getData, which calls only a non-null presenter.
        initPresenter();
        getData();
    }

    private void getData() {
        //标签列表
        initTag();
        String value = mResTypeBean.getValue();
        // Linear match of the category value; if several entries matched, the last one would win.
        // Example: a value equal to tag[3] loads the string array at tags[3].
        for(int i = 0; i < tag.length; i++){
            if(tag[i].equals(value)) {
                mArray = getResources().getStringArray(tags[i]);
            }
        }
        // With no match mArray stays null, so the adapter gets an empty array instead of null.
        if (mArray == null || mArray.length == 0) {

            mArray = new String[0];
        }
        mTagClassListAdapter.setTagDes(mArray);

        //请求音频
        if (mTagResListPresenter != null) {
            // In resource mode the list is requested by category value alone.
            mTagResListPresenter.getData(value);
        }

        //请求子分类
        if (mTagMenuPresenter != null) {
            // In menu mode the request needs both the resource type and the category value.
            mTagMenuPresenter.getData(mResTypeBean.getResType(), value);
        }
        loadingShow();
    }

    private void initPresenter(){
        if (isResTag()) {
            if (mTagResListPresenter == null) {
                mTagResListPresenter = new TagResListPresenter(GeneralDataSource.getInstance());
                mTagResListPresenter.setView(new ITagResListView() {

                    @Override
                    public void onFailed(String errMsg) {
                        loadingHide();
                        // Failure still calls setResponseData, with null data and the same page
                        // index and key as a success.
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
                        // The menu result is converted into a resource-list response, so it takes
                        // the shared setResponseData path under the "plist" key.
                        ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                        setResponseData(0, resListResponse, "plist");
                    }
                });
            }

        }
    }
    /**
     * 初始化标签值
     */
    private void initTag(){
        // Must keep the same length and order as tags, because getData indexes both arrays with
        // the same i.
        tag = new String[]{"68498", "68594", "68624", "68629", "68661", "68746", "68766", "68801", "68848", "68857", "68892", "68875"};
        tags = new int[]{R.array.tag_res_68498, R.array.tag_res_68594, R.array.tag_res_68624, R.array.tag_res_68629, R.array.tag_res_68661, R.array.tag_res_68746, R.array.tag_res_68766, R.array.tag_res_68801, R.array.tag_res_68848, R.array.tag_res_68857, R.array.tag_res_68892, R.array.tag_res_68875};



    }
    private boolean isResTag() {
        // A null bean counts as menu mode.
        return mResTypeBean != null && mResTypeBean.isRes();
    }

}
