/*
 * Runs the home screen: a horizontal list of up to nine category rows for the chosen age, with a
 * left menu, nine jump buttons on top, ad popups, a sliding push banner, coupon claiming and
 * member-code redemption. onCreate calls initHomeData, which shows popups, fills the nine floor
 * slots in SplashActivity.mFloors through initTopPageData and then starts the category requests in
 * batches of three through initAddHomeData, initTagData and getTagMenuData. Each reply goes
 * through onTagMenuList into realCount, keyed by category index, or into failedCount. showData
 * polls on mHandler until those two add up to refreshFlag, then renders realCount in index order.
 * Five seconds later the banner page is requested, and getAudioAlbumData and lookGuShi then fill
 * resTypeBean for the audio button. Pull-to-refresh, age changes and onDestroy reset or clear this
 * shared state.
 */
package com.prisazo.picbook.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lib.base.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.baseforadapter.HomeAdapter;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.CDKResponse;
import com.prisazo.picbook.data.respon.CouponActResponse;
import com.prisazo.picbook.data.respon.CouponReceiveResponse;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.databinding.ActivityMainBinding;
import com.prisazo.picbook.dialog.MainAgeDialog;
import com.prisazo.picbook.dialog.PopupDialog;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.AgeStatueBean;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.entity.TagIdNameBean;
import com.prisazo.picbook.iview.ICDKView;
import com.prisazo.picbook.iview.ICouponActView;
import com.prisazo.picbook.iview.ICouponReceiveView;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPageView;
import com.prisazo.picbook.iview.IPlayEllaUrlView;
import com.prisazo.picbook.iview.ISearchMenuView;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.listener.ComTipListener;
import com.prisazo.picbook.listener.DownLoadListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.pay.PayDelegate;
import com.prisazo.picbook.presenter.ActiCouponPresenter;
import com.prisazo.picbook.presenter.CDKPresenter;
import com.prisazo.picbook.presenter.CouponReceivePresenter;
import com.prisazo.picbook.presenter.MenuListPresenter;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.presenter.PlayEllaPresenter;
import com.prisazo.picbook.presenter.SearchMenuPresenter;
import com.prisazo.picbook.presenter.TagMenuPresenter;
import com.prisazo.picbook.update.UpdateHelper;
import com.prisazo.picbook.update.UpdateInterface;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.CommonADEngine;
import com.prisazo.picbook.utils.CommonVar;
import com.prisazo.picbook.utils.CouponDownManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.NetStatus.NetWorkMonitor;
import com.prisazo.picbook.utils.NetStatus.NetWorkState;
import com.prisazo.picbook.utils.PermissionStoreUtil;
import com.prisazo.picbook.utils.RefreshHorizontal.SmartRefreshHorizontal;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.IPlayUrlHelper;
import com.prisazo.picbook.utils.helper.PlayUrlHelperApp;
import com.prisazo.picbook.vo.CouponActVo;
import com.prisazo.picbook.vo.CouponData;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.HomeListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.PageVo;
import com.prisazo.picbook.vo.PopupVo;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.ResVo;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.prisazo.service.business.widget.PushmailView;
import com.hjq.toast.Toaster;
import com.lib.base.util.DateUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.stats.core.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements UpdateInterface {
    /**
     * Header view at adapter position 0. initHomeTopView sets its width to leftDistance, so the
     * first category row starts to the right of the left menu that lies over the list.
     */
    private View leftView;
    /**
     * Right edge of the left menu in window pixels (width plus x). It stays 0 until the first
     * layout pass. smootOffsetPosition also uses it as its scroll offset.
     */
    private int leftDistance = 0;
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
    private ActivityMainBinding mBinding;
    public List<ElementVo> mDynrecs = new ArrayList<>();
    /**
     * Banner elements from the home page. The second left button re-requests the banner while this
     * is empty and only opens the audio screen once it has data.
     */
    public List<ElementVo> mBanRes = new ArrayList<>();
    /**
     * Page id requested by initTopPageData when SplashActivity has no cached floors.
     */
    private String mPageIdHome = "mbhbgsapp_lunbo";
    /**
     * Static, so other classes can read it. getTagIdBean rewrites it before every category
     * request, RefreshAgeStatus compares against it, and onDestroy sets it to null.
     */
    public static String tagId = "105647";
    /**
     * Indexed by SaveDataUtil.getArgSelect(), whose values 0 to 3 are set in RefreshAgeStatus. The
     * order matches the tags chosen in getTagIdBean.
     */
    private String[] allAgeTags = {"105647", "105662", "105678", "105764"};
    /**
     * Ten child view ids of one row. Index i is the element position inside a HomeListVo, and
     * index 9 is the "see more" slot in the click handler.
     */
    private int[] listItemIds = {R.id.home_list_item_1, R.id.home_list_item_2, R.id.home_list_item_3, R.id.home_list_item_4,
            R.id.home_list_item_5, R.id.home_list_item_6, R.id.home_list_item_7, R.id.home_list_item_8, R.id.home_list_item_9, R.id.home_list_item_10};
    private IPlayUrlHelper mIPlayUrlHelper = new PlayUrlHelperApp();
    private HomeAdapter homeAdapter;
    /**
     * List handed to the HomeAdapter constructor. requestMenuData consumes it from the front.
     */
    private List<ResVo> mDataList = new ArrayList<>();
    /**
     * Rows currently shown. showData rebuilds it from realCount, and getResTypeBean reads it by
     * adapter data position.
     */
    private List<HomeListVo> mRenderDataList = new ArrayList<>();
    private PlayEllaPresenter mPlayEllaUrlPresenter;
    private ResVo mEllaResVo;
    /**
     * Indexed by category index 0 to 8 in getTagIdBean. initAddHomeData asks for indices up to 8,
     * so this array needs at least nine entries.
     */
    private String[] allTagId = CommonVar.allTabId;
    /**
     * Counts successful category replies since the last reset. It is only logged.
     */
    private int currentPositionIn = -1;
    /**
     * Category index to loaded row. Replies can arrive in any order, and showData sorts the keys
     * so rows still appear in index order.
     */
    private Map<Integer, HomeListVo> realCount = new HashMap<>();
    /**
     * Category requests that failed or returned no page since the last reset. showData adds it to
     * realCount.size() so a failed category does not hold up rendering.
     */
    private int failedCount;
    //已发起请求的分类数量，刷新时重置为0
    private int refreshFlag;
    /**
     * Target adapter position for smootOffsetPosition, parsed from a top button's tag. While it is
     * 1, showData jumps to homeTop2, which overwrites it with that button's tag.
     */
    public static int currentIntValue = 1;
    /**
     * Filled by lookGuShi with the album list code, type "plist" and its resType. The second left
     * button opens the audio screen with it.
     */
    public ResTypeBean resTypeBean = new ResTypeBean();
    /**
     * Main-thread handler for every delayed retry, the showData polling and the delayed scrolls.
     * onDestroy removes all of them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1, and each requestMenuData request adds one, so the first request leaves it at
     * 0.
     */
    public int mRequestCount = -1;
    private PagePresenter mPagePresenter;
    private MenuListPresenter mPresenter;
    /**
     * The nine top jump buttons. Each tag must be a numeric string, because jumpToClickPosition
     * passes it to Integer.parseInt.
     */
    private ImageView[] homeTopIds;
    //领取优惠券
    private List<CouponActVo> mCoupons;
    private ActiCouponPresenter mActiCouponPresenter;
    private CouponReceivePresenter mCouponReceivePresenter;
    /**
     * Queue of popup ads. showPopups removes one per call.
     */
    private List<PopupVo> mPopups;
    /**
     * Type of the coupon whose claim is in flight. The shared receive callback reads it. It
     * matches because the next claim starts only after the previous one succeeds.
     */
    private int type;
    private PagePresenter mBanerPagePresenter;
    private CDKPresenter mCDKPresenter;
    private SearchMenuPresenter mSearchMenuPresenter;
    /**
     * Code of the first album from getAudioAlbumData, used as the request key in lookGuShi.
     */
    private String mValue;
    private MenuListPresenter mMenuListPresenter;
    private TagMenuPresenter mTagPresenter;

    /**
     * The presenter and its callback are created once, and each call only repeats the album
     * request. On success the first album is marked checked, its code goes to mValue and lookGuShi
     * runs. An empty list or a failure only hides the loading view, which leaves resTypeBean
     * unfilled.
     */
    private void getAudioAlbumData() {
        if (mSearchMenuPresenter == null) {
            mSearchMenuPresenter = new SearchMenuPresenter(mDataSource);
            mSearchMenuPresenter.setView(new ISearchMenuView() {
                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    ResListResponse listResponse = StaticUtils.getResListResponse(response);
                    if (listResponse != null && listResponse.isSuccess()) {
                        PageBean<ResVo> pb = listResponse.getListpb();
                        if (pb != null && pb.getDataList() != null) {
                            if (pb.getDataList().size() > 0) {
                                pb.isFirst();
                                pb.hasMore();
                                List<ResVo> list = pb.getDataList();
                                ResVo resVo = list.get(0);
                                resVo.setChecked(true);
                                mValue = resVo.getCode();
                                lookGuShi();
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                }
            });
        }

        // The callback above is registered before this request, so the first reply has a listener.
        mSearchMenuPresenter.getAlbumList("", 2, 1);
    }

    /**
     * The presenter is created lazily with one shared callback. The reply's first page must exist,
     * because get(0) throws IndexOutOfBoundsException on an empty page list. Its bgMusicUrl
     * becomes the QuanoZoBean book code for EllaHelper.
     */
    private void getEllaPlay(ResVo resVo) {

        if (mPlayEllaUrlPresenter == null) {
            mPlayEllaUrlPresenter = new PlayEllaPresenter(GeneralDataSource.getInstance());
            mPlayEllaUrlPresenter.setView(new IPlayEllaUrlView() {
                @Override
                public void onFailed(String msg) {
                    MbLog.e(msg);
                }

                @Override
                public void onSuccess(GetPlayUrlEllaResponse response) {
                    MbLog.e("编号：" + response.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    QuanoZoBean quanoZoBean = new QuanoZoBean();
                    // The book code is read from the first page's background music URL field.
                    quanoZoBean.setBookCode(response.getPlaypaint().getPages().get(0).getBgMusicUrl());

                    // isFree is read from mEllaResVo, the item of the latest call, not from the
                    // reply.
                    EllaHelper.getInstance().setData(MainActivity.this, quanoZoBean, mEllaResVo.isFree());
                    //为下载进度设置监听
                    EllaHelper.getInstance().setDownLoadProcess(new DownLoadListener() {
                        @Override
                        public void Process(float process) {
                            // Shows the progress with one decimal, for example 42.37 becomes
                            // "42.4%".
                            Toaster.show(String.format("%.1f", process) + "%");
                        }

                        @Override
                        public void Complete() {

                        }
                    });

                }
            });
        }
        // Assigned before the request so the shared callback sees this call's item.
        mEllaResVo = resVo;
        mPlayEllaUrlPresenter.getPlayUrl(resVo.getCode(), 0);
    }

    //推送广告
    private void getPushMail() {
        // Only the first popup of the response is used, and nothing happens on failure or an empty
        // list.
        CommonADEngine.getInstance().HaveAdPosition(22, new CommonADEngine.IAdResultListener() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (null != response && response.isSuccess()) {
                    List<PopupVo> popups = response.popups;
                    if (null != popups && !popups.isEmpty()) {
                        PopupVo vo = response.popups.get(0);
                        if (null != vo) {
                            PushmailView pushmailView = new PushmailView(MainActivity.this);

                            // msgType 1 and 2 show the text as a title, and every other value
                            // loads the image into the view.
                            switch (vo.msgType) {
                                case 1://文字
                                case 2://图文
                                    pushmailView.setTitle(vo.msgText);
                                    break;
                                default://图片
                                    GlideUtils.loadPicture(vo.getImage(), pushmailView.getPushImageView());
                            }

                            pushmailView.setBackground(MainActivity.this, getResources().getColor(R.color.color_7));
                            // Tapping the banner opens the popup target through the same route as
                            // a dialog popup item.
                            pushmailView.setOnClickListener(v -> new OpenActivityUtil(MainActivity.this).openPopup(vo));
                            pushAnimator(pushmailView);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }


    /**
     * Requests up to three more categories from refreshFlag onward and stops at nine in total.
     * From 0 it requests 0, 1 and 2 and leaves refreshFlag at 3. Starting from 0 it only reaches
     * 0, 3, 6 and 9, which showData depends on.
     */
    private void initAddHomeData(String msg) {
        // Once all nine are requested it returns without scheduling showData, so extra load-more
        // or jump calls render nothing new.
        if (refreshFlag >= 9) return;
        for (int i = 0; i < 3; i++) {
            if (refreshFlag >= 9) break;
            initTagData(refreshFlag);
            refreshFlag++;
        }
        // Gives the first replies 300 ms before the polling starts.
        showData(300);
    }

    /**
     * Requests the pay-configured home page. On success it stores the banner elements and starts
     * getAudioAlbumData, which leads to lookGuShi.
     */
    private void initBannerPageData() {
        if (mBanerPagePresenter == null) {
            mBanerPagePresenter = new PagePresenter(mDataSource);
            mBanerPagePresenter.setView(new IPageView() {
                @Override
                public void onSuccess(PageResponse response) {
                    // Re-enabled on any success callback, even when the response or page is null.
                    mBinding.homeLeftAll.leftHome2.setEnabled(true);
                    if (null != response) {
                        PageVo pageVo = response.getPage();
                        if (null != pageVo) {
                            //首页轮播图数据
                            mBanRes = pageVo.getDynrecs();
                            getAudioAlbumData();
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // Each failure schedules another try one second later, with no limit. The
                    // retries stop only on success or when onDestroy clears mHandler.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initBannerPageData();
                        }
                    }, 1000);

                }
            });
        }
        mBanerPagePresenter.getPage(PayDelegate.getPayInterface().getHomePageId());
    }

    /**
     * An empty activity id only shows a toast. On success the coupons come from the first jsonData
     * entry, the "clickWindow" preference is set, and requestCouponReceive starts the claim chain.
     */
    private void initCouponAct(String eleValue) {
        if (TextUtils.isEmpty(eleValue)) {
            Toaster.show("没有活动id");
            return;
        }
        if (mActiCouponPresenter == null) {
            mActiCouponPresenter = new ActiCouponPresenter(GeneralDataSource.getInstance());
            mActiCouponPresenter.setView(new ICouponActView() {
                @Override
                public void onSuccess(CouponActResponse response) {
                    // Cleared first so an earlier list is not claimed again when this response has
                    // no data.
                    mCoupons = null;
                    if (null != response && response.isSuccess()) {
                        if (null != response.getJsonData() && response.getJsonData().size() > 0) {
                            CouponData data = response.getJsonData().get(0);
                            mCoupons = data.getCoupons();
                            SPStaticUtils.put("clickWindow", true);
                        }
                    }
                    // Runs even when the response carries no coupon data. mCoupons is then null.
                    requestCouponReceive();
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        mActiCouponPresenter.getData(eleValue);
    }

    /**
     * Every button jumps by its own tag, so their order in this array does not matter.
     */
    private void initHomeBtn() {
        homeTopIds = new ImageView[]{mBinding.homeTopAll.homeTop1, mBinding.homeTopAll.homeTop2, mBinding.homeTopAll.homeTop3, mBinding.homeTopAll.homeTop4,
                mBinding.homeTopAll.homeTop5, mBinding.homeTopAll.homeTop6, mBinding.homeTopAll.homeTop7, mBinding.homeTopAll.homeTop8, mBinding.homeTopAll.homeTop9};
        for (ImageView imageView : homeTopIds) {
            imageView.setOnClickListener(v -> {
                jumpToClickPosition(imageView);
            });
        }
    }

    /**
     * Order: popups, then top floors, which start the first three category requests, then the
     * banner page after 5 seconds. Pull-to-refresh also calls this, and each call schedules
     * another delayed banner request.
     */
    private void initHomeData() {
        initPopup();
        initTopPageData();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initBannerPageData();
            }
        }, 5000);
    }

    private void initHomeLeft() {
        // Shows the saved age label. The default "0-3岁" also matches the fallback index 0 in
        // RefreshAgeStatus.
        mBinding.homeLeft1Text.setText(MMKV.defaultMMKV().getString("age_value", "0-3岁"));
        // 设置点击事件监听器
        mBinding.homeLeft1Bg.setOnClickListener(v -> {
            new MainAgeDialog(mBinding.homeLeft1Bg).show(getSupportFragmentManager());
        });
        mBinding.homeLeftAll.leftHome1.setOnClickListener(v -> openActivityUtil.openSeePicBookActivity());
        mBinding.homeLeftAll.leftHome2.setOnClickListener(v -> {
            // Until the banner page has loaded, tapping this retries that request instead of
            // opening the audio screen.
            if (mBanRes.isEmpty()) {
                initBannerPageData();
            } else {
                openActivityUtil.openAudioActivity(resTypeBean, 0);
            }

        });
        mBinding.homeLeftAll.leftHome3.setOnClickListener(v -> openActivityUtil.openOrderPrice(null));
        mBinding.homeLeftAll.leftHome4.setOnClickListener(v -> openActivityUtil.openMyActivity());
        mBinding.homeLeftAll.leftHome5.setOnClickListener(v -> openActivityUtil.openSearchActivity());

    }

    /**
     * leftView is still null here, because initRecyclerView creates it later in onCreate. The
     * layout callback runs only after layout, when leftView exists.
     */
    private void initHomeTopView() {
        initHomeBtn();
        initHomeLeft();
        mBinding.homeLeftAll.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the spacer width is measured once and later size
                // changes of the menu are not picked up.
                mBinding.homeLeftAll.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mBinding.homeLeftAll.getRoot().getMeasuredWidth();
                int height = mBinding.homeLeftAll.getRoot().getMeasuredHeight();
                int[] location = new int[2];
                mBinding.homeLeftAll.getRoot().getLocationInWindow(location);
                int x = location[0];
                int y = location[1];

                MbLog.e("宽" + width + "<--->高" + height + "........x:" + x + "y:" + y);
                // For example, a menu 200 px wide at x 40 gives 240, so the spacer becomes 240 px
                // wide.
                leftDistance = width + x;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(leftDistance, ViewGroup.LayoutParams.WRAP_CONTENT);
                leftView.setLayoutParams(params);

            }
        });
    }

    /**
     * Stores the popup list and shows the first eligible one. A failure shows nothing.
     */
    private void initPopup() {
        CommonADEngine.getInstance().HaveAdPosition(2, new CommonADEngine.IAdResultListener() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response.isSuccess()) {
                    mPopups = response.getPopups();
                    showPopups();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

    /**
     * Pulling from the left edge refreshes and pulling past the right end loads more. Both wait
     * 600 ms on mHandler before acting.
     */
    private void initRefresh(SmartRefreshHorizontal smartRefreshHorizontal) {
        smartRefreshHorizontal.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshHorizontal.setRefreshFooter(new RefreshFooterWrapper(new MaterialHeader(this)), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        smartRefreshHorizontal.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MbLog.e("onLoadMore");
                // Stops any fling before new rows arrive, so the list does not keep scrolling
                // while it changes.
                mBinding.mainRy.stopScroll();//停止RecyclerView滚动
                mBinding.mainRy.stopNestedScroll();//停止嵌套滑动
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MbLog.e("onLoadMore结束");
                        initAddHomeData("加载更多");
                        // Finishes at once. The new rows appear later, when showData sees all
                        // replies.
                        refreshLayout.finishLoadMore(true);
                    }
                }, 600);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MbLog.e("onRefresh");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MbLog.e("onRefresh结束");
                        // The counters and maps are reset before initHomeData, so the category
                        // requests start again at index 0 with empty results.
                        refreshFlag = 0;//刷新后，重置为0
                        currentPositionIn = -1;
                        currentIntValue = 1;
                        if (!mRenderDataList.isEmpty()) mRenderDataList.clear();
                        if (!realCount.isEmpty()) realCount.clear();
                        failedCount = 0;
                        // The cached floors are cleared so initTopPageData requests them from the
                        // network instead of reusing them.
                        if (null != SplashActivity.mFloors && !SplashActivity.mFloors.isEmpty())
                            SplashActivity.mFloors.clear();
                        initHomeData();
                        refreshLayout.finishRefresh();
                    }
                }, 600);
            }
        });

    }

    /**
     * Cached floors from SplashActivity are used directly, and the first category batch starts
     * without a network call. Otherwise the home page is requested, and its success or failure
     * both lead to initAddHomeData, so category loading never waits on this request.
     */
    private void initTopPageData() {
        if (null != SplashActivity.mFloors && !SplashActivity.mFloors.isEmpty()) {
            homeAdapter.setBannerData(SplashActivity.mFloors);
            initAddHomeData("banner已有数据");
            return;
        }
        // The presenter and callback are created once, and later calls only repeat the request.
        if (mPagePresenter == null) {

            mPagePresenter = new PagePresenter(mDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onSuccess(PageResponse response) {
                    loadingHide();
                    if (null != response) {
                        PageVo pageVo = response.getPage();
                        if (null != pageVo) {
                            // 判断 mFloors 列表是否为空或空列表
                            if (null != SplashActivity.mFloors && !SplashActivity.mFloors.isEmpty())
                                SplashActivity.mFloors.clear();
                            // A new list replaces the old one. The clear above only empties the
                            // old list object.
                            SplashActivity.mFloors = new ArrayList<>();
                            // Nine empty slots, so set() works on every index even when the page
                            // has no floor for it.
                            for (int i = 0; i < 9; i++) {
                                SplashActivity.mFloors.add(new ArrayList<>());
                            }
                            // Slots 2 to 4 come from fixed page fields, and slots 0, 1 and 5 to 8
                            // come from the floors loop below.
                            SplashActivity.mFloors.set(2, pageVo.getExtrecs());
                            SplashActivity.mFloors.set(3, pageVo.getLayrecs());
                            SplashActivity.mFloors.set(4, pageVo.getPagerecs());

                            for (int i = 0; i < pageVo.getFloors().size(); i++) {
                                List<ElementVo> voList = pageVo.getFloors().get(i);
                                // Each floor is placed by a substring of its first element's part
                                // alias. A floor must have at least one element, a floor matching
                                // no alias is dropped, and a later floor with the same alias
                                // overwrites the slot.
                                if (voList.get(0).getPartAlias().contains("科普百科")) {
                                    SplashActivity.mFloors.set(5, pageVo.getFloors().get(i));
                                } else if (voList.get(0).getPartAlias().contains("英文绘本")) {
                                    SplashActivity.mFloors.set(6, pageVo.getFloors().get(i));
                                } else if (voList.get(0).getPartAlias().contains("能力提升")) {
                                    SplashActivity.mFloors.set(7, pageVo.getFloors().get(i));
                                } else if (voList.get(0).getPartAlias().contains("传统国学")) {
                                    SplashActivity.mFloors.set(8, pageVo.getFloors().get(i));
                                } else if (voList.get(0).getPartAlias().contains("免费专区")) {
                                    SplashActivity.mFloors.set(0, pageVo.getFloors().get(i));
                                } else if (voList.get(0).getPartAlias().contains("推荐阅读")) {
                                    SplashActivity.mFloors.set(1, pageVo.getFloors().get(i));
                                }
                            }
                        }
                        // Also runs when getPage() is null, and then passes whatever mFloors
                        // already holds.
                        homeAdapter.setBannerData(SplashActivity.mFloors);
                    }
                    initAddHomeData("请求banner成功");
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    MbLog.e(msg);
                    initAddHomeData("请求banner失败");
                }
            });
        }
        loadingShow(100);
        mPagePresenter.getPage(mPageIdHome);
    }


    /**
     * EventBus event delivered on the main thread. It saves the label, maps it to an index by
     * substring, for example "4-6岁" to 1, and uses 0 for any other text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshAgeStatus(AgeStatueBean ageStatueBean) {
        mBinding.homeLeft1Text.setText(ageStatueBean.getAgeText());
        MMKV.defaultMMKV().putString("age_value", ageStatueBean.getAgeText());
        if (ageStatueBean.getAgeText().contains("0-3岁")) {
            SaveDataUtil.saveArgSelect(0);
        } else if (ageStatueBean.getAgeText().contains("4-6岁")) {
            SaveDataUtil.saveArgSelect(1);
        } else if (ageStatueBean.getAgeText().contains("7-9岁")) {
            SaveDataUtil.saveArgSelect(2);
        } else if (ageStatueBean.getAgeText().contains("9岁以上")) {
            SaveDataUtil.saveArgSelect(3);
        } else {
            SaveDataUtil.saveArgSelect(0);
        }
        //当年龄改变之后看是不是要刷新数据
        if (!tagId.equals(allAgeTags[SaveDataUtil.getArgSelect()])) {
            // Reached only when the new age's tag differs from the tagId used by the last category
            // request. It reloads the first three categories but keeps the floors and banner.
            refreshFlag = 0;//刷新后，重置为0
            currentPositionIn = -1;
            currentIntValue = 1;
            if (!realCount.isEmpty()) realCount.clear();
            failedCount = 0;
            if (!mRenderDataList.isEmpty()) mRenderDataList.clear();
            initAddHomeData("根据年龄刷新");
        }

    }
    //--------兑换会员-----------------------------

    /**
     * 兑换会员
     *
     * @param code 兑换码
     */
    public void convertMember(String code) {
        if (TextUtils.isEmpty(code)) {
            Toaster.show(R.string.convert_code_not_null);
            return;
        }

        // The presenter is created once, so later codes reuse the same callback.
        if (mCDKPresenter == null) {
            mCDKPresenter = new CDKPresenter(GeneralDataSource.getInstance());
            mCDKPresenter.setView(new ICDKView() {
                @Override
                public void onSuccess(CDKResponse response) {
                    loadingHide();
                    if (response.isSuccess()) {
                        // On success the login state is re-posted with argument 4. On an
                        // unsuccessful reply the server text is shown.
                        ConfigManager.getInstant().getRequest().postAuth(4);
                    } else {
                        Toaster.show(response.getText());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    Toaster.show(msg);
                }
            });
        }
        mCDKPresenter.getData(code);
    }

    /**
     * Scrolls to the button's position and first loads enough categories when needed. With the
     * header at 0, position t holds category t-1, so refreshFlag >= t means that category has been
     * requested. A failed category is left out of realCount, which moves later rows one position
     * left.
     */
    private void jumpToClickPosition(ImageView imageView) {
        String tag = (String) imageView.getTag();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric tag.
        currentIntValue = Integer.parseInt(tag);
        if (refreshFlag >= currentIntValue) {
            // 在此处处理点击事件
            smootOffsetPosition();
        } else {
            // A gap over 3 needs two batches. For example, with refreshFlag 3 and tag 8: 3 to 5
            // load now, 6 to 8 load 2 s later, and the scroll comes 1.5 s after that.
            if (Integer.parseInt(tag) - refreshFlag > 3) {
                initAddHomeData("点击按钮时，还没加载");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initAddHomeData("点击按钮时，还没加载+1");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingHide();
                                smootOffsetPosition();
                            }
                        }, 1500);
                    }
                }, 2000);
            } else {
                // A gap of 3 or less needs one batch and a scroll after 1.5 s. These fixed delays
                // do not wait for showData to finish.
                initAddHomeData("点击按钮时，还没加载");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingHide();
                        smootOffsetPosition();
                    }
                }, 1500);
            }
        }
    }

    /**
     * Requests the list for mValue, which getAudioAlbumData sets. On success resTypeBean gets its
     * code, type "plist" and resType. A failure retries after 1.1 s, with no limit.
     */
    private void lookGuShi() {//查看古诗
        MbLog.e("lookGuShi");
        if (mPresenter == null) {
            mPresenter = new MenuListPresenter(GeneralDataSource.getInstance());
            mPresenter.setView(new IMenuListView() {
                @Override
                public void onListSuccess(ListResponse listResponse) {
                    if (listResponse.isSuccess()) {
                        if (listResponse.getList() != null) {

                            ListVo ressVo = listResponse.getList();
                            if (null != ressVo && listResponse.getList() != null) {

                                String code = listResponse.getList().getCode();
                                resTypeBean.setValue(code);
                                resTypeBean.setType("plist");
                                resTypeBean.setResType(listResponse.getList().getResType());
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lookGuShi();
                        }
                    }, 1100);
                }
            });
        }
        mPresenter.getData(mValue, 10);

    }

    /**
     * Records one category's result. A null or unsuccessful response adds nothing to realCount and
     * is counted in failedCount, so realCount only grows with successful requests.
     */
    private void onTagMenuList(MenuListResponse response, int index) {
        if (null != response && response.isSuccess()) {
            ResListResponse listResponse = StaticUtils.getResListResponse(response);
            PageBean<ResVo> pb = listResponse.getListpb();
            if (pb != null) {
                List<ResVo> list = pb.getDataList();
                currentPositionIn++;
                MbLog.e("currentPositionIn：" + currentPositionIn);
                MbLog.e("查看数据处理顺序：" + index + "------时间点：" + System.currentTimeMillis());
                // Keyed by index, so a second success for the same index replaces the entry and
                // realCount.size() does not grow.
                realCount.put(index, new HomeListVo(list, index, pb.getTotalCount()));
                return;
            }
        }
        failedCount++;
    }

    /**
     * The banner is one third of the screen wide and 60 dp high. It slides from just above the top
     * edge down to 50 dp in 500 ms, stays 10 s, slides back in 500 ms, and is then removed from
     * the window.
     */
    private void pushAnimator(View pushmailView) {
        //设置宽高，宽屏幕的三分之一
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, DensityUtil.dpToPx(MainActivity.this, 60));
        //设置对其方式，此处设置居中不受屏幕滚动影响
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 获取根视图并将推送视图添加到顶层
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // Added to the decor view, so it lies over the whole screen and does not move with the
        // list.
        rootView.addView(pushmailView, layoutParams);

        // Starts one full height above its resting place, for example -180 px for a 180 px tall
        // view, so it is hidden before the slide.
        pushmailView.setTranslationY(-layoutParams.height);
        pushmailView.setVisibility(View.VISIBLE);
        int offset = DensityUtil.dpToPxOffset(MainActivity.this, 50);
        // 定义动画，仅在Y轴方向上移动显示
        ObjectAnimator slideDownAnimator = ObjectAnimator.ofFloat(pushmailView, "translationY", -layoutParams.height, offset);
        slideDownAnimator.setDuration(500); // 设置动画持续时间为500毫秒

        // 定义动画，仅在Y轴方向上移动隐藏
        ObjectAnimator slideUpAnimator = ObjectAnimator.ofFloat(pushmailView, "translationY", offset, -layoutParams.height);
        slideUpAnimator.setDuration(500); // 设置动画持续时间为500毫秒
        // The delay is measured from when the slide-up animator is started, which is when the
        // slide-down ends.
        slideUpAnimator.setStartDelay(10000);//设置动画等待时间为10秒
        // 显示动画结束后开始隐藏动画
        slideDownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 开始隐藏动画
                slideUpAnimator.start();
            }
        });
        // 隐藏动画结束后的监听器
        slideUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden first and then removed, so a call to getPushMail adds a new view each
                // time instead of reusing this one.
                pushmailView.setVisibility(View.INVISIBLE);
                // 在隐藏动画结束后移除视图
                ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
                rootView.removeView(pushmailView); // 从根视图中移除视图
            }
        });

        // 启动显示动画
        slideDownAnimator.start();

    }

    /**
     * 请求领取优惠券列表
     */
    private void requestCouponReceive() {
        // null means there is no coupon data. An empty list means every coupon was claimed, and it
        // shows the success text.
        if (null == mCoupons) {
            Toaster.show("没有可以领取的优惠券");
            return;
        } else if (mCoupons.size() == 0) {
            Toaster.show("会员和优惠券已到账，可在“我的”页面查看");
            return;
        }
        //从列表顶部开始依次请求
        CouponActVo couponActVo = mCoupons.remove(0);
        // Claims the coupon that was just removed from the head. The next one is requested only
        // after this claim succeeds with a non-empty code. A failure or an unsuccessful reply
        // stops the chain and leaves the rest in mCoupons.
        if (couponActVo == null) return;
        String couponId = couponActVo.getCouponId();
        type = couponActVo.getType();
        // Created once, so its callback reads the shared type field instead of a value captured
        // per coupon.
        if (mCouponReceivePresenter == null) {
            mCouponReceivePresenter = new CouponReceivePresenter(GeneralDataSource.getInstance());
            mCouponReceivePresenter.setView(new ICouponReceiveView() {
                @Override
                public void onSuccess(CouponReceiveResponse response) {
                    if (null != response) {
                        // Set on every non-null reply, successful or not.
                        SPStaticUtils.put("can_receive_douyin", true);
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getCouponCode())) {
                            // Only type 2 codes are redeemed through convertMember. Other types go
                            // straight on to the next coupon.
                            switch (type) {
                                case 2:
                                    convertMember(response.getCouponCode());
                                    break;
                            }
                            end();
                            Toaster.show("会员和优惠券已到账，可在“我的”页面查看");
                        } else {
                            Toaster.show(response.getText());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }

                private void end() {
                    //领取成功后继续请求下一个
                    requestCouponReceive();
                }
            });
        }
        mCouponReceivePresenter.getData(couponId);
    }

    /**
     * Requests the menu for each item of mDataList in order, removing each one as it goes. A
     * success starts the next request, and a failure stops the chain silently.
     */
    private void requestMenuData() {

        if (null == mDataList || mDataList.size() == 0) {
            return;
        } else {
            mRequestCount += 1;
            // Consumes the head of the list. mRequestCount counts the requests made.
            ResVo vo = mDataList.remove(0);
            // A new presenter is made for each item, so each request has its own callback.
            mMenuListPresenter = new MenuListPresenter(mDataSource);
            mMenuListPresenter.setView(new IMenuListView() {
                @Override
                public void onListSuccess(ListResponse listResponse) {

                    if (listResponse.isSuccess()) {
                        PageBean<ResVo> pb = listResponse.getPb();
                        if (pb != null) {
                            pb.getDataList();
                            MbLog.e(listResponse.getList().toString());
                        }
                    }
                    requestMenuData();
                }

                @Override
                public void onFailed(String msg) {

                }
            });
            mMenuListPresenter.getData(vo.getCode(), 0);

        }
    }

    /**
     * Polls every 100 ms until realCount entries plus failed requests match the categories
     * requested (3, 6 or 9), then renders them all in index order.
     */
    private void showData(long delay) {
        // The runnable re-posts itself every 100 ms until the count is complete. There is no time
        // limit, and only onDestroy clearing mHandler stops it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MbLog.e("realCount宽:" + realCount.size());//以标记位为准，判断是否加载完毕
                // refreshFlag is 3, 6 or 9 whenever this runs. For example, refreshFlag 6 with 4
                // loaded and 1 failed gives 5 < 6, so it polls again.
                if (refreshFlag == 3) {
                    if (realCount.size() + failedCount < 3) {
                        showData(100);
                        return;
                    }
                } else if (refreshFlag == 6) {
                    if (realCount.size() + failedCount < 6) {
                        showData(100);
                        return;
                    }
                } else if (refreshFlag == 9) {
                    if (realCount.size() + failedCount < 9) {
                        showData(100);
                        return;
                    }
                }
                // Sorted so arrival order does not matter. Replies for 2, 0 and 1 still render as
                // 0, 1, 2.
                List<Integer> keyList = new ArrayList<>(realCount.keySet());
                Collections.sort(keyList);

                if (!mRenderDataList.isEmpty()) {
                    mRenderDataList.clear();
                }
                for (Integer key : keyList) {
                    HomeListVo value = realCount.get(key);
                    mRenderDataList.add(value);
                    MbLog.e("key值:" + key);
                    MbLog.e("value值:" + mRenderDataList);
                }
                homeAdapter.setList(mRenderDataList);
                // Jumps automatically only on the first render after a reset, when currentIntValue
                // is still 1.
                if (currentIntValue == 1) {
                    jumpToClickPosition(mBinding.homeTopAll.homeTop2);
                }
                loadingHide();
            }
        }, delay);
    }

    /**
     * The dialog cannot be closed by back or an outside tap. A null item means the popup was
     * dismissed, and the next queued popup is shown.
     */
    private void showPopupDialog(PopupVo vo) {
        PopupDialog popup = new PopupDialog(this);
        popup.setPopupList(vo);
        popup.setItemClickListener((v, item, position) -> {
            if (null == item) {
                showPopups();
            } else {
                // Only a logged-in user's tap closes the dialog. For a logged-out user it stays
                // open while the register screen opens.
                if (ConfigManager.getInstant().getUserBean().isLogin()) {
                    popup.dismiss();
                }
                // Voucher items start the coupon claim for logged-in users. Every other item type
                // opens its target through openPopup.
                if (item.eleType.equals("voucher")) {
                    if (ConfigManager.getInstant().getUserBean().isLogin()) {
                        initCouponAct(item.getEleValue());
                    } else {
                        new OpenActivityUtil(MainActivity.this).openRegisterActivity();
                    }
                } else {
                    new OpenActivityUtil(MainActivity.this).openPopup(item);
                }

            }
        });
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);

        builder.asCustom(popup).show();
    }

    //弹窗广告
    private void showPopups() {
        // Shows at most one popup per call. Rule 0 shows only if CommonVar.mAdDialogIsHaveShown is
        // false, and rule 1 shows only if the stored close date is not today.
        if (null != mPopups && mPopups.size() > 0) {
            PopupVo vo = mPopups.remove(0);
            // A skipped popup or one with another rule is dropped without a call for the next. The
            // queue only advances through the null-item path in showPopupDialog.
            if (vo.getRule() == 0 && !CommonVar.mAdDialogIsHaveShown) {
                showPopupDialog(vo);
            } else if (vo.getRule() == 1 && !DateUtil.isToday(MMKV.defaultMMKV().getLong(CommonVar.CLOSE_AD_DIALOG_DATE, 0))) {
                showPopupDialog(vo);
            }
        }
    }

    /**
     * Assumes the LinearLayoutManager set in initRecyclerView.
     */
    private void smootOffsetPosition() {
        // 处理Padding在左侧，要设置偏移
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mBinding.mainRy.getLayoutManager());
        // 10 dp in pixels. At density 2 that is 20.
        int gap = (int) (getResources().getDisplayMetrics().density * 10);
        // For example, with leftDistance 240 and gap 20, the row at currentIntValue is placed 260
        // px from the left edge, just past the menu.
        linearLayoutManager.scrollToPositionWithOffset(currentIntValue, leftDistance + gap);//设置偏移量，如果不需要预留空间，就设置为0就可以了
    }

    /**
     * Creates a new presenter for each category, so several requests run at once and each callback
     * keeps its own index. Every request shows the loading view and its callback hides it.
     */
    public void getTagMenuData(TagIdNameBean bvo, int index) {
        loadingShow(100);

        mTagPresenter = new TagMenuPresenter(mDataSource);
        mTagPresenter.setView(new ITagMenuListView() {
            @Override
            public void onSuccess(MenuListResponse response) {
                loadingHide();
                onTagMenuList(response, index);
            }

            @Override
            public void onFailed(String msg) {
                loadingHide();
                // A failure is counted in failedCount, so showData does not wait for it.
                onTagMenuList(null, 0);
            }
        });
        // Passes the bean's resType and combined id with 10 as the third argument.
        mTagPresenter.getData(bvo.getResType(), bvo.getId(), 10);
    }

    /**
     * A horizontal list with the spacer header at position 0. The adapter starts on mDataList, and
     * showData later passes mRenderDataList to setList.
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.mainRy.setLayoutManager(layoutManager);
        homeAdapter = new HomeAdapter(this, R.layout.home_list, mDataList);

        mBinding.mainRy.setAdapter(homeAdapter);

        // Built with the activity AppManager reports as current, not with this activity.
        leftView = new View(AppManager.getInstance().currentActivity());

        homeAdapter.addHeaderView(leftView, 0, 0);

        homeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter data, and getResTypeBean uses it on
                // mRenderDataList, which showData handed to the adapter.
                HomeListVo vo = (HomeListVo) adapter.getData().get(position);
                for (int i = 0; i <= listItemIds.length - 1; i++) {
                    if (view.getId() == listItemIds[i]) {
                        MbLog.e("第" + position + "个item的第" + i + "位置");
                        // The tenth slot opens "see more" for the current age tag with the row's
                        // position and total count.
                        if (i == 9) {
                            openActivityUtil.openSeeMoreActivity(tagId, vo.getCurrentPosition(), vo.getSumNum());
                        } else {
                            // resType 3 looks up the element's list first. A list of exactly one
                            // item asks for permission and then plays it through getEllaPlay. Any
                            // other size opens the book video screen.
                            if (vo.getImaList().get(i).getResType() == 3) {
                                // Assigned to the same field that requestMenuData uses, so a click
                                // replaces whatever presenter that chain was holding.
                                mMenuListPresenter = new MenuListPresenter(mDataSource);
                                int finalI = i;
                                mMenuListPresenter.setView(new IMenuListView() {
                                    @Override
                                    public void onListSuccess(ListResponse listResponse) {

                                        if (listResponse.isSuccess()) {
                                            PageBean<ResVo> pb = listResponse.getPb();
                                            if (pb != null) {
                                                List<ResVo> list = pb.getDataList();
                                                // 检查 list 中的元素数量是否为 1
                                                if (list.size() == 1) {
                                                    PermissionStoreUtil.requestPermission(MainActivity.this, new ComTipListener() {
                                                        @Override
                                                        public void onSuccess() {
                                                            getEllaPlay(list.get(0));
                                                        }
                                                    });
                                                } else {

                                                    ResTypeBean resTypeBean = getResTypeBean(position, finalI);
                                                    openActivityUtil.openBookVideoActivity(resTypeBean, 0);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(String msg) {

                                    }
                                });
                                mMenuListPresenter.getData(vo.getImaList().get(i).getCode(), 0);


                            } else if (vo.getImaList().get(i).getResType() == 2) {
                                // resType 2 opens the video screen and resType 1 opens the audio
                                // screen. Any other resType does nothing.
                                openActivityUtil.openVideoActivity(getResTypeBean(position, i), position);
                            } else if (vo.getImaList().get(i).getResType() == 1) {
                                openActivityUtil.openAudioActivity(getResTypeBean(position, i), position);
                            }
                        }
                    }
                }
            }
        });

        // 创建属性动画来隐藏左侧控件
        final ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(mBinding.homeLeftAll.getRoot(), "alpha", 1f, 0f);
        fadeOutAnimation.setDuration(300); // 设置动画持续时间

        // 创建属性动画来显示左侧控件
        final ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(mBinding.homeLeftAll.getRoot(), "alpha", 0f, 1f);
        fadeInAnimation.setDuration(300); // 设置动画持续时间

        mBinding.mainRy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging fades the left menu out, and stopping fades it back in. Both animators
                // have fixed start values, so a restart jumps to its start alpha.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 开始滑动，隐藏左侧控件
                    fadeOutAnimation.start();

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滑动，显示左侧控件
                    fadeInAnimation.start();

                }
            }
        });
    }

    /**
     * Builds the combined tag for this category index and starts its request. The reply goes to
     * onTagMenuList.
     */
    public void initTagData(int index) {
        TagIdNameBean bvo = getTagIdBean(index);
        // 发起网络请求获取数据
        getTagMenuData(bvo, index);
    }

    /**
     * Builds a "plist" bean from the clicked element's code, name and resType. It returns null
     * when mDataList is null.
     */
    private ResTypeBean getResTypeBean(int position, int i) {
        ResTypeBean resTypeBean = null;
        if (null != mDataList) {
            String code = mRenderDataList.get(position).getImaList().get(i).getCode();
            resTypeBean = new ResTypeBean();
            resTypeBean.setValue(code);
            resTypeBean.setType("plist");
            resTypeBean.setName(mRenderDataList.get(position).getImaList().get(i).getName());
            resTypeBean.setResType(mRenderDataList.get(position).getImaList().get(i).getResType());
        }
        return resTypeBean;
    }

    /**
     * Picks the age tag from the first true ConfigManager check, with the first tag as the
     * default. It stores that tag in the static tagId and combines it with the category tag as
     * "ageTag,categoryTag".
     */
    private TagIdNameBean getTagIdBean(int index) {
        if (ConfigManager.isArg0_3()) {
            tagId = "105647";
        } else if (ConfigManager.isArg4_6()) {
            tagId = "105662";
        } else if (ConfigManager.isArg7_9()) {
            tagId = "105678";
        } else if (ConfigManager.isArg9()) {
            tagId = "105764";
        } else {
            tagId = "105647";
        }
        // allTagId[index] throws ArrayIndexOutOfBoundsException if index is past the array's end.
        TagIdNameBean bvo = new TagIdNameBean(tagId + "," + allTagId[index], "plist", 3, 4, null, null);
        return bvo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init method, because they all reach views through
        // mBinding.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MbLog.e(String.valueOf(AppManager.getInstance().currentActivity()));
        initHomeTopView();
        initRefresh(mBinding.smartRefreshHorizon);
        // Must run before initHomeData, because initTopPageData calls homeAdapter.setBannerData.
        initRecyclerView();
        initHomeData();
        // Registered after the home data starts loading, so age events posted before this line are
        // not received.
        EventBus.getDefault().register(this);
        //检查版本更新
        UpdateHelper.getInstant().setUpdateInterface(this);
        // Registers this activity for the update callbacks and then requests an update check with
        // true.
        UpdateHelper.getInstant().requestUpdate(true);
        getPushMail();
    }

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static tag is cleared, and the pending handler work below is removed so no retry or
        // poll runs after destruction.
        tagId = null;
        EventBus.getDefault().unregister(this);
        Analytics.getInstance().onKillProcess();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Back opens the launcher instead of finishing this activity, so it stays alive with its
     * loaded rows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 创建切换到桌面的Intent
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            // 启动切换到桌面的Intent
            startActivity(home);
            // 返回true，表示我们已经处理了这个按键事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //检查网络状态
    @NetWorkMonitor
    public void onNetChange(NetWorkState netWorkState) {
        // Logs the network type only. The home data is not reloaded when the connection returns.
        if (netWorkState == NetWorkState.NONE) {
            MbLog.e("无网");
        } else if (netWorkState == NetWorkState.CELLULAR) {
            MbLog.e("流量");
        } else if (netWorkState == NetWorkState.WIFI) {
            MbLog.e("WIFI");
        }
    }

    @Override
    public boolean isCheckToday() {
        return true;
    }

    @Override
    public void isUpdate(boolean isUpdate) {

    }

    @Override
    public void installFail(boolean isForceUpdate) {
        // Forwards to isUpdate(false) only for an update that is not forced.
        if (!isForceUpdate) {
            isUpdate(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, including the first after onCreate, with the user's VIP state.
        if (CouponDownManager.getInstance().checkCouponDownEnv(true, ConfigManager.getInstant().getUserBean().isVIP())) {
            CouponDownManager.getInstance().showCouponDownDialog(getSupportFragmentManager(), true, new CouponDownDialog.OnClickListener() {


                @Override
                public void clickfqyh() {
                }

                @Override
                public void clickLjsy() {
                    // Only this button opens a screen, the order page. The other two do nothing
                    // here.
                    new OpenActivityUtil(MainActivity.this).openOrderPrice(null);
                }

                @Override
                public void clickClose() {
                }
            }, ConfigManager.getInstant().getUserBean().isVIP());

        }
    }
}
