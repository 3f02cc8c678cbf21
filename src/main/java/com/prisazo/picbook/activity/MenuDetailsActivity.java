/*
 * Shows a list detail screen: it requests a list by the "value" intent extra through
 * MenuListPresenter, feeds the response into a four-section virtual-layout RecyclerView, and lets
 * scrolling fade in a top status bar, header title and share button. The presenter callback and
 * the scroll listener share mListVo and mDelegateAdapter, so the adapter must exist before the
 * first request, which is why init builds the RecyclerView before calling initData. Paging comes
 * from LoadMoreScrollListener calling hasMore and loadMore. After a successful response carrying a
 * list, a delayed task opens the audio screen for that list and finishes this one; mHandler holds
 * that task and failure retries, and onDestroy clears both.
 */
package com.prisazo.picbook.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.adapter.MenuDetailsListAdapter;
import com.prisazo.picbook.adapter.MenuDetailsListTitleAdapter;
import com.prisazo.picbook.adapter.MenuDetailsStatusAdapter;
import com.prisazo.picbook.adapter.MenuDetailsTopAdapter;
import com.prisazo.picbook.adapter.delegate.MenuDetailsDelegateAdapter;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.databinding.ActMenuDetailsBinding;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.listener.LoadMoreScrollListener;
import com.prisazo.picbook.listener.OnLoadMoreListener;
import com.prisazo.picbook.presenter.MenuListPresenter;
import com.prisazo.picbook.transform.ItemDecorationDR;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ImgJson;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MenuDetailsActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {
    private static final String TAG = "MenuDetailsActivity";
    private ActMenuDetailsBinding mBinding;
    /**
     * Status bar height in pixels, read in initHeader and used to size the scroll distance over
     * which the top bar fades in.
     */
    private int mBannerHeight;
    private MenuDetailsDelegateAdapter mDelegateAdapter;
    private MenuListPresenter mPresenter;
    private ListVo mListVo;
    private ShareDialog mShareDialog;
    private String mValue;
    private ImgJson mImgJson;
    /**
     * Main-thread handler for the delayed open-and-finish task and for failed-request retries; its
     * queue is cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();

    /**
     * Order matters: initRecyclerView creates mDelegateAdapter, which the presenter callback
     * started by initData writes into, and initHeader sets mBannerHeight before any scroll event
     * reads it.
     */
    private void init() {
        initHeader();
        initClick();
        initRecyclerView(mBinding.recyclerView);
        initData();
        initMenuStatus();
        ImmersionBar.setTitleBar(this, mBinding.headerView);
    }

    private void initBlurImageView(ImgJson imgJson) {
        // Only the first non-null image set is used; once mImgJson is stored, later pages cannot
        // replace the blurred background.
        if (imgJson == null || mImgJson != null) return;
        mImgJson = imgJson;
        String url = StaticUtils.getIMGJson(imgJson, 11);
        RequestOptions options = GlideUtils.getRequestOptions(false).transform(new BlurTransformation(1, 10));
        GlideUtils.loadPicture(url, mBinding.imageViewBlur, options);
    }

    private void initClick() {
        mBinding.imageViewShare.setOnClickListener(this::onClick);
    }

    private void initData() {
        Log.i(TAG, "initData: ");
        // The presenter and its view callback are built once; retries from onFailed reuse them and
        // only reissue the request.
        if (mPresenter == null) {
            mPresenter = new MenuListPresenter(GeneralDataSource.getInstance());
            mPresenter.setView(new IMenuListView() {
                @Override
                public void onListSuccess(ListResponse response) {
                    Log.i(TAG, "onListSuccess: ");
                    // Unsuccessful responses are dropped here without scheduling anything; only
                    // onFailed schedules a retry.
                    if (!response.isSuccess()) return;
                    mListVo = response.getList();
                    if (mListVo != null) {
                        initBlurImageView(mListVo.getImgJson());
                    }

                    PageBean<ResVo> pb = response.getPb();
                    // Without page data the blur image may still be set, but no adapter section is
                    // updated and the audio screen is not opened.
                    if (pb == null) return;
                    List<ResVo> datas = pb.getDataList();
                    // Header data and total count are set only on the first page; every page
                    // passes its isFirst flag so the adapter can tell the first page from later
                    // ones.
                    if (pb.isFirst()) {
                        mDelegateAdapter.setTopData(mListVo, pb.getTotalCount());
                    }
                    mDelegateAdapter.setListData(mListVo, datas, pb.isFirst());

                    if (mListVo != null) {
                        String plistId = mListVo.getCode();
                        ResTypeBean resTypeBean = new ResTypeBean();
                        resTypeBean.setValue(plistId);
                        resTypeBean.setType("plist");
                        resTypeBean.setResType(mListVo.getResType());

                        // Runs for each successful page with a list, so a load-more response posts
                        // another delayed task; one second later the audio screen opens for this
                        // list's code with type "plist", and this activity finishes.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openActivityUtil.openAudioActivity(resTypeBean, 0);
                                finish();
                            }
                        }, 1000);
                    }


                }

                @Override
                public void onFailed(String message) {
                    // retry after a short delay
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-entering initData skips presenter creation and calls getData
                            // again with the same mValue; a source that keeps failing is retried
                            // every 1.1 seconds until onDestroy clears the handler.
                            initData();
                        }
                    }, 1100);
                }
            });
        }
        mPresenter.getData(mValue, 10);
    }

    /**
     * Section order here is the on-screen order: status, top, list title, then list items.
     */
    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new MenuDetailsStatusAdapter(this));
        adapters.add(new MenuDetailsTopAdapter(this));
        adapters.add(new MenuDetailsListTitleAdapter(this));
        adapters.add(new MenuDetailsListAdapter(this));
        return adapters;
    }

    private void initHeader() {
        mBannerHeight = ImmersionBar.getStatusBarHeight(this);
        Log.i(TAG, "initHeader: " + mBannerHeight);
    }

    private void initMenuStatus() {
        mBinding.viewTopStatus.setAlpha(0f);
        ViewGroup.LayoutParams layoutParams = mBinding.viewTopStatus.getLayoutParams();
        // Covers the status bar plus a 38dp bar; alpha starts at 0 and is raised by scrolling.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(38);
        mBinding.viewTopStatus.setLayoutParams(layoutParams);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new MenuDetailsDelegateAdapter(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, this));
        recyclerView.addItemDecoration(new ItemDecorationDR(0, 0, 0, 0) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the final item gets a 38dp bottom gap; other items keep the zero offsets
                // passed to the base decoration.
                if (isLast(parent, view)) {
                    outRect.bottom = ConvertUtils.dp2px(38);
                }
            }
        });
        ArrayList<DelegateAdapter.Adapter> adapterList = initDataAdapter();
        mDelegateAdapter.setAdapters(adapterList);
        recyclerView.setAdapter(mDelegateAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy;

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy accumulates scroll distance since setup and is floored at 0, so
                // scrolling back past the top cannot push alpha negative.
                totalDy += dy;
                if (totalDy < 0) totalDy = 0;
                // The fade distance is 287dp minus the status bar height in dp minus the 38dp bar;
                // with a 24dp status bar, alpha reaches 0.9 after about 202dp of scrolling, 1
                // after 225dp and 1.6 after 360dp.
                float alpha = (float) totalDy
                        / ConvertUtils.dp2px(287 - ConvertUtils.px2dp(mBannerHeight) - 38);
                Log.i(TAG, "onScrolled: " + alpha);
                mBinding.viewTopStatus.setAlpha(alpha);
                // From 0.9 the list name fills the header and the share button shows; below it
                // both are cleared, so no title appears while the top section is in view.
                if (alpha >= 0.9) {
                    if (mListVo != null) {
                        mBinding.headerView.setText(mListVo.getName());
                    }
                    mBinding.imageViewShare.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imageViewShare.setVisibility(View.INVISIBLE);
                    mBinding.headerView.setText(null);
                }
                // The list title background flag flips at 1.6, farther down than the point where
                // the top bar is fully faded in.
                mDelegateAdapter.setListTitleBg(alpha >= 1.6);
            }
        });
    }

    @Override
    public boolean hasMore() {
        // Queried by LoadMoreScrollListener; mPresenter exists because init runs initData before
        // the user can scroll.
        return mPresenter.isHasMoreData();
    }

    @Override
    public void loadMore() {
        mPresenter.getMoreData();
    }

    @Override
    public void onClick(View view) {
        showShare();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMenuDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        loadingShow();
        initNavigationAndBar();
        // mValue must be read before init, since initData passes it to getData.
        mValue = getIntent().getStringExtra("value");

        // Registered before init so login or auth events arriving during loading are delivered;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending open-audio task and any scheduled retry so they cannot run against a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        loadingHide();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues event) {
        Log.i(TAG, "onLoginStatues: " + event.action);
        if ((event.isLogin() || event.isAuth())) {//重新授权或者登录
            if (mDelegateAdapter != null) {
                // The null check guards the case where the adapter has not been created yet.
                mDelegateAdapter.onInitAuth();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showShare() {
        // The dialog is created once and reused. Before a list has loaded there is nothing to share.
        if (mListVo == null) return;
        if (mShareDialog == null) mShareDialog = new ShareDialog(this);
        mShareDialog.setShareData("plist", mListVo.getCode(), mListVo.getName());
        mShareDialog.setDes(mListVo.getDes());
        mShareDialog.show(getSupportFragmentManager());
    }

    /**
     * Forwards to the adapter; callable only after initRecyclerView has run, as mDelegateAdapter
     * is null until then.
     */
    public void updateItemDown(boolean isDown) {
        mDelegateAdapter.updateItemDown(isDown);
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }
}
