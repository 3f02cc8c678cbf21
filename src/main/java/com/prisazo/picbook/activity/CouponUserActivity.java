/*
 * Lists the user's coupons with the same vlayout setup as the conversion screen: onCreate inflates
 * the binding, then init builds a delegate adapter holding a ConvertListAdapter and an
 * EmptyAdapter and requests record type 1. convertMember redeems a code and, on success, reloads
 * the list and calls postAuth(12). Both presenters are made lazily and released in onDestroy.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.ConvertListAdapter;
import com.prisazo.picbook.adapter.EmptyAdapter;
import com.prisazo.picbook.adapter.delegate.ConvertMemberDelegateAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.CDKRecordResponse;
import com.prisazo.picbook.data.respon.CDKResponse;
import com.prisazo.picbook.databinding.ActCouponUserBinding;
import com.prisazo.picbook.iview.ICDKRecordView;
import com.prisazo.picbook.iview.ICDKView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.CDKPresenter;
import com.prisazo.picbook.presenter.CDKRecordPresenter;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.CouponVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券界面
 */
public class CouponUserActivity extends BaseActivity implements View.OnClickListener {
    private CDKPresenter mCDKPresenter;
    private ActCouponUserBinding mBinding;
    /**
     * Receives the record list on every successful fetch; it is null until initRecyclerView runs.
     */
    private ConvertMemberDelegateAdapter mDelegateAdapter;
    private RecyclerView.RecycledViewPool mViewPool;
    /**
     * Holds the child adapter count, 2 for the list from initDatAdapter.
     */
    private int mAdapterSize;
    private CDKRecordPresenter mCDKRecordPresenter;

    /**
     * 获取优惠券
     */
    private void getConvertHistory() {
        // The record presenter and its view callback are built only on the first call and reused
        // later; a failed fetch leaves the shown list unchanged.
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(GeneralDataSource.getInstance());
            mCDKRecordPresenter.setView(new ICDKRecordView() {
                @Override
                public void onSuccess(CDKRecordResponse response) {
                    List<CouponVo> list = response.getList();
                    mDelegateAdapter.setData(list);
                }

                @Override
                public void onFailed(String error) {
                }
            });
        }
        // 1 优惠券类型,2兑换券类型
        mCDKRecordPresenter.getData(1);
    }

    private void init() {
        initView();
        // The adapter is created before the fetch because the success callback writes into
        // mDelegateAdapter.
        initRecyclerView();
        getConvertHistory();
    }

    /**
     * The delegate adapter receives ConvertListAdapter first and EmptyAdapter second.
     */
    private ArrayList<DelegateAdapter.Adapter> initDatAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new ConvertListAdapter());
        adapters.add(new EmptyAdapter());

        return adapters;
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new ConvertMemberDelegateAdapter(virtualLayoutManager);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        mViewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerView.setRecycledViewPool(mViewPool);
        ArrayList<DelegateAdapter.Adapter> adapters = initDatAdapter();
        mAdapterSize = adapters.size();
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
    }

    private void initView() {
    }

    //优惠券 兑换code
    public void convertMember(String data) {
        // An empty or null code stops here with a toast, so no loading indicator is shown and no
        // request is sent.
        if (TextUtils.isEmpty(data)) {
            Toaster.show(App.getInstance().getResources().getString(R.string.convert_code_not_null));
            return;
        }
        // The CDKPresenter and its callbacks are set up once; both callbacks hide the loading
        // indicator that is shown just before the request.
        if (mCDKPresenter == null) {
            mCDKPresenter = new CDKPresenter(GeneralDataSource.getInstance());
            mCDKPresenter.setView(new ICDKView() {
                @Override
                public void onFailed(String data) {
                    loadingHide();
                    Toaster.show(data);
                }

                @Override
                public void onSuccess(CDKResponse response) {
                    loadingHide();
                    // Only a successful response refreshes the coupon list and posts auth 12;
                    // otherwise the response text is toasted.
                    if (response.isSuccess()) {
                        Toaster.show(getResources().getString(R.string.convert_success));
                        getConvertHistory();
                        ConfigManager.getInstant().getRequest().postAuth(12);
                    } else {
                        Toaster.show(response.getText());
                    }
                }
            });
        }
        loadingShow();
        mCDKPresenter.getData(data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActCouponUserBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onClick(View v) {
        // The handler performs only the StaticUtils.doubleClick() check and takes no further
        // action.
        if (StaticUtils.doubleClick()) return;
    }

    /**
     * Background hook for BaseActivity, the same color_10 resource as the conversion screen.
     */
    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the conversion presenter and the record presenter are cancelled and released here.
        if (mCDKPresenter != null) {
            mCDKPresenter.cancelAllRequest();
            mCDKPresenter = null;
        }
        if (mCDKRecordPresenter != null) {
            mCDKRecordPresenter.cancelAllRequest();
            mCDKRecordPresenter = null;
        }
    }
}
