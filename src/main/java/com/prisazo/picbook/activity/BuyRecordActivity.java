/*
 * Shows the member's purchase records in a vlayout RecyclerView and offers a service button that
 * opens an official-accounts dialog. onCreate binds the layout, then init wires the click, builds
 * the adapter chain and asks MemberOrderProductPresenter for the orders. The presenter's callbacks
 * hide the loading indicator and replace the adapter's data: with the page's data list on success,
 * or with null on failure.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.BugRecordDelegateAdapter;
import com.prisazo.picbook.adapter.BugRecordListAdapter;
import com.prisazo.picbook.adapter.EmptyCenterAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.MemberOrderGetResponse;
import com.prisazo.picbook.databinding.ActBuyRecordBinding;
import com.prisazo.picbook.dialog.OfficialAccountsDialog;
import com.prisazo.picbook.iview.IMemberOrderProductView;
import com.prisazo.picbook.presenter.MemberOrderProductPresenter;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.OrderInfoVo;
import com.prisazo.picbook.vo.PageBean;
import com.talvemex.child.story.wxapi.WxApiLauncher;

import java.util.ArrayList;

/**
 * 购买记录
 */
public class BuyRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created on first use and reused on later clicks.
     */
    private OfficialAccountsDialog mOfficialAccountsDialog;

    private BugRecordDelegateAdapter mAdapter;
    private ActBuyRecordBinding mBinding;
    private MemberOrderProductPresenter mProductPresenter;

    private void init() {
        initClick();
        initRecyclerView(mBinding.recyclerView);
        initBugRecordData();
    }

    /**
     * The presenter and its view callback are built once; each call shows the loading indicator
     * and requests the orders again.
     */
    private void initBugRecordData() {

        if (mProductPresenter == null) {
            mProductPresenter = new MemberOrderProductPresenter(GeneralDataSource.getInstance());
            final IMemberOrderProductView view = new IMemberOrderProductView() {
                @Override
                public void onFailed(String error) {
                    // On failure the adapter is reset with null, so earlier rows are not left
                    // showing.
                    loadingHide();
                    if (mAdapter != null) {
                        mAdapter.resetData(null);
                    }
                }

                @Override
                public void onSuccess(MemberOrderGetResponse response) {
                    loadingHide();
                    if (mAdapter != null) {
                        // Only the page's data list is passed on; the other paging fields are not
                        // used here.
                        PageBean<OrderInfoVo> pb = response.getPb();
                        mAdapter.resetData(pb.getDataList());
                    }
                }
            };
            mProductPresenter.setView(view);
        }
        loadingShow();
        mProductPresenter.getData();

    }

    private void initClick() {
        mBinding.imageViewService.setOnClickListener(this);
    }

    /**
     * List order is screen order: the record list first, then the EmptyCenterAdapter.
     */
    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        list.add(new BugRecordListAdapter());
        list.add(new EmptyCenterAdapter(19));
        return list;
    }

    /**
     * mAdapter is created here, before initBugRecordData sends its request, so the callbacks find
     * it set.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        //2、创建VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        //3、设置recyclerview的布局管理器
        mAdapter = new BugRecordDelegateAdapter(virtualLayoutManager);
        recyclerView.setLayoutManager(virtualLayoutManager);
        //4、设置adapter
        ArrayList<DelegateAdapter.Adapter> list = initDataAdapter();
        mAdapter.setAdapters(list);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Only the service image uses this listener, so each accepted click opens the dialog; rapid
     * repeat clicks are dropped by StaticUtils.doubleClick.
     */
    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        showAttentionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActBuyRecordBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setMContentView(view);
        initNavigationAndBar();
        init();
    }

    public void showAttentionDialog() {
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            // Confirming calls WxApiLauncher's launch.
            mOfficialAccountsDialog.setOnConfirmListener((v, data, tag) -> {
                WxApiLauncher.getInstance().launch();
            });
        }
        // setOnLine(true) is applied on every show, including when the dialog is reused.
        mOfficialAccountsDialog.setOnLine(true);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
