/*
 * Shows the membership order page as a vlayout list of product, coupon, benefit and notes
 * sections, with a header that fades in as the user scrolls. On creation it loads the product
 * list, merges the app's sale info into it and sorts it, and loads coupons; the selected product
 * gets the largest coupon whose threshold it meets. Opening a membership goes through the
 * agreement checkbox, an optional number check and the order dialog, and unifiedOrder places the
 * order and pays through WxApiLauncher, an in-app QR dialog with status polling, or the Alipay SDK
 * on a background thread. Alipay results and payments detected by polling become LoginPayStatues
 * events handled in onLoginStatues. The main-looper mHandler carries payment results, polling
 * ticks and dialogs deferred until the page is resumed.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.OrderPriceAdapter;
import com.prisazo.picbook.adapter.OrderPriceBottomAdapter;
import com.prisazo.picbook.adapter.OrderPriceCouponAdapter;
import com.prisazo.picbook.adapter.OrderPriceHintAdapter;
import com.prisazo.picbook.adapter.OrderPriceMemberHint1Adapter;
import com.prisazo.picbook.adapter.OrderPriceMemberHintAdapter;
import com.prisazo.picbook.adapter.OrderPriceNotesAdapter;
import com.prisazo.picbook.adapter.OrderPriceProblemAdapter;
import com.prisazo.picbook.adapter.OrderPriceShowAdapter;
import com.prisazo.picbook.adapter.OrderPriceTopAdapter;
import com.prisazo.picbook.adapter.PlaceOrderPresenter;
import com.prisazo.picbook.adapter.TitleDefaultAdapter;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.CDKRecordResponse;
import com.prisazo.picbook.data.respon.OrderResponse;
import com.prisazo.picbook.data.respon.PayResultRes;
import com.prisazo.picbook.data.respon.ProductListResponse;
import com.prisazo.picbook.databinding.ActOrderPriceBinding;
import com.prisazo.picbook.dialog.CancelOrderDialog;
import com.prisazo.picbook.dialog.CheckNumberDialog;
import com.prisazo.picbook.dialog.CommonFragmentDialog;
import com.prisazo.picbook.dialog.DrQrPayDialog;
import com.prisazo.picbook.dialog.OfficialAccountsDialog;
import com.prisazo.picbook.dialog.OrderPriceDialog;
import com.prisazo.picbook.entity.AliAuthResult;
import com.prisazo.picbook.entity.AliPayResult;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.ICDKRecordView;
import com.prisazo.picbook.iview.IPayResultView;
import com.prisazo.picbook.iview.IPlaceOrderView;
import com.prisazo.picbook.iview.IProductListView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.CDKRecordPresenter;
import com.prisazo.picbook.presenter.PayResultPresenter;
import com.prisazo.picbook.presenter.ProductListPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.CouponDownManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.CouponVo;
import com.prisazo.picbook.vo.ProductListVo;
import com.prisazo.picbook.vo.SalesInfoVo;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.lib.base.util.SoundPoolPlayer;
import com.talvemex.child.story.wxapi.WxApiLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 开通会员的订单页面
 */
public class OrderPriceActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "OrderPriceActivity";

    /**
     * Message ids for mHandler: the pay and auth messages carry the Alipay SDK result map in obj,
     * the polling message carries the order id, and the show-dialog and already-paid messages
     * carry nothing.
     */
    private static final int MSG_ALI_PAY_FLAG = 1;
    private static final int MSG_SHOW_DIALOG = 2;
    private static final int MSG_ALI_AUTH_FLAG = 3;
    private static final int MSG_POLLING_PAY_FLAG = 4;
    private static final int MSG_ALREADY_PAY_FLAG = 5;

    /**
     * Status bar height in dp, set once in initHeader and subtracted from the fade range used by
     * the scroll listener.
     */
    private int mBannerHeight;
    private OrderPriceTopAdapter mOrderPriceTopAdapter;
    private OrderPriceShowAdapter mPriceShowAdapter;
    private CancelOrderDialog mCancelOrderDialog;
    private boolean isShowCancelOrderDialog;
    private boolean isShowOrderSuccessDialog;
    private OrderPriceBottomAdapter mPriceBottomAdapter;
    private ActOrderPriceBinding mBinding;
    private CommonFragmentDialog mCommonFragmentDialog;
    private OfficialAccountsDialog mOfficialAccountsDialog;
    private DrQrPayDialog mDrQrPayDialog;
    private CheckNumberDialog mCheckNumberDialog;
    private OrderPriceDialog mOrderPriceDialog;
    private PlaceOrderPresenter mPlaceOrderPresenter;
    private List<CouponVo> mCouponVoList;
    private CDKRecordPresenter mCDKRecordPresenter;
    private ProductListPresenter mProductListPresenter;
    private GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();
    private ProductListVo mProductListVo;
    /**
     * Last place-order response, reset to null when the request fails.
     */
    private OrderResponse mResponse;
    private PayResultPresenter mPayResultPresenter;
    /**
     * Pay type of the most recent unifiedOrder call; the shared order callback reads this field,
     * not a captured value, when the response arrives.
     */
    private int mPayType;
    private OrderPriceAdapter mAdapter;
    /**
     * Thread running the Alipay SDK call; only its reference is kept, and it is cleared in
     * onDestroy.
     */
    private Thread mPayThread;
    private String mOrderInfo;
    private Runnable mPayRunnable;

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    public void onBackPressed() {
        // Asks CouponDownManager whether a coupon offer should appear on leaving; if so, the page
        // closes only when the user declines or closes the offer, while clickLjsy leaves the page
        // open.
        boolean isShowCouponDownDialog = CouponDownManager.getInstance().checkCouponDownEnv(false, ConfigManager.getInstant().getUserBean().isVIP());
        if (!isShowCouponDownDialog) {
            super.onBackPressed();
        } else {
            CouponDownManager.getInstance().showCouponDownDialog(getSupportFragmentManager(), false, new CouponDownDialog.ClickCallback() {
                @Override
                public void clickLjsy() {

                }

                @Override
                public void clickfqyh() {
                    // super is reached through the outer class because plain super here would
                    // refer to the anonymous callback.
                    OrderPriceActivity.super.onBackPressed();
                }

                @Override
                public void clickClose() {
                    OrderPriceActivity.super.onBackPressed();
                }
            }, ConfigManager.getInstant().getUserBean().isVIP());
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that StaticUtils.doubleClick reports as repeats are dropped.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (view == mBinding.imageViewRight) {
            showAttentionDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because initClick and initRecyclerView read views
        // from it and the scroll listener later writes to them.
        mBinding = ActOrderPriceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.initNavigationAndBar();

        init();
        // The order-price sound plays only when PlayManager reports nothing playing; onPause
        // releases the sound player again.
        if (!PlayManager.getInstance().isPlaying()) {
            SoundPoolPlayer.getInstance().playRaw(R.raw.order_price);
        }
        // Registration lets onLoginStatues receive payment and login events, including the ones
        // this page posts itself from onAliPayEnd and the already-paid message.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        EventBus.getDefault().unregister(this);
        // stopPolling calls mHandler directly, so it has to run before mHandler is set to null at
        // the end of this method.
        stopPolling();
        // Each presenter gets onDestroy and its reference is dropped.
        if (mCDKRecordPresenter != null) {
            mCDKRecordPresenter.onDestroy();
            mCDKRecordPresenter = null;
        }
        if (mPlaceOrderPresenter != null) {
            mPlaceOrderPresenter.onDestroy();
            mPlaceOrderPresenter = null;
        }

        if (mProductListPresenter != null) {
            mProductListPresenter.onDestroy();
            mProductListPresenter = null;
        }

        if (mPayResultPresenter != null) {
            mPayResultPresenter.onDestroy();
            mPayResultPresenter = null;
        }

        // Dialogs are dismissed, and the two with confirm listeners have them cleared before the
        // reference is dropped.
        if (mCancelOrderDialog != null) {
            mCancelOrderDialog.dismiss();
            mCancelOrderDialog.setOnConfirmListener(null);
            mCancelOrderDialog = null;
        }

        if (mCheckNumberDialog != null) {
            mCheckNumberDialog.dismiss();
            mCheckNumberDialog.setOnConfirmListener(null);
            mCheckNumberDialog = null;
        }
        if (mDrQrPayDialog != null) {
            mDrQrPayDialog.dismiss();
            mDrQrPayDialog = null;
        }

        // Only the reference is dropped; a running payment thread carries on, but its runnable
        // copies mHandler into a local and sends nothing once mHandler is null.
        if (mPayThread != null) {
            mPayThread = null;
        }
        if (mPayRunnable != null) {
            mPayRunnable = null;
        }

        if (mHandler != null) {
            // Removing every message ends any polling chain and discards pending payment-result or
            // dialog messages.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues _statues) {
        // cancelPay shows the cancel-order dialog; pay with a true status shows the success
        // dialog, shows loading and requests auth; any other event that is a login or auth result
        // refreshes the top adapter and hides the loading.
        String action = _statues.action;
        boolean statues = _statues.mStatues;
        Log.i(TAG, "onLoginStatues:action= " + action + " statues= " + statues);
        if ("cancelPay".equals(action)) {
            showCancelOrderDialog(true);
        } else if ("pay".equals(action)) {
            if (statues) {
                showOrderSuccessDialog(true);
                loadingShow(0);
                // The loading shown just above is hidden by the last branch once a login or auth
                // event arrives.
                ConfigManager.getInstant().getRequest().postAuth(1000);
            }
        } else if (_statues.isLogin() || _statues.isAuth()) {
            if (mOrderPriceTopAdapter != null) {
                mOrderPriceTopAdapter.setData();
            }
            loadingHide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // Releases the sound player that onCreate may have used.
        SoundPoolPlayer.getInstance().destroy(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume queues MSG_SHOW_DIALOG so that a success or cancel dialog requested while
        // the page was hidden is shown now.
        mHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
    }

    /**
     * Order matters: the adapters must exist before data arrives, because the product and coupon
     * callbacks write into mPriceShowAdapter and mAdapter.
     */
    private void init() {
        Log.i(TAG, "init: ");
        initHeader();
        initClick();
        initRecyclerView(mBinding.recyclerViewOrderPrice);
        initData();
    }

    /**
     * Also the retry target of a failed product load, so a retry reloads both products and
     * coupons.
     */
    private void initData() {
        Log.i(TAG, "initData: ");
        initProductListData();
        initCouponData();
    }

    private void initClick() {
        mBinding.imageViewRight.setOnClickListener(this);
    }

    private void initProductListData() {
        // The presenter and its view are built once; later calls, such as retries, reuse them.
        if (mProductListPresenter == null) {
            mProductListPresenter = new ProductListPresenter(mGeneralDataSource);
            mProductListPresenter.setView(new IProductListView() {
                @Override
                public void onFailed(String msg) {
                    // On failure an error state replaces the loading, and clicking it retries
                    // initData.
                    loadingError(v -> initData());
                }

                @Override
                public void onSuccess(ProductListResponse response) {
                    loadingHide();
                    List<ProductListVo> productList = response.getProductList();
                    // Sale info is merged and the list sorted before it reaches the show adapter,
                    // so the adapter gets the final order.
                    updateSaleInfo(productList);
                    setProductList(productList);
                }

                private void setProductList(List<ProductListVo> productList) {
                    if (mPriceShowAdapter != null) {
                        mPriceShowAdapter.setDate(productList);
                    }
                }
            });
        }
        // The loading shown here is hidden in onSuccess or replaced by loadingError on failure.
        loadingShow();
        mProductListPresenter.getData();
    }

    private void updateSaleInfo(List<ProductListVo> list) {
        // Each product takes sales, title and sales id from the first SalesInfoVo with the same
        // product code. The app-name replacement, the merge and the sorting all happen only when
        // both lists are non-null.
        List<SalesInfoVo> salesInfoList = ConfigManager.getInstant().getAppBean().getSaleInfos();
        if (list != null && salesInfoList != null) {
            for (ProductListVo vo : list) {
                String productCode = vo.getProductCode();
                vo.setDes(StaticUtils.replaceAppName(vo.getDes()));
                vo.setAlias(StaticUtils.replaceAppName(vo.getAlias()));
                for (SalesInfoVo infoVo : salesInfoList) {
                    String productCode1 = infoVo.getProductCode();
                    float sales = infoVo.getSales();
                    // A sale info with an empty code never matches, not even a product with an
                    // empty code.
                    if (!TextUtils.isEmpty(productCode1) && productCode1.equals(productCode)) {
                        vo.setSales(sales);
                        vo.setTitle(infoVo.getDes());
                        vo.setSalesId(infoVo.getSalesId());
                        Log.i(TAG, "updateSaleInfo: " + vo.toString());
                        break;
                    }
                }
            }
            sortList(list);
        }
    }

    private void sortList(List<ProductListVo> list) {
        // Continuous products come first. Within each group months are ranked 6, then 3, then 12,
        // then the other months in ascending order, with 1 last. For example non-continuous months
        // 1, 3, 6, 12 and 24 come out as 6, 3, 12, 24, 1.
        Collections.sort(list, (v1, v2) -> {
            int result = v1.getMonth() - v2.getMonth();
            if (v1.isContinuous() != v2.isContinuous()) {
                return v1.isContinuous() ? -1 : 1;
            }
            // Equal months give 0 here, and since Collections.sort is stable such items keep their
            // incoming order.
            if (v1.getMonth() == v2.getMonth()) {
                return result;
            }
            if (v1.getMonth() == 1) {
                return 1;
            }
            if (v2.getMonth() == 1) {
                return -1;
            }
            if (v1.getMonth() == 6) {
                return -1;
            }
            if (v2.getMonth() == 6) {
                return 1;
            }
            if (v1.getMonth() == 3) {
                return -1;
            }
            if (v2.getMonth() == 3) {
                return 1;
            }
            if (v1.getMonth() == 12) {
                return -1;
            }
            if (v2.getMonth() == 12) {
                return 1;
            }
            return result;
        });
    }

    private void initCouponData() {
        // The presenter is built once; a failed request is ignored and leaves mCouponVoList as it
        // was.
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(mGeneralDataSource);
            mCDKRecordPresenter.setView(new ICDKRecordView() {
                @Override
                public void onFailed(String msg) {
                }

                @Override
                public void onSuccess(CDKRecordResponse response) {
                    // Coupons can arrive before or after a product is selected; calling
                    // onSelectData with the current selection applies the best coupon now, and
                    // returns at once if nothing is selected yet.
                    mCouponVoList = response.getList();
                    onSelectData(mProductListVo);
                }
            });
        }
        mCDKRecordPresenter.getData(1);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mAdapter = new OrderPriceAdapter(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll offset summed from every dy and clamped at 0, so the header alpha starts at 0
            // at the top and never goes negative.
            private int totalDy;

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (totalDy < 0) {
                    totalDy = 0;
                }
                // With mBannerHeight 24 this is 200 - 24 - 6 - 32 = 138, and alpha reaches 1 when
                // totalDy equals ConvertUtils.dp2px(138).
                int startBarHeight = (200 - mBannerHeight - 6 - 32);
                float alpha = (float) totalDy / ConvertUtils.dp2px(startBarHeight);
                //设置透明度
                mBinding.statusView.setAlpha(alpha);
                mBinding.headerViewBg.setAlpha(alpha);
            }
        });
        // The order of this list is the on-screen order of the sections, top to bottom.
        mAdapter.setAdapters(initDataAdapter());
        recyclerView.setAdapter(mAdapter);
    }

    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The top, show and bottom adapters are kept in fields for later use: top in
        // onLoginStatues, show in setProductList and atOnceDredge. The other adapters are only
        // added to the list.
        mOrderPriceTopAdapter = new OrderPriceTopAdapter(this);
        adapters.add(mOrderPriceTopAdapter);
        mPriceShowAdapter = new OrderPriceShowAdapter(this, R.layout.layout_order_price_show);
        adapters.add(mPriceShowAdapter);
        // The coupon row opens CouponUserActivity.
        OrderPriceCouponAdapter couponAdapter = new OrderPriceCouponAdapter(v -> openActivityUtil.openActivity(CouponUserActivity.class));
        adapters.add(couponAdapter);
        adapters.add(new TitleDefaultAdapter(getString(R.string.equities)));
        OrderPriceHintAdapter hintAdapter = new OrderPriceHintAdapter();
        adapters.add(hintAdapter);
        OrderPriceMemberHintAdapter memberHintAdapter = new OrderPriceMemberHintAdapter();
        adapters.add(memberHintAdapter);
        OrderPriceMemberHint1Adapter memberHint1Adapter = new OrderPriceMemberHint1Adapter(this);
        adapters.add(memberHint1Adapter);
        adapters.add(new TitleDefaultAdapter(getString(R.string.purchase_notes)));
        OrderPriceNotesAdapter notesAdapter = new OrderPriceNotesAdapter(R.layout.layout_order_price_notes);
        adapters.add(notesAdapter);
        OrderPriceProblemAdapter problemAdapter = new OrderPriceProblemAdapter(this, R.layout.layout_order_price_problem);
        adapters.add(problemAdapter);
        mPriceBottomAdapter = new OrderPriceBottomAdapter(this, R.layout.layout_order_price_bottom);
        adapters.add(mPriceBottomAdapter);
        return adapters;
    }

    private void initHeader() {
        // Kept in dp because the scroll listener subtracts it from dp sizes before converting the
        // fade range to px.
        mBannerHeight = ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(this));
    }

    public void showAttentionDialog() {
        // Built once and reused; confirming opens the official account through WxApiLauncher.
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            mOfficialAccountsDialog.setOnConfirmListener((dialog, o1, data) -> WxApiLauncher.getInstance().openOfficialAccount());
        }
        mOfficialAccountsDialog.setOnLine(true);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    public CouponVo getCurrentCouponVo() {
        CouponVo couponVo = null;
        // Returns null when no product is selected, when the coupon list is null or empty, or when
        // no coupon threshold is within the price.
        if (mProductListVo != null && mCouponVoList != null && mCouponVoList.size() != 0) {
            // The sales price is scaled by 100 and rounded so it can be compared with the
            // integer thresholds. For example, 30.0 becomes 3000, so among coupons (threshold
            // 2000, price 500), (3000, 800) and (5000, 1000) the second is chosen.
            int salesPrice = (int) Math.round(mProductListVo.getSalesPrice() * 100.0F);
            for (int i = 0; i < mCouponVoList.size(); i++) {
                CouponVo vo = mCouponVoList.get(i);
                Integer overPrice = vo.getOverPrice();
                Integer price = vo.getPrice();
                Log.i(TAG, "getCurrentCouponVo:salesPrice= " + salesPrice + " overPrice= " + overPrice + " couponPprice= " + price);
                // 取满足使用门槛且面额最大的优惠券
                if (overPrice.intValue() <= salesPrice && (couponVo == null || couponVo.getPrice().intValue() < price.intValue())) {
                    couponVo = vo;
                }
            }
        }
        return couponVo;
    }

    /**
     * Attaches the best fitting coupon's code and price to the product and passes both to
     * mAdapter. When no coupon fits, the product keeps any coupon code and price set on it
     * earlier.
     */
    public void onSelectData(ProductListVo vo) {
        // Assigned before the null check, so passing null clears the selection, and unifiedOrder
        // and showDredgeDialog then return early.
        mProductListVo = vo;
        if (mProductListVo == null) {
            return;
        }
        CouponVo couponVo = getCurrentCouponVo();
        if (couponVo != null) {
            mProductListVo.setCouponCode(couponVo.getCouponCode());
            mProductListVo.setCouponPrice(couponVo.getPrice());
        }
        Log.i(TAG, "onSelectData:SalesPrice= " + vo.toString());
        mAdapter.setCurrentProductListVo(vo, couponVo);
    }

    /**
     * Places an order for the selected product; when the server answers, the callback starts the
     * payment route chosen by mPayType.
     */
    public void unifiedOrder(int payType) {
        // Stored even when no product is selected; the order callback reads this field, not the
        // argument.
        mPayType = payType;
        if (mProductListVo == null) {
            return;
        }
        if (mPlaceOrderPresenter == null) {
            mPlaceOrderPresenter = new PlaceOrderPresenter(mGeneralDataSource);
            // The callback is created once with the presenter and serves every later order.
            mPlaceOrderPresenter.setView(new IPlaceOrderView() {
                @Override
                public void onFailed(String msg) {
                    mResponse = null;
                }

                @Override
                public void onSuccess(OrderResponse response) {
                    mResponse = response;
                    // A response that is not successful ends the flow without a message; one
                    // without a DrOrderId shows the place-order-failed toast.
                    if (!response.isSuccess()) return;
                    if (TextUtils.isEmpty(response.getDrOrderId())) {
                        Toaster.show(getString(R.string.place_order_failed));
                        return;
                    }
                    boolean continuousPay = isContinuousPay(mProductListVo);
                    Log.i(TAG, "onSuccess:continuousPay= " + continuousPay);
                    // Pay type 18 goes to openWxPay, 15 shows the QR dialog and polls the order
                    // status, and any other value goes to the Alipay path.
                    if (isWxPay(mPayType)) {
                        openWxPay(mResponse,continuousPay);
                    } else {
                        if(isDrPay(mPayType)){
                            if (mDrQrPayDialog == null) {
                                mDrQrPayDialog = new DrQrPayDialog(OrderPriceActivity.this);
                            }
                            mDrQrPayDialog.setDrPayDialogData(mProductListVo, mResponse);
                            // Dismissing the QR dialog, whether by the user or after payment is
                            // detected, stops polling.
                            mDrQrPayDialog.setOnDismissListener(dialog -> {
                                stopPolling();
                            });
                            mDrQrPayDialog.show(getSupportFragmentManager());
                            String orderId = mResponse.getDrOrderId();
                            // Polling starts as the dialog is shown; the first status query is
                            // sent after POLL_INTERVAL.
                            startPolling(orderId);
                        }else {
                            openZFBPay(mResponse,continuousPay);
                        }
                    }
                }
            });
        }
        // payTypeDesc stays 0 for products that are not continuous; for continuous ones it is 2
        // with pay type 18 and 1 otherwise.
        boolean isContinuous = isContinuousPay(mProductListVo);
        int payTypeDesc = 0;
        if (isContinuous) {
            if (isWxPay(payType)) {
                payTypeDesc = 2;
            } else {
                payTypeDesc = 1;
            }
        }
        mPlaceOrderPresenter.getData(payType, mProductListVo, payTypeDesc);
    }

    private boolean isDrPay(int payType) {
        return payType == 15;
    }

    private void openZFBPay(OrderResponse response,boolean continuousPay){
        // A null or unsuccessful response starts no payment.
        if(response == null) return;
        if (response.isSuccess()) {
            mOrderInfo = response.getOrderInfo();
            // Continuous products go through AuthTask.authV2 and return as MSG_ALI_AUTH_FLAG;
            // others go through PayTask.payV2 and return as MSG_ALI_PAY_FLAG. Both read mOrderInfo
            // when the thread runs.
            if (continuousPay) {
                mPayRunnable = () -> {
                    final Map<String, String> result = new AuthTask(OrderPriceActivity.this).authV2(mOrderInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_ALI_AUTH_FLAG;
                    msg.obj = result;
                    // Copied into a local, so that if onDestroy nulls mHandler the result is
                    // dropped and no message is sent.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                };
            } else {
                mPayRunnable = () -> {
                    final Map<String, String> result = new PayTask(OrderPriceActivity.this).payV2(mOrderInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_ALI_PAY_FLAG;
                    msg.obj = result;
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                };
            }
            // The SDK call returns its result map directly, so it runs on its own thread and
            // reports back through the main-looper handler.
            mPayThread = new Thread(mPayRunnable);
            mPayThread.start();
        }
    }

    private void openWxPay(OrderResponse response, boolean continuousPay) {
        // The whole order response is serialized to JSON with Gson and handed to
        // WxApiLauncher.pay.
        String drParams = new Gson().toJson(response);
        WxApiLauncher.getInstance().pay(2, drParams);
    }

    private boolean isWxPay(int payType) {
        return payType == 18;
    }

    private void checkShowDialog() {
        // Runs from MSG_SHOW_DIALOG on each resume; when both flags are set the cancel dialog is
        // shown, and the success flag stays set for the next resume.
        Log.i(TAG, "checkShowDialog:isShowCancelOrderDialog= " + isShowCancelOrderDialog + " isSHowOrderSuccessDialog= " + isShowOrderSuccessDialog);
        if (isShowCancelOrderDialog) {
            showCancelOrderDialog(true);
        } else if (isShowOrderSuccessDialog) {
            showOrderSuccessDialog(true);
        }
    }

    private void showOrderSuccessDialog(boolean isShow) {
        // On a hidden page the request is only recorded in the flag. When the page is visible,
        // passing false clears the flag and shows nothing.
        Log.i(TAG, "showOrderSuccessDialog: " + isActivityResume);
        isShowOrderSuccessDialog = isShow;
        if (!isActivityResume) { //如果当前页面不可见,则延后显示
            isShowOrderSuccessDialog = true;
            return;
        }
        if (isShowOrderSuccessDialog) {
            isShowOrderSuccessDialog = false;
            mCommonFragmentDialog =
                    CommonFragmentDialog.newInstance()
                            .setLayoutId(R.layout.layout_dialog_toast)
                            .setConvertListener((holder, dialog) -> {
                                TextView tvTitle = (TextView) holder.getView(R.id.text_view_title);
                                tvTitle.setText(R.string.order_success);
                                TextView tvContent = (TextView) holder.getView(R.id.text_view_name);
                                tvContent.setText(R.string.order_success_content);
                                View viewClose = holder.getView(R.id.btn_save);
                                // The btn_save view closes the dialog, and the dismiss listener
                                // set below then finishes the activity.
                                viewClose.setOnClickListener(v -> mCommonFragmentDialog.dismiss());

                            });
            mCommonFragmentDialog.setOutCancel(false);
            mCommonFragmentDialog.setOnDismissListener(dialog -> finish());
            mCommonFragmentDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The dialog is built on the first call for this activity and shown on every call. Confirming
     * places the order again through the order dialog, if one exists.
     */
    private void showCancelOrderDialog(boolean isShow) {
        // When the page is hidden the request is kept, and checkShowDialog shows the dialog on the
        // next resume; the flag is cleared once the dialog is shown.
        isShowCancelOrderDialog = isShow;
        if (!isActivityResume) { //如果当前页面不可见,则延后显示
            isShowCancelOrderDialog = true;
            return;
        }
        if (mCancelOrderDialog == null) {
            mCancelOrderDialog = new CancelOrderDialog(this);
            mCancelOrderDialog.setOnConfirmListener((dialog, o1, data) -> {
                mCancelOrderDialog.dismiss();
                continueOrder();
            });
        }
        mCancelOrderDialog.show(getSupportFragmentManager());
        isShowCancelOrderDialog = false;
    }

    /**
     * Does nothing until showDredgeDialog has created the order dialog.
     */
    private void continueOrder() {
        if (mOrderPriceDialog != null) {
            mOrderPriceDialog.unifiedOrder();
        }
    }

    /**
     * Needs a selected product; the order dialog is built once and given the current product each
     * time it opens.
     */
    private void showDredgeDialog() {
        if (mProductListVo == null) {
            return;
        }
        if (mOrderPriceDialog == null) {
            mOrderPriceDialog = new OrderPriceDialog(this);
            mOrderPriceDialog.setOnDismissListener(dialog -> {

            });
        }
        mOrderPriceDialog.setProductListVo(mProductListVo);
        mOrderPriceDialog.show(getSupportFragmentManager());
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductListVo", mProductListVo);
    }

    private void showCheckNumber() {
        // Built once; confirming moves on to the order dialog.
        if (mCheckNumberDialog == null) {
            mCheckNumberDialog = new CheckNumberDialog();
            mCheckNumberDialog.setOnConfirmListener((dialog, o1, data) -> startOrderDialog());
        }
        mCheckNumberDialog.show(getSupportFragmentManager());
    }

    private void startOrderDialog() {
        showDredgeDialog();
    }

    /**
     * Needs a selected product and a checked agreement checkbox in the show adapter;
     * SaveDataUtil.isCheckNumber decides whether CheckNumberDialog comes before the order dialog.
     */
    public void atOnceDredge() {
        if (mProductListVo == null) {
            return;
        }
        CheckBox checkBox = mPriceShowAdapter.getCheckbox();
        if (checkBox != null && checkBox.isChecked()) {
            if (SaveDataUtil.isCheckNumber()) {
                showCheckNumber();
            } else {
                startOrderDialog();
            }
        } else {
            Toaster.show(getString(R.string.please_agree_privacy));
        }
    }

    private boolean isContinuousPay(ProductListVo vo) {
        // A null product counts as not continuous.
        return vo != null && vo.isContinuous();
    }

    private void startPolling(String orderId){
        // Clearing an earlier polling message keeps a single polling chain, so a new order
        // replaces the id being polled.
        mHandler.removeMessages(MSG_POLLING_PAY_FLAG);
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_POLLING_PAY_FLAG;
        msg.obj = orderId;
        mHandler.sendMessageDelayed(msg, POLL_INTERVAL);
    }

    private void stopPolling(){
        // Removes every pending message on the handler, not only polling ones, so queued dialog
        // and payment-result messages are dropped as well.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Delay between status queries in milliseconds as taken by sendMessageDelayed, so 5000 ms.
     */
    private int POLL_INTERVAL = 5 * 1000;

    private void queryPayResult(String orderId){
        // The presenter and its callback are built once and reused for each poll.
        if(mPayResultPresenter == null){
            mPayResultPresenter = new PayResultPresenter(mGeneralDataSource);
            mPayResultPresenter.setView(new IPayResultView(){

                @Override
                public void onSuccess(PayResultRes res) {
                    MbLog.e("payOrderStatus--"+new Gson().toJson(res));
                    if(res == null) return;
                    int payOrderStatus = res.getStatus();
                    // Status 1 leads to MSG_ALREADY_PAY_FLAG after 100 ms; other statuses and
                    // failures leave polling running.
                    if(payOrderStatus == 1){
                        Message message = mHandler.obtainMessage(MSG_ALREADY_PAY_FLAG);
                        mHandler.sendMessageDelayed(message,100);
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        mPayResultPresenter.queryPayStatus(orderId);
    }

    /**
     * Bound to the main looper, so every case here, including results sent from the payment
     * thread, handles views and dialogs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_ALI_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    Log.i(TAG, "dispatchMessage: " + payResult.toString());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    boolean isSuccess = "9000".equals(resultStatus);
                    onAliPayEnd(isSuccess, resultStatus);
                    break;
                case MSG_ALI_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                    Log.i(TAG, "dispatchMessage: " + authResult.toString());
                    String resultAuthCode = authResult.getResultStatus();
                    // The auth result is judged the same way as a payment, succeeding only on
                    // status 9000.
                    onAliPayEnd(TextUtils.equals(resultAuthCode, "9000"), resultAuthCode);
                    break;
                case MSG_SHOW_DIALOG:
                    checkShowDialog();
                    break;
                case MSG_POLLING_PAY_FLAG:
                    // Each tick queries once if the id is non-empty and always schedules the next
                    // tick, so polling continues until stopPolling clears the handler. For
                    // example, an order placed at 0 s is queried at 5 s, 10 s, 15 s and so on.
                    String orderId = (String) msg.obj;
                    if(!TextUtils.isEmpty(orderId)){
                        MbLog.e("xiao----handler---1---orderId--"+orderId);
                        queryPayResult(orderId);
                    }
                    Message message = obtainMessage();
                    message.what = MSG_POLLING_PAY_FLAG;
                    message.obj = orderId;
                    mHandler.sendMessageDelayed(message,POLL_INTERVAL);
                    break;
                case MSG_ALREADY_PAY_FLAG:
                    MbLog.e("xiao----handler---MSG_ALREADY_PAY_FLAG---");
                    // onLoginStatues receives this event and shows the success dialog; dismissing
                    // the QR dialog then stops polling through its dismiss listener.
                    EventBus.getDefault().post(new LoginPayStatues("pay", true));
                    if(mDrQrPayDialog != null) mDrQrPayDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Turns an Alipay outcome into the same LoginPayStatues event as other payments, so success
     * and cancellation are handled in onLoginStatues.
     */
    private void onAliPayEnd(boolean isSuccess, String resultCode) {
        Log.i(TAG, "onAliPayEnd: " + resultCode);
        EventBus.getDefault().post(new LoginPayStatues(isSuccess ? "pay" : "cancelPay", isSuccess));
    }
}
