/*
 * Shows the detail page of a list given by the "value" intent extra: a blurred cover background, a
 * header, and a paged item list built from four VirtualLayout sub-adapters held in a
 * MenuDetailsDelegateAdapter. MenuListPresenter loads pages of 10. The first page fills the top
 * section, and later pages come from LoadMoreScrollListener, which calls hasMore and loadMore. A
 * scroll listener adds up the vertical scroll to fade in a top bar, to show the title and share
 * button, and to switch the list title background. The activity is registered with EventBus from
 * onCreate to onDestroy and refreshes auth state on login or auth events.
 */
package com.brivetor.prisazo.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.vo.ImgJson;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.gyf.immersionbar.ImmersionBar;
import com.brivetor.prisazo.adapter.delegate.MenuDetailsDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsListAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsListTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsStatusAdapter;
import com.brivetor.prisazo.adapter.vlayout.MenuDetailsTopAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.ShareDialog;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.iview.IMenuListView;
import com.brivetor.prisazo.loadmore.LoadMoreScrollListener;
import com.brivetor.prisazo.loadmore.OnLoadMoreListener;
import com.brivetor.prisazo.presenter.MenuListPresenter;
import com.brivetor.prisazo.transform.ItemDecorationDR;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.databinding.ActMenuDetailsBinding;

import com.brivetor.prisazo.util.GlideUtils;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @desc: 歌单详情
 */
public class MenuDetailsActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {

    public static final String TAG = "MenuDetailsActivity";

    public ActMenuDetailsBinding mBinding;

    /**
     * List code from the "value" extra, passed to the presenter on the first request.
     */
    public String mValue;

    public MenuListPresenter mPresenter;

    public MenuDetailsDelegateAdapter mDelegateAdapter;

    public ShareDialog mShareDialog;

    /**
     * Status bar height in pixels, set in initHeader and used to shorten the fade distance.
     */
    public int mBannerHeight;

    /**
     * The most recently loaded list. It is null until the first successful response, and the title
     * and share button depend on it.
     */
    public ListVo mListVo;

    /**
     * Set only once, so later pages do not reload the blurred background.
     */
    public ImgJson mImgJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMenuDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        // mValue must be read before init, because initData passes it to the presenter.
        mValue = getIntent().getStringExtra("value");
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public int getStatusBarColor() {
        // A transparent status bar lets the blurred image and the fading top bar show behind it.
        return android.R.color.transparent;
    }

    @Override
    public void initImmersionStatusBar() {
        super.initImmersionStatusBar();
        // Makes the header view sit below the status bar instead of under it.
        ImmersionBar.setTitleBar(this, mBinding.headerView);
    }

    /**
     * initRecyclerView must run before initData, because the success callback writes into
     * mDelegateAdapter.
     */
    private void init() {
        initHeader();
        initClick();
        initRecyclerView(mBinding.recyclerView);
        initData();
        initStatus();
    }

    private void initClick() {
        mBinding.imageViewShare.setOnClickListener(this::onClick);
    }

    private void initBlurImageView(ImgJson imgJson) {
        // Only the first non-null image is used; later responses keep the existing background.
        if (imgJson != null && mImgJson == null) {
            mImgJson = imgJson;
            final String imageUrl = StaticUtils.getIMGJson(mImgJson, 11);
            final RequestOptions requestOptions = GlideUtils.getRequestOptions(false)
                .transform(new BlurTransformation(1, 10));
            GlideUtils.loadPicture(imageUrl, mBinding.imageViewBlur, requestOptions);
        }
    }

    private void initData() {
        Log.i(TAG, "initData: ");

        if (mPresenter == null) {
            mPresenter = new MenuListPresenter(GeneralDataSource.getInstance());
            mPresenter.setView(new IMenuListView() {
                @Override
                public void onFailed(String message) {
                    // A failure only hides the loading indicator; data already shown stays in
                    // place.
                    loadingHide();
                }

                @Override
                public void onListSuccess(ListResponse response) {
                    Log.i(TAG, "onListSuccess: ");
                    loadingHide();
                    // A response that is not successful is ignored apart from hiding the loading
                    // indicator.
                    if (response.isSuccess()) {
                        mListVo = response.getList();

                        // 初始化背景图
                        if (mListVo != null) {
                            initBlurImageView(mListVo.getImgJson());
                        }

                        PageBean<ResVo> pb = response.getPb();
                        if (pb != null) {

                            List<ResVo> dataList = pb.getDataList();
                            // The top section and total count are set only for the first page;
                            // isFirst is also passed on so the adapter can tell a first page from
                            // a later one.
                            if (pb.isFirst()) {
                                mDelegateAdapter.setTopData(mListVo, pb.getTotalCount());
                            }
                            mDelegateAdapter.setListData(mListVo, dataList, pb.isFirst());
                        }
                    }
                }
            });
        }

        // 开始请求数据
        loadingShow();
        // Requests the list given by mValue with a page size of 10.
        mPresenter.getData(mValue, 10);
    }

    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        // The order of this list is the order in which the sections appear on screen.
        ArrayList<DelegateAdapter.Adapter> adapter = new ArrayList<>();
        adapter.add(new MenuDetailsStatusAdapter(this));
        adapter.add(new MenuDetailsTopAdapter(this));
        adapter.add(new MenuDetailsListTitleAdapter(this));
        adapter.add(new MenuDetailsListAdapter(this));
        return adapter;
    }

    private void initHeader() {
        mBannerHeight = ImmersionBar.getStatusBarHeight(this);
        Log.i(TAG, "initHeader: "+mBannerHeight);
    }

    private void initRecyclerView(RecyclerView recycleView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);

        /**
         * 内置一个Adapter:DelegateAdapter（已实现LayoutHelperAdapter）
         * 此Adapter实现了界面的View与VirtualLayout直接的桥梁
         * 如果有多种Adapter，可用setAdapters（）方法， 毕竟一个item对应一个LayoutHelper
         */
        mDelegateAdapter = new MenuDetailsDelegateAdapter(layoutManager);
        // Starts the next page through hasMore and loadMore when the list scrolls near its end.
        recycleView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, this));
        // Adds no offsets except a 38 dp bottom gap under the last item.
        recycleView.addItemDecoration(new ItemDecorationDR(0, 0, 0, 0) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (isLast(parent, view)) {
                    outRect.bottom = ConvertUtils.dp2px(38.0F);
                }
            }
        });
        ArrayList<DelegateAdapter.Adapter> list = initDataAdapter();
        mDelegateAdapter.setAdapters(list);
        recycleView.setAdapter(mDelegateAdapter);

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Total vertical scroll in pixels since the list was created.
            public int totalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalDy += dy;
                // Kept at zero or above so an upward overscroll cannot give a negative alpha.
                if (totalDy < 0) {
                    totalDy = 0;
                }
                // The fade distance is 287 minus the banner height in dp minus 38. For example, a
                // banner height of 24 dp gives 287 - 24 - 38 = 225 dp.
                int fadeDistance = 287 - ConvertUtils.px2dp(mBannerHeight) - 38;
                // For example, a fade distance of 225 dp at density 2 is 450 px, so a totalDy of
                // 225 px gives a scale of 0.5.
                float scale = (float) totalDy / ConvertUtils.dp2px(fadeDistance);
                Log.i(TAG, "onScrolled: "+scale);

                mBinding.viewTopStatus.setAlpha(scale);

                // With the numbers above, the title and share button appear at 405 px of scroll.
                if (scale >= 0.9) {
                    if (mListVo != null) {
                        mBinding.headerView.setText(mListVo.getName());
                    }
                    mBinding.imageViewShare.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imageViewShare.setVisibility(View.INVISIBLE);
                    mBinding.headerView.setText(null);
                }

                // With the same numbers, the list title background changes at 720 px.
                mDelegateAdapter.setListTitleBg(scale >= 1.6);
            }
        });
    }

    private void initStatus() {
        // Starts fully transparent, which matches a totalDy of zero.
        mBinding.viewTopStatus.setAlpha(0.0f);

        ViewGroup.LayoutParams layoutParams = mBinding.viewTopStatus.getLayoutParams();
        // The height uses the same status bar height stored in mBannerHeight, plus the same 38
        // that is subtracted from the fade distance.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(38.0F);
        mBinding.viewTopStatus.setLayoutParams(layoutParams);
    }

    @Override
    public boolean hasMore() {
        // mPresenter is created in initData during onCreate, so it is set before any scroll can
        // call this.
        return mPresenter.isHasMoreData();
    }

    @Override
    public void loadMore() {
        mPresenter.getMoreData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(final LoginPayStatues event) {
        Log.i(TAG, "onLoginStatues: "+event.action);
        // Other event kinds are ignored.
        if (event.isLogin() || event.isAuth()) {
            if (mDelegateAdapter != null) {
                mDelegateAdapter.onInitAuth();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the share button uses this listener, so any click here opens sharing.
        showShare();
    }

    public void showShare() {
        // Nothing is shared until a list has loaded.
        if (mListVo == null) {
            return;
        }
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }

        // Shares with the "plist" type, the list code and the list name.
        mShareDialog.setShareData("plist", mListVo.getCode(), mListVo.getName());
        mShareDialog.setDes(mListVo.getDes());
        mShareDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void updateItemDown(boolean more) {
        // Passes the flag straight to the delegate adapter.
        mDelegateAdapter.updateItemDown(more);
    }

}
