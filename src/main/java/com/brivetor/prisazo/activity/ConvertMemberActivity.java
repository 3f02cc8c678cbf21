/*
 * Redeems a membership code and lists past redemptions. The history comes from CDKRecordPresenter
 * and is shown by a ConvertMemberDelegateAdapter holding a ConvertListAdapter and an EmptyAdapter.
 * The code typed in editConvertCode is sent by CDKPresenter when the button is tapped. A
 * successful redemption reloads the history and posts auth through ConfigManager's request object,
 * and onDestroy cancels both presenters' outstanding requests.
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
import com.talvemex.child.story.databinding.ActConvertMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: ConvertMemberActivity
 */
public class ConvertMemberActivity extends BaseActivity implements View.OnClickListener {

    public ActConvertMemberBinding mBinding;
    public CDKRecordPresenter mCDKRecordPresenter;
    public ConvertMemberDelegateAdapter mMemberAdapter2;
    /**
     * A pool created for this list alone and set on the RecyclerView before the adapter.
     */
    public RecyclerView.RecycledViewPool mViewPool;
    /**
     * Number of sub-adapters given to the delegate adapter, 2 with the list built by
     * initDatAdapter.
     */
    public int mAdapterSize;


    /**
     * The presenter is created lazily on first use and reused, so repeated history loads share one
     * view callback.
     */
    private void getConvertHistory() {
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(GeneralDataSource.getInstance());
            mCDKRecordPresenter.setView(new ICDKRecordView() {
                @Override
                public void onSuccess(CDKRecordResponse response) {
                    // The returned list replaces the adapter's data as a whole; a failed load is
                    // ignored and the previous list stays.
                    List<CouponVo> list = response.getList();
                    mMemberAdapter2.setData(list);
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        mCDKRecordPresenter.getData(2);
    }

    private void init() {
        initView();
        // The adapter must exist before getConvertHistory, since its success callback writes into
        // mMemberAdapter2.
        initRecyclerView();
        getConvertHistory();
    }

    private ArrayList<DelegateAdapter.Adapter> initDatAdapter() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        list.add(new ConvertListAdapter());
        list.add(new EmptyAdapter());
        return list;
    }


    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mMemberAdapter2 = new ConvertMemberDelegateAdapter(virtualLayoutManager);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        mViewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerView.setRecycledViewPool(mViewPool);
        ArrayList<DelegateAdapter.Adapter> list = initDatAdapter();
        mAdapterSize = list.size();
        mMemberAdapter2.setAdapters(list);

        mBinding.recyclerView.setAdapter(mMemberAdapter2);
    }


    private void initView() {
        mBinding.btnConvert.setOnClickListener(this::onClick);
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }

    public CDKPresenter mCDKPresenter;

    public void convertMember(String cdk) {
        // An empty code shows a toast and returns before any request or loading indicator.
        if (TextUtils.isEmpty(cdk)) {
            ToastManager.showText(App.getInstance().getResources().getString(R.string.convert_code_not_null));
            return;
        }

        if (mCDKPresenter == null) {
            mCDKPresenter = new CDKPresenter(GeneralDataSource.getInstance());
            mCDKPresenter.setView(new ICDKView() {
                @Override
                public void onSuccess(CDKResponse response) {
                    // The loading indicator shown before the request is hidden in both callbacks,
                    // success and failure alike.
                    loadingHide();
                    if (response.isSuccess()) {
                        ToastManager.showText(getResources().getString(R.string.convert_success));
                        // Reloading the history lets the new redemption appear in the list without
                        // leaving the screen.
                        getConvertHistory();
                        ConfigManager.getInstant().getRequest().postAuth(12);
                    } else {
                        ToastManager.showText(response.getText());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    ToastManager.showText(msg);
                }
            });
        }
        loadingShow();
        mCDKPresenter.getData(cdk);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActConvertMemberBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are cancelled and cleared, so requests started by this screen are not
        // left running after it ends.
        if (mCDKPresenter != null) {
            mCDKPresenter.cancelAllRequest();
            mCDKPresenter = null;
        }
        if (mCDKRecordPresenter != null) {
            mCDKRecordPresenter.cancelAllRequest();
            mCDKRecordPresenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the convert button is registered, so every accepted click submits the current text
        // of the code field.
        if (StaticUtils.doubleClick()) return;
        String text = mBinding.editConvertCode.getText().toString();
        convertMember(text);
    }
}
