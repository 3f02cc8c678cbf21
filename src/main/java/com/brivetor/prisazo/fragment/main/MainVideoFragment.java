/*
 * Builds the video home screen with the same vlayout RecyclerView pattern: a banner, a category
 * area and three title-plus-list sections backed by MainVideoDelegateAdapter. After
 * initRecyclerView, iniData requests the banner page and one tag menu whose id depends on the
 * ConfigManager age checks. The tag result becomes the list of ResVo entries in mDataList.
 * requestMenuData works through that list one entry at a time, and each finished request starts
 * the next and writes its items at the next mMenuIndex. Only callbacks from the presenter stored
 * in mMenuListPresenter are acted on, so updateArgData and onDestroy can abandon a running chain
 * by replacing or nulling it.
 */
package com.brivetor.prisazo.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.adapter.delegate.MainVideoDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTopAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainVideoBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainVideoClassifyAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainVideoItemAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.entity.TagIdNameBean;
import com.brivetor.prisazo.fragment.BaseFragment;
import com.brivetor.prisazo.iview.IMenuListView;
import com.brivetor.prisazo.iview.IPageView;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.presenter.MenuListPresenter;
import com.brivetor.prisazo.presenter.PagePresenter;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentMainBinding;

import java.util.ArrayList;
import java.util.List;

public class MainVideoFragment extends BaseFragment {

    public static final String TAG = "MainVideoFragment";
    public FragmentMainBinding mBinding;
    public PagePresenter mPagePresenter;
    public MainVideoDelegateAdapter mVideoDelegateAdapter;
    /**
     * Single shared data source handed to every presenter this fragment creates.
     */
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();

    public MainVideoFragment() {
        //必须的空构造
    }

    /**
     * @return tag标签内容获取
     */
    private TagIdNameBean getTagIdBean() {
        // Three fixed tag ids, one per age check; the last is used when neither isArg0_3 nor
        // isArg4_6 holds.
        String tagId;
        //按年龄段选择标签ID
        if (ConfigManager.isArg0_3()) {
            tagId = "79537";
        } else if (ConfigManager.isArg4_6()) {
            tagId = "79587";
        } else {
            tagId = "79612";
        }
        // A fresh bean on each call; getTagMenuData reads only its getResType() and getId().
        return new TagIdNameBean(tagId, "plist", 1, 4, null, null);
    }

    private void iniData() {
        initTopData();
        initTagData();
    }

    /**
     * Last banner elements received; kept across reloads so a failed request shows them again,
     * null before the first success.
     */
    public List<ElementVo> mDynrecs;

    /**
     * 获取顶部轮播列表数据
     */
    private void initTopData() {
        // The page presenter and its callback are built once and reused by later reloads.
        if (mPagePresenter == null) {
            mPagePresenter = new PagePresenter(mDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onSuccess(PageResponse response) {
                    loadingHide();
                    if (response != null) {
                        PageVo pagevo = response.getPage();
                        if (pagevo != null) {
                            mDynrecs = pagevo.getDynrecs();
                        }
                    }
                    mVideoDelegateAdapter.setTopData(mDynrecs);
                }

                @Override
                public void onFailed(String message) {
                    loadingHide();
                    mVideoDelegateAdapter.setTopData(mDynrecs);
                }
            });
        }
        loadingShow();
        // The video page id is a fixed constant, while the audio screen asks PayDelegate for its
        // page id.
        mPagePresenter.getPage(getPageId());
    }

    private String getPageId() {
        return "MBEGGS-SPSY";
    }

    /**
     * Tag presenter, created on first use and reused by updateArgData reloads.
     */
    public TagMenuPresenter mTagPresenter;
    /**
     * Presenter of the menu request in flight; callbacks compare themselves against it to drop
     * stale results.
     */
    public MenuListPresenter mMenuListPresenter;
    /**
     * Queue of menu entries still to request; requestMenuData takes entries from its front.
     */
    public List<ResVo> mDataList;

    /**
     * @param response 标签数据回调
     */
    private void onTagMenuList(MenuListResponse response) {
        // A null or unsuccessful response, including the null sent by onFailed, leaves mDataList
        // and the sections unchanged and starts no chain.
        if (response != null) {
            if (response.isSuccess()) {
                ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                // Reads getListpb here, whereas the audio screen reads getPb.
                PageBean<ResVo> pageBean = resListResponse.getListpb();
                if (pageBean != null) {
                    mDataList = pageBean.getDataList();
                    requestMenuData();
                }
            }
        }
    }

    /**
     * Index of the section being filled. It starts at -1 so the first request writes to 0; with
     * three queued entries the requests use indices 0, 1 and 2.
     */
    public int mMenuIndex = -1;

    /**
     * 获取列表中的数据
     */
    private void requestMenuData() {
        // An empty or absent queue ends the chain with one refresh of the whole adapter.
        if (null == mDataList || mDataList.size() == 0) {
            mVideoDelegateAdapter.notifyDataSetChanged();
            return;
        }
        mMenuIndex = mMenuIndex + 1;
        // remove(0) takes entries from the page bean's own list, so the queue shrinks by one per
        // step.
        ResVo resVo = mDataList.remove(0);
        final MenuListPresenter presenter = new MenuListPresenter(mDataSource);
        // Stored before the callback is set, so the identity checks below match only this
        // request's presenter.
        mMenuListPresenter = presenter;
        mMenuListPresenter.setView(new IMenuListView() {
            @Override
            public void onListSuccess(ListResponse response) {
                // A result from a presenter that has since been replaced or cleared is dropped
                // without touching the adapter or continuing the chain.
                if (presenter != mMenuListPresenter) {
                    return;
                }
                if (response.isSuccess()) {
                    PageBean<ResVo> pageBean = response.getPb();
                    if (pageBean != null) {
                        List<ResVo> resVoList = pageBean.getDataList();
                        //设置列表数据
                        mVideoDelegateAdapter.setListData(response.getList(), resVoList, mMenuIndex);
                    }
                }
                // The next entry is requested only after this one finishes, so menu requests run
                // strictly one after another.
                requestMenuData();
            }

            @Override
            public void onFailed(String message) {
                if (presenter != mMenuListPresenter) {
                    return;
                }
                //设置列表数据
                mVideoDelegateAdapter.setListData(null, null, mMenuIndex);
                // A failed entry still moves the chain on, after its section has been given null
                // data.
                requestMenuData();
            }
        });
        mMenuListPresenter.getData(resVo.getCode(), 0);
    }

    /**
     * TAG菜单列表获取
     *
     * @param bean
     */
    public void getTagMenuData(TagIdNameBean bean) {
        loadingShow();
        // The tag presenter and callback are created once; later calls only resend the request.
        if (mTagPresenter == null) {
            mTagPresenter = new TagMenuPresenter(mDataSource);
            mTagPresenter.setView(new ITagMenuListView() {
                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    onTagMenuList(response);
                }

                @Override
                public void onFailed(String message) {
                    loadingHide();
                    // Passing null makes onTagMenuList do nothing, so no menu requests follow a
                    // failed tag load.
                    onTagMenuList(null);
                }
            });
        }
        mTagPresenter.getData(bean.getResType(), bean.getId());
    }

    @Override
    public void init() {
        // The delegate adapter must exist before iniData, since every callback writes into
        // mVideoDelegateAdapter.
        initRecyclerView();
        iniData();
    }

    /**
     * 返回适配器集合
     */
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        // The order of additions fixes the on-screen order: banner, category area, three
        // title-plus-item pairs, then a footer.
        ArrayList<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        //顶部轮播图
        MainTopAdapter topAdapter = new MainTopAdapter();
        adapterList.add(topAdapter);
        //分类区域
        MainVideoClassifyAdapter mainClassifyAdapter = new MainVideoClassifyAdapter(parentActivity);
        adapterList.add(mainClassifyAdapter);
        //标签标题
        MainTagTitleAdapter mainTagTitleAdapter1 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_4);
        adapterList.add(mainTagTitleAdapter1);
        //适配器1:列表适配器数据
        MainVideoItemAdapter mainVideoItemAdapter1 = new MainVideoItemAdapter(parentActivity);
        adapterList.add(mainVideoItemAdapter1);
        //标签标题
        MainTagTitleAdapter mainTagTitleAdapter2 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_4);
        adapterList.add(mainTagTitleAdapter2);
        //适配器2:列表适配器数据
        MainVideoItemAdapter mainVideoItemAdapter2 = new MainVideoItemAdapter(parentActivity);
        adapterList.add(mainVideoItemAdapter2);
        //标签标题
        MainTagTitleAdapter mainTagTitleAdapter3 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_19);
        adapterList.add(mainTagTitleAdapter3);
        //适配器3:列表适配器数据
        MainVideoItemAdapter mainVideoItemAdapter3 = new MainVideoItemAdapter(parentActivity);
        adapterList.add(mainVideoItemAdapter3);
        //适配器底部
        MainVideoBottomAdapter mainVideoBottomAdapter = new MainVideoBottomAdapter();
        adapterList.add(mainVideoBottomAdapter);
        return adapterList;
    }

    public void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mVideoDelegateAdapter = new MainVideoDelegateAdapter(virtualLayoutManager);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        //创建适配器,对数据进行处理
        ArrayList<DelegateAdapter.Adapter> adapterList = initDataAdapter();
        mVideoDelegateAdapter.setAdapters(adapterList);
        mBinding.recyclerView.setAdapter(mVideoDelegateAdapter);
    }

    public void initTagData() {
        TagIdNameBean tagBean = getTagIdBean();
        getTagMenuData(tagBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroying and nulling the menu presenter also makes any late menu callback fail its
        // identity check and return.
        if (mMenuListPresenter != null) {
            mMenuListPresenter.onDestroy();
            mMenuListPresenter = null;
        }
        if (mPagePresenter != null) {
            mPagePresenter.onDestroy();
            mPagePresenter = null;
        }
        if (mTagPresenter != null) {
            mTagPresenter.onDestroy();
            mTagPresenter = null;
        }
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void updateArgData() {
        // Dropping the current menu presenter and resetting mMenuIndex to -1 lets the reload fill
        // sections from 0 again, while late callbacks from the old chain are ignored.
        if (mMenuListPresenter != null) {
            mMenuListPresenter.onDestroy();
            mMenuListPresenter = null;
        }
        mMenuIndex = -1;
        // The reload reuses the existing page and tag presenters and rebuilds the menu queue from
        // the new tag response.
        iniData();
    }
}
