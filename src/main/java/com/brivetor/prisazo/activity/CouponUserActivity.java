/*
 * Shows the user's coupon redemption history in a virtual-layout list and redeems codes typed by
 * the user. On create it binds the layout, builds the list and asks the record presenter for page
 * 1. The record callback hands the returned coupon list to the delegate adapter. convertMember
 * sends a code to the redemption presenter while a loading indicator shows. On a successful result
 * it reloads the history and posts an auth request with 12. Both presenters are created lazily on
 * first use, then cancelled and cleared in onDestroy.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.vo.CouponVo;
import com.brivetor.prisazo.adapter.delegate.ConvertMemberDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.ConvertListAdapter;
import com.brivetor.prisazo.adapter.vlayout.EmptyAdapter;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICDKRecordView;
import com.brivetor.prisazo.iview.ICDKView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.CDKPresenter;
import com.brivetor.prisazo.presenter.CDKRecordPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActCouponUserBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponUserActivity extends BaseActivity implements View.OnClickListener {
    public ActCouponUserBinding mBinding;
    public ConvertMemberDelegateAdapter mDelegateAdapter;
    public RecyclerView.RecycledViewPool mViewPool;
    /**
     * Holds the number of sub-adapters given to the delegate adapter, which is 2 with the current
     * initDatAdapter.
     */
    public int mAdapterSize;

    public CDKRecordPresenter mCDKRecordPresenter;
    public CDKPresenter mCDKPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActCouponUserBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    private void initView() {
    }

    /**
     * The presenter and its callback are built only on the first call. Later calls, such as the
     * reload after a redemption, reuse that presenter and request page 1 again.
     */
    private void getConvertHistory() {
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(GeneralDataSource.getInstance());
            mCDKRecordPresenter.setView(new ICDKRecordView() {
                @Override
                public void onSuccess(CDKRecordResponse response) {
                    // Whatever list the response carries goes straight into the adapter and
                    // replaces the shown records. A failed load leaves the current list as it was.
                    List<CouponVo> list = response.getList();
                    mDelegateAdapter.setData(list);
                }

                @Override
                public void onFailed(String err) {

                }
            });
        }
        mCDKRecordPresenter.getData(1);
    }


    /**
     * Order matters here: initRecyclerView must create mDelegateAdapter before getConvertHistory
     * starts a request, because the success callback writes into that adapter.
     */
    private void init() {
        initView();
        initRecyclerView();
        getConvertHistory();
    }


    /**
     * The order of this list sets the vertical order on screen: the convert-list block comes first
     * and the empty block sits below it.
     */
    private ArrayList<DelegateAdapter.Adapter> initDatAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        ConvertListAdapter convertListAdapter = new ConvertListAdapter();
        adapters.add(convertListAdapter);
        adapters.add(new EmptyAdapter());

        return adapters;
    }

    private void initRecyclerView() {
        // One layout manager is shared by the delegate adapter and the RecyclerView, because
        // vlayout lays out the sub-adapters through it.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new ConvertMemberDelegateAdapter(layoutManager);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mViewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerView.setRecycledViewPool(mViewPool);

        ArrayList<DelegateAdapter.Adapter> adapters = initDatAdapter();
        mAdapterSize = adapters.size();
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()){
            return;
        }
    }

    /**
     * A null or empty code only shows a toast and returns, so no request and no loading indicator
     * start.
     */
    public void convertMember(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastManager.showText(App.getInstance().getResources().getString(R.string.convert_code_not_null));
            return;
        }

        // Created once and kept in a field, so later redemptions reuse the same presenter and
        // callback.
        if (mCDKPresenter == null) {
            mCDKPresenter = new CDKPresenter(GeneralDataSource.getInstance());
            mCDKPresenter.setView(new ICDKView() {
                @Override
                public void onSuccess(CDKResponse response) {
                    loadingHide();
                    // A call can succeed at the network level but still carry a failed result. In
                    // that case the server's own message text is shown instead.
                    if (response.isSuccess()) {
                        ToastManager.showText(getResources().getString(R.string.convert_success));
                        // Reloads page 1 so the newly redeemed coupon shows up, then posts the
                        // auth request with 12.
                        getConvertHistory();
                        ConfigManager.getInstant().getRequest().postAuth(12);
                    } else {
                        ToastManager.showText(response.getText());
                    }
                }

                @Override
                public void onFailed(String err) {
                    loadingHide();
                    ToastManager.showText(err);
                }
            });
        }
        // Each callback calls loadingHide, so the indicator shown here is cleared on both success
        // and failure.
        loadingShow();
        mCDKPresenter.getData(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending redemption and record requests and drops the presenters.
        if (mCDKRecordPresenter != null) {
            mCDKRecordPresenter.cancelAllRequest();
            mCDKRecordPresenter = null;
        }
        if (mCDKPresenter != null) {
            mCDKPresenter.cancelAllRequest();
            mCDKPresenter = null;
        }
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
