/*
 * Shows the member's order history in a vlayout RecyclerView and offers a customer-service dialog.
 * onCreate builds the delegate adapter, with an order list section followed by an empty-center
 * section, before requesting data, so the presenter callbacks always find mAdapter set. Each
 * request shows a loading indicator that both callbacks hide. Success replaces the rows with the
 * response page's data list, and failure resets them with null. Clicking the service image opens a
 * dialog whose confirm action launches WxApiLauncher, with rapid repeat clicks ignored.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.res.MemberOrderGetResponse;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.adapter.delegate.BugRecordDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.BugRecordListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyCenterAdapter;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.OfficialAccountsDialog;
import com.brivetor.prisazo.iview.IMemberOrderProductView;
import com.brivetor.prisazo.presenter.MemberOrderProductPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActBuyRecordBinding;

import com.talvemex.child.story.wxapi.WxApiLauncher;

import java.util.ArrayList;

public class BuyRecordActivity extends BaseActivity implements View.OnClickListener {

    public BugRecordDelegateAdapter mAdapter;
    public MemberOrderProductPresenter mProductPresenter;
    public ActBuyRecordBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActBuyRecordBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }

    private void init() {
        initClick();
        initRecyclerView(mBinding.recyclerView);
        initBugRecordData();
    }

    private void initBugRecordData() {
        // The presenter and its view callbacks are created once; later calls only show loading and
        // request again.
        if (mProductPresenter == null) {
            mProductPresenter = new MemberOrderProductPresenter(GeneralDataSource.getInstance());
            mProductPresenter.setView(new IMemberOrderProductView() {
                @Override
                public void onSuccess(MemberOrderGetResponse memberOrderGetResponse) {
                    // 加载成功
                    loadingHide();
                    if (mAdapter != null) {
                        PageBean<OrderInfoVo> pb = memberOrderGetResponse.getPb();
                        // Only the current page's list is shown; each response replaces the
                        // previous rows.
                        mAdapter.resetData(pb.getDataList());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // 加载失败
                    loadingHide();
                    if (mAdapter != null) mAdapter.resetData(null);
                }
            });
        }
        loadingShow();
        mProductPresenter.getData();
    }

    private void initClick() {
        mBinding.imageViewService.setOnClickListener(this);
    }

    // 初始化数据适配器
    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        // 普通的数据加载
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        // Sections render in list order, so the order list comes before the empty-center section.
        list.add(new BugRecordListAdapter());
        list.add(new EmptyCenterAdapter(19));
        return list;
    }

    /**
     * 初始化recyclerview;
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        // The delegate adapter and the RecyclerView share one VirtualLayoutManager, and sections
        // are set before the adapter is attached.
        mAdapter = new BugRecordDelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<DelegateAdapter.Adapter> dataAdapter = initDataAdapter();
        mAdapter.setAdapters(dataAdapter);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // The service image is the only view registered here, so every accepted click opens the
        // dialog.
        if (StaticUtils.doubleClick()) return;
        // 点击客服
        showAttentionDialog();
    }

    public void showAttentionDialog() {
        // The dialog and its confirm listener are created on first use and reused after; the
        // online flag is set again before each show.
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            mOfficialAccountsDialog.setOnConfirmListener((bDialog, position, tag) -> WxApiLauncher.getInstance().launch());
        }
        mOfficialAccountsDialog.setOnLine(true);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    public OfficialAccountsDialog mOfficialAccountsDialog;

}
