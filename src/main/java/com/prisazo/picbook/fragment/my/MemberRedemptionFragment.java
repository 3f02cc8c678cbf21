/*
 * Runs a screen where the user types a redemption code, submits it, and sees a list of past
 * redemption records. init wires the back button, the submit icon and the keyboard Done key,
 * builds the RecyclerView, then loads the history. Submitting goes through a CDKPresenter created
 * on first use; a successful response reloads the history through the record presenter and posts
 * an auth request. Both presenters are built once and reused, and the code presenter is cancelled
 * and dropped in onDestroy.
 */
package com.prisazo.picbook.fragment.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.adapter.ConvertListAdapter;
import com.prisazo.picbook.adapter.EmptyAdapter;
import com.prisazo.picbook.adapter.delegate.ConvertMemberDelegateAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.CDKRecordResponse;
import com.prisazo.picbook.data.respon.CDKResponse;
import com.prisazo.picbook.databinding.FragmentRedemptionBinding;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.iview.ICDKRecordView;
import com.prisazo.picbook.iview.ICDKView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.CDKPresenter;
import com.prisazo.picbook.presenter.CDKRecordPresenter;
import com.prisazo.picbook.vo.CouponVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

public class MemberRedemptionFragment extends BaseFragment {

    public static final String TAG = "frag2_会员兑换";

    private FragmentRedemptionBinding redemptionBinding;

    private ConvertMemberDelegateAdapter mMemberAdapter2;


    private int mAdapterSize;

    private RecyclerView.RecycledViewPool mViewPool;

    private CDKPresenter mCDKPresenter;

    private CDKRecordPresenter mCDKRecordPresenter;


    public static MemberRedemptionFragment newInstance() {

        return new MemberRedemptionFragment();
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {

        // Every later method reads redemptionBinding, so they depend on this inflation having
        // happened first; the root is not attached here because it is returned for the fragment to
        // add.
        redemptionBinding = FragmentRedemptionBinding.inflate(inflater, container, false);
        return redemptionBinding.getRoot();
    }

    @Override
    public void init() {
        setUnitLog(TAG);
        redemptionBinding.memberBackClassify.setOnClickListener(v -> {
            // The back button casts the host to MyActivity, so this fragment must be hosted there;
            // the null check skips clicks arriving after detachment.
            if (getActivity() != null) {
                ((MyActivity) getActivity()).hidePage();
            }
        });

        redemptionBinding.exchangIcon.setOnClickListener(v -> {

            // The text is passed as typed, without trimming, so only a fully empty field is
            // rejected.
            String inputStr = redemptionBinding.exchangContent.getText().toString();
            convertMember(inputStr);

        });

        initRecyclerView();
        getConvertHistory();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        redemptionBinding.exchangContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done only hides the keyboard and does not submit; other actions return false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(redemptionBinding.exchangContent.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void getConvertHistory() {
        // The presenter and its callback are made on the first call only; later calls, such as
        // after a redemption, just issue a new request.
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(GeneralDataSource.getInstance());
            mCDKRecordPresenter.setView(new ICDKRecordView() {

                @Override
                public void onSuccess(CDKRecordResponse response) {
                    List<CouponVo> list = response.getList();
                    // The adapter's content is replaced with the returned list.
                    mMemberAdapter2.setData(list);
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }

        mCDKRecordPresenter.getData(2);

    }


    public void convertMember(String code) {

        // TextUtils.isEmpty is true for both null and "", so either shows the toast and sends
        // nothing.
        if (TextUtils.isEmpty(code)) {

            Toaster.show(App.getInstance().getResources().getString(R.string.convert_code_not_null));
            return;
        }

        if (mCDKPresenter == null) {

            mCDKPresenter = new CDKPresenter(GeneralDataSource.getInstance());
            mCDKPresenter.setView(new ICDKView() {

                @Override
                public void onSuccess(CDKResponse response) {

                    // Each callback hides the indicator shown just before the request, whether the
                    // call succeeds or fails.
                    loadingHide();
                    if (response.isSuccess()) {
                        Toaster.show(getResources().getString(R.string.convert_success));
                        // Reloading the history makes the newly redeemed code appear in the list.
                        getConvertHistory();
                        //刷新用户信息
                        ConfigManager.getInstant().getRequest().postAuth(12);

                    } else {
                        // A response that arrives but is not a success shows the text the response
                        // carries.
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
        // The indicator is shown before the request is sent so it covers the whole call.
        loadingShow();
        mCDKPresenter.getData(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCDKPresenter != null) {
            // Pending requests are cancelled so no callback runs after destruction; nulling the
            // field means a later convertMember call would build a fresh presenter.
            mCDKPresenter.cancelAllRequest();
            mCDKPresenter = null;
        }
    }

    private void initRecyclerView() {

        // The VirtualLayoutManager and the delegate adapter together lay out the sub-adapters one
        // after another in list order.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mMemberAdapter2 = new ConvertMemberDelegateAdapter(layoutManager);
        redemptionBinding.recyclerView.setLayoutManager(layoutManager);
        mViewPool = new RecyclerView.RecycledViewPool();
        redemptionBinding.recyclerView.setRecycledViewPool(mViewPool);

        final ArrayList<DelegateAdapter.Adapter> adapters = initDatAdapter();
        mAdapterSize = adapters.size();
        mMemberAdapter2.setAdapters(adapters);
        redemptionBinding.recyclerView.setAdapter(mMemberAdapter2);

    }

    private ArrayList<DelegateAdapter.Adapter> initDatAdapter() {

        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The list adapter goes first and the empty adapter second, which fixes their order on
        // screen.
        ConvertListAdapter convertListAdapter = new ConvertListAdapter();
        adapters.add(convertListAdapter);

        EmptyAdapter emptyAdapter = new EmptyAdapter();
        adapters.add(emptyAdapter);

        return adapters;
    }


}
