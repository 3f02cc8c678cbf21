/*
 * Builds the audio home screen as one RecyclerView laid out by a vlayout VirtualLayoutManager,
 * with a MainDelegateAdapter holding a fixed stack of section adapters. init runs initRecyclerView
 * before initData, because every network callback writes into mDelegateAdapter. initData sends one
 * page request for the top banner. It then sends one request per configured tag, choosing the
 * res-list or the menu endpoint by the tag's type. Both tag paths end in onResListResponse, which
 * trims the result to the tag's page size and passes it to the delegate adapter; updateArgData
 * reruns the loading without rebuilding the list.
 */
package com.brivetor.prisazo.fragment.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.msg.vo.TagVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.adapter.delegate.MainDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainClassifyAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListBBDZKAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListFiveAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListFourAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListOneAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListThreeAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagListTowAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTopAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.entity.TagIdNameBean;
import com.brivetor.prisazo.fragment.BaseFragment;
import com.brivetor.prisazo.iview.IPageView;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.iview.ITagResListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.pay.PayDelegate;
import com.brivetor.prisazo.presenter.PagePresenter;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.presenter.TagResListPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentMainBinding;

import java.util.ArrayList;
import java.util.List;

public class MainAudioFragment extends BaseFragment {

    public static final String TAG = "MainAudioFragment";
    public FragmentMainBinding mBinding;
    public PagePresenter mPagePresenter;
    public MainDelegateAdapter mDelegateAdapter;
    /**
     * Single shared data source handed to every presenter this fragment creates.
     */
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
    /**
     * Last banner elements received; they are kept across reloads, so a failed page request shows
     * the previous banner again, or null if none has arrived yet.
     */
    public List<ElementVo> mDynrecs;
    /**
     * Home page id, read again from PayDelegate at every banner load rather than once.
     */
    public String mPageIdHome;

    public MainAudioFragment() {
    }

    /**
     * @param tagBean 根据标签查询标签下的资源接口（标签接口）
     */
    private void getTagResData(final TagIdNameBean tagBean) {
        // A new presenter is made on each call, so each tag's request has its own callback bound
        // to its own tagBean.
        TagResListPresenter tagResListPresenter = new TagResListPresenter(mDataSource);
        loadingShow();
        tagResListPresenter.setView(new ITagResListView() {
            @Override
            public void onSuccess(ResListResponse response) {
                loadingHide();
                onResListResponse(response, tagBean);
            }

            @Override
            public void onFailed(String message) {
                loadingHide();
                // On failure the section is still pushed to the adapter, with a null item list and
                // a total count of 0.
                mDelegateAdapter.setTagTitleList(tagBean, null, 0);
            }
        });
        tagResListPresenter.getData(tagBean.getId());
    }

    /**
     * 获取顶部轮播图数据
     */
    private void initTopPageData() {
        // The page presenter and its callback are created only on the first call; later calls from
        // updateArgData reuse them.
        if (mPagePresenter == null) {
            mPagePresenter = new PagePresenter(mDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onSuccess(PageResponse response) {
                    loadingHide();
                    if (response != null) {
                        PageVo pagevo = response.getPage();
                        if (pagevo != null) {
                            // If the response or its page is null, mDynrecs keeps its earlier
                            // value and is not cleared.
                            mDynrecs = pagevo.getDynrecs();
                        }
                    }
                    //设置顶部轮播数据
                    mDelegateAdapter.setTopData(mDynrecs);
                }

                @Override
                public void onFailed(String message) {
                    loadingHide();
                    //设置顶部轮播数据
                    mDelegateAdapter.setTopData(mDynrecs);
                }
            });
        }
        // Read on every load, so a changed home page id takes effect on the next updateArgData.
        mPageIdHome = getPageIdHome();
        loadingShow();
        mPagePresenter.getPage(mPageIdHome);
    }

    /**
     * Tags whose type equals "res" use the res-list endpoint; any other value, null included, goes
     * to the menu endpoint.
     */
    private boolean isResType(String type) {
        return "res".equals(type);
    }

    /**
     * 获取页面首页id
     *
     * @return pageId
     */
    public String getPageIdHome() {
        return PayDelegate.getPayInterface().getHomePageId();
    }

    /**
     * @param tagBean 根据标签ID获取元资源(资源接口)标签获取
     */
    public void getTagMenuData(final TagIdNameBean tagBean) {
        loadingShow();
        TagMenuPresenter tagPresenter = new TagMenuPresenter(mDataSource);
        tagPresenter.setView(new ITagMenuListView() {
            @Override
            public void onSuccess(MenuListResponse response) {
                loadingHide();
                // Only a successful menu response reaches the adapter; an unsuccessful one leaves
                // that section as it was, while onFailed pushes it with no items.
                if (response.isSuccess()) {
                    // StaticUtils converts the menu response into a ResListResponse so both tag
                    // paths can share onResListResponse.
                    ResListResponse resListResponse = StaticUtils.getResListResponse(response);
                    onResListResponse(resListResponse, tagBean);
                }
            }

            @Override
            public void onFailed(String message) {
                loadingHide();
                mDelegateAdapter.setTagTitleList(tagBean, null, 0);
            }
        });
        // The menu endpoint is queried with both the tag's resource type and its id.
        tagPresenter.getData(tagBean.getResType(), tagBean.getId());
    }

    @Override
    public void init() {
        // The adapter must exist before initData runs, since every request callback calls into
        // mDelegateAdapter.
        initRecyclerView();
        initData();
    }

    public void initData() {
        //获取顶部轮播数据
        initTopPageData();
        //加载标签数据
        initTagData();
    }

    /**
     * 返回适配器集合
     */
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        // The order of additions fixes the on-screen order: banner, category area, six
        // title-plus-list pairs with different list layouts, then a footer, 15 adapters in all.
        // initTagData caps its number of tag requests at this count.
        ArrayList<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        //顶部轮播图
        MainTopAdapter topAdapter = new MainTopAdapter();
        adapterList.add(topAdapter);
        //分类区域
        MainClassifyAdapter mainClassifyAdapter = new MainClassifyAdapter(parentActivity);
        adapterList.add(mainClassifyAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_4);
        adapterList.add(titleAdapter);
        //列表类型的（类型1）
        MainTagListOneAdapter tagListOneAdapter = new MainTagListOneAdapter(parentActivity);
        adapterList.add(tagListOneAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter1 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_4);
        adapterList.add(titleAdapter1);
        //列表类型的（类型2）
        MainTagListTowAdapter tagListTowAdapter = new MainTagListTowAdapter(parentActivity);
        adapterList.add(tagListTowAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter2 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_19);
        adapterList.add(titleAdapter2);
        //列表类型的（类型3）
        MainTagListThreeAdapter tagListThreeAdapter = new MainTagListThreeAdapter(parentActivity);
        adapterList.add(tagListThreeAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter3 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title);
        adapterList.add(titleAdapter3);
        //列表类型的（类型4）
        MainTagListFourAdapter tagListFourAdapter = new MainTagListFourAdapter(parentActivity);
        adapterList.add(tagListFourAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter4 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_4);
        adapterList.add(titleAdapter4);
        //列表类型的(类型5)
        MainTagListFiveAdapter tagListFiveAdapter = new MainTagListFiveAdapter(parentActivity);
        adapterList.add(tagListFiveAdapter);
        //标签分类标题
        MainTagTitleAdapter titleAdapter5 = new MainTagTitleAdapter(parentActivity, R.layout.layout_main_item_tag_title_19);
        adapterList.add(titleAdapter5);
        //列表类型（类型BBDZK）
        MainTagListBBDZKAdapter mainTagListBBDZKAdapter = new MainTagListBBDZKAdapter(parentActivity);
        adapterList.add(mainTagListBBDZKAdapter);
        MainTagListBottomAdapter bottomAdapter = new MainTagListBottomAdapter();
        adapterList.add(bottomAdapter);
        return adapterList;
    }

    public void initRecyclerView() {
        // One layout manager is given to both the delegate adapter and the RecyclerView so the
        // vlayout sections are measured and placed by the same manager.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        mDelegateAdapter = new MainDelegateAdapter(virtualLayoutManager);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        //创建适配器,对数据进行处理
        ArrayList<DelegateAdapter.Adapter> adapterList = initDataAdapter();
        mDelegateAdapter.setAdapters(adapterList);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * 获取需要展示的标签
     * 根据标签来获取数量
     */
    public void initTagData() {
        // Which configured tag list is read depends on getResType(), which returns 2 here.
        ArrayList<TagIdNameBean> tagIdNames = ConfigManager.getInstant().getAppBean().getMainTagIds(getResType());
        // Caps the loop at the smaller of the tag count and the adapter count: with 20 tags and 15
        // adapters only the first 15 are requested, and with 3 tags only 3 are.
        int size = (tagIdNames.size() < mDelegateAdapter.getAdapters().size()) ? tagIdNames.size() : mDelegateAdapter.getAdapters().size();
        for (int i = 0; i < size; i++) {
            TagIdNameBean tagBean = tagIdNames.get(i);
            // Each tag is stamped with its list index before its request starts, so callbacks that
            // arrive in any order still carry their own slot.
            tagBean.setPosition(i);
            if (isResType(tagBean.getType())) {
                getTagResData(tagBean);
            } else {
                getTagMenuData(tagBean);
            }
        }
    }

    /**
     * 获取到列表数据
     *
     * @param response
     * @param tagBean
     */
    public void onResListResponse(ResListResponse response, TagIdNameBean tagBean) {
        // Nothing reaches the adapter when the response is unsuccessful or has no page bean.
        if (response.isSuccess()) {
            PageBean<ResVo> pageBean = response.getPb();
            if (pageBean != null) {
                //获取资源类
                List<ResVo> resVoList = pageBean.getDataList();
                //获取分页信息
                int pageSize = tagBean.getPageSize();
                // Trims to the tag's page size. With pageSize 6 and 10 items, subList keeps items
                // 0 to 5 as a view over the original list, while a shorter or null list passes
                // through unchanged. The total count sent below is still the page bean's count,
                // not the trimmed size.
                if (resVoList != null && resVoList.size() > pageSize) {
                    resVoList = resVoList.subList(0, pageSize);
                }
                //获取展示名称
                TagVo tagVo = response.getTagVo();
                String name = null;
                if (tagVo != null) {
                    name = tagVo.getName();
                }
                // The server's tag name replaces the configured one only when it is non-empty, and
                // tagBean is changed in place.
                if (!TextUtils.isEmpty(name)) {
                    tagBean.setName(name);
                }
                //适配数据
                mDelegateAdapter.setTagTitleList(tagBean, resVoList, pageBean.getTotalCount());
            }
        }
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in mBinding because initRecyclerView reads its recyclerView later.
        mBinding = FragmentMainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void updateArgData() {
        // Reloads banner and tag data into the existing adapters; the RecyclerView and adapter
        // stack are not rebuilt.
        initData();
    }

    public int getResType() {
        // Fixed value passed to getMainTagIds in initTagData to pick the tag set.
        return 2;
    }
}
