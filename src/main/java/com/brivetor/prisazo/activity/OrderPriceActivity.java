/*
 * Shows a membership price page as a list of stacked delegate adapters, loads products and coupon
 * records through presenters, and places and pays an order. Products are merged with sale info
 * from the app config and sorted. The selected product gets the best coupon its price qualifies
 * for. Ordering passes an agreement check, an optional phone-number dialog and an order dialog.
 * WeChat pay goes through a launcher. Alipay runs on a worker thread whose result comes back
 * through a main-looper Handler and is reposted as a LoginPayStatues EventBus event, which this
 * activity receives between onCreate and onDestroy to show a success or cancel dialog; dialogs
 * requested while paused are flagged and shown after the next onResume.
 */
package com.brivetor.prisazo.activity;

import android.media.MediaPlayer;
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
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.res.ProductListResponse;
import com.dr.iptv.msg.vo.CouponVo;
import com.dr.iptv.msg.vo.ProductListVo;
import com.dr.iptv.msg.vo.SalesInfoVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.adapter.OrderPriceAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceCouponAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceHintAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceMemberHint1Adapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceMemberHintAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceNotesAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceProblemAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceShowAdapter;
import com.brivetor.prisazo.adapter.vlayout.OrderPriceTopAdapter;
import com.brivetor.prisazo.adapter.vlayout.TitleDefaultAdapter;
import com.brivetor.prisazo.bean.AliAuthResult;
import com.brivetor.prisazo.bean.AliPayResult;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.BaseFragmentDialog;
import com.brivetor.prisazo.dialog.CancelOrderDialog;
import com.brivetor.prisazo.dialog.CheckNumberDialog;
import com.brivetor.prisazo.dialog.CommonFragmentDialog;
import com.brivetor.prisazo.dialog.DialogViewHolder;
import com.brivetor.prisazo.dialog.OfficialAccountsDialog;
import com.brivetor.prisazo.dialog.OrderPriceDialog;
import com.brivetor.prisazo.dialog.ViewConvertListener;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.iview.ICDKRecordView;
import com.brivetor.prisazo.iview.IPlaceOrderView;
import com.brivetor.prisazo.iview.IProductListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.CDKRecordPresenter;
import com.brivetor.prisazo.presenter.PlaceOrderPresenter;
import com.brivetor.prisazo.presenter.ProductListPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActOrderPriceBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.talvemex.child.story.wxapi.WxApiLauncher;
import lib.stats.core.Analytics;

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
 * onSelectData, atOnceDredge and unifiedOrder are public, and each returns early while no product
 * is selected, so they can be called before any data has loaded.
 */
public class OrderPriceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "OrderPriceActivity";
    public ActOrderPriceBinding mBinding;
    public OrderPriceTopAdapter mOrderPriceTopAdapter;
    public OrderPriceShowAdapter mPriceShowAdapter;
    public OrderPriceBottomAdapter mPriceBottomAdapter;
    public OrderPriceAdapter mAdapter;
    public ProductListPresenter mProductListPresenter;
    public CheckNumberDialog mCheckNumberDialog;
    public PlaceOrderPresenter mPlaceOrderPresenter;
    public OfficialAccountsDialog mOfficialAccountsDialog;
    /**
     * The currently selected product, null until onSelectData receives one; the coupon lookup and
     * every order step stop early while it is null.
     */
    public ProductListVo mProductListVo;
    /**
     * Coupon records from the last successful CDK record request; stays null until one succeeds,
     * and failures leave it unchanged.
     */
    public List<CouponVo> mCouponVoList;
    /**
     * Kept in a field because the place-order view callback is created only once and must read the
     * pay type of the latest unifiedOrder call when its response arrives.
     */
    public int mPayType;
    public CDKRecordPresenter mCDKRecordPresenter;
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();
    public OrderPriceDialog mOrderPriceDialog;
    /**
     * Last order response; set to null when a place-order request fails.
     */
    public OrderResponse mResponse;
    public int mBannerHeight;
    /**
     * The Alipay worker thread and its task, replaced on each Alipay payment.
     */
    public Thread mPayThread;
    public Runnable mPayRunnable;
    public String mOrderInfo;
    public CancelOrderDialog mCancelOrderDialog;
    public CommonFragmentDialog mCommonFragmentDialog;
    /**
     * Pending-dialog flags: set when a dialog is requested while the activity is not resumed, read
     * by checkShowDialog after onResume, and cleared once that dialog is shown.
     */
    public boolean isShowCancelOrderDialog;
    public boolean isShowOrderSuccessDialog;
    /**
     * what codes handled by mHandler: the Alipay payment result, the deferred dialog check, and
     * the Alipay authorization result.
     */
    public static final int MSG_ALI_PAY_FLAG = 1;
    public static final int MSG_SHOW_DIALOG = 2;
    public static final int MSG_ALI_AUTH_FLAG = 3;

    /**
     * Bound to the main looper, so results posted from the pay thread are handled on the UI
     * thread; super.dispatchMessage runs before the what code is examined.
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
                    String resultInfo = payResult.getResultStatus();
                    // Only the status "9000" counts as success; any other status is passed on as a
                    // failure.
                    boolean paySuccess = TextUtils.equals(resultInfo, "9000");
                    onAliPayEnd(paySuccess, resultInfo);
                    break;
                case MSG_SHOW_DIALOG:
                    checkShowDialog();
                    break;
                case MSG_ALI_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                    Log.i(TAG, "dispatchMessage: " + authResult.toString());
                    String resultStatus = authResult.getResultStatus();
                    boolean authSuccess = TextUtils.equals(resultStatus, "9000");
                    onAliPayEnd(authSuccess, resultStatus);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * @param result false cancelPay or failure
     */
    private void onAliPayEnd(boolean result, String resultStatus) {
        // Turns the Alipay outcome into a LoginPayStatues event, action "pay" on success and
        // "cancelPay" otherwise; this activity's own onLoginStatues subscriber receives it on the
        // main thread.
        Log.i(TAG, "onAliPayEnd: " + resultStatus);
        EventBus.getDefault().post(new LoginPayStatues(result ? "pay" : "cancelPay", result));
    }

    /**
     * The cancel dialog takes priority: if both flags are set, only the cancel dialog is shown now
     * and the success flag stays set for a later check.
     */
    private void checkShowDialog() {
        Log.i(TAG, "checkShowDialog:isShowCancelOrderDialog= " + isShowCancelOrderDialog + " isSHowOrderSuccessDialog= " + isShowOrderSuccessDialog);
        if (isShowCancelOrderDialog) {
            showCancelOrderDialog(true);
        } else if (isShowOrderSuccessDialog) {
            showOrderSuccessDialog(true);
        }
    }

    /**
     * Reached from the cancel dialog's confirm button; does nothing if the order dialog was never
     * created.
     */
    private void continueOrder() {
        //继续下单
        if (mOrderPriceDialog != null) {
            mOrderPriceDialog.unifiedOrder();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActOrderPriceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        // init reads mBinding, so it must follow inflate and setContentView.
        init();

        // The page sound plays only when PlayManager reports that nothing is playing.
        if (!PlayManager.getInstance().isPlaying()) {
            SoundPoolPlayer.getInstance().playRaw(R.raw.order_price);
        }
        // Registered after init, so events posted earlier are not received; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }

    /**
     * The recycler view and its adapters, including mPriceShowAdapter, are built before initData,
     * so the product-list callback always has an adapter to fill.
     */
    private void init() {
        Log.i(TAG, "init: ");
        initHeader();
        initClick();
        RecyclerView recyclerView = mBinding.priceRecyclerView;
        initRecyclerView(recyclerView);
        initData();
    }

    private void initClick() {
        mBinding.rightImageView.setOnClickListener(this::onClick);
    }

    /**
     * Also the retry action for a failed product load, so a retry requests coupons again as well.
     */
    private void initData() {
        Log.i(TAG, "initData: ");
        initProductListData();
        initCouponData();
    }

    /**
     * The presenter and its view are created once and reused; getData is issued on every call.
     */
    private void initCouponData() {
        if (mCDKRecordPresenter == null) {
            mCDKRecordPresenter = new CDKRecordPresenter(mGeneralDataSource);
            mCDKRecordPresenter.setView(new ICDKRecordView() {
                @Override
                public void onFailed(String errorMessage) {
                }

                @Override
                public void onSuccess(CDKRecordResponse response) {
                    // When coupons arrive the selected product is evaluated again; if nothing is
                    // selected yet, onSelectData stops at its null check.
                    mCouponVoList = response.getList();
                    onSelectData(mProductListVo);
                }
            });
        }
        mCDKRecordPresenter.getData(1);
    }

    private void initProductListData() {
        if (mProductListPresenter == null) {
            mProductListPresenter = new ProductListPresenter(mGeneralDataSource);
            mProductListPresenter.setView(new IProductListView() {
                @Override
                public void onFailed(String errorMessage) {
                    // On failure the loading view shows an error whose action reruns initData.
                    loadingError(v -> initData());
                }

                @Override
                public void onSuccess(ProductListResponse response) {
                    loadingHide();
                    List<ProductListVo> productList = response.getProductList();
                    // Sale info is merged and the list sorted before the adapter receives it.
                    updateSaleInfo(productList);
                    setProductList(productList);
                }
            });
        }
        loadingShow();
        mProductListPresenter.getData();
    }

    /**
     * 设置商品数据，按月份排序
     */
    private void updateSaleInfo(List<ProductListVo> ProductListVos) {
        List<SalesInfoVo> salesInfos = ConfigManager.getInstant().getAppBean().getSaleInfos();
        // If either list is null the method returns before app-name replacement and sorting, so
        // the products are shown as received.
        if (ProductListVos == null || salesInfos == null) {
            return;
        }
        for (ProductListVo ProductListVo : ProductListVos) {
            String code1 = ProductListVo.getProductCode();
            ProductListVo.setDes(StaticUtils.replaceAppName(ProductListVo.getDes()));
            ProductListVo.setAlias(StaticUtils.replaceAppName(ProductListVo.getAlias()));
            // Each product takes the sales value, title and sales id of the first sale info whose
            // non-empty product code matches; a product with no match keeps its own values.
            for (SalesInfoVo salesInfo : salesInfos) {
                String code2 = salesInfo.getProductCode();
                float sales = salesInfo.getSales();
                if (!TextUtils.isEmpty(code2) && code2.equals(code1)) {
                    ProductListVo.setSales(sales);
                    ProductListVo.setTitle(salesInfo.getDes());
                    ProductListVo.setSalesId(salesInfo.getSalesId());
                    Log.i(TAG, "updateSaleInfo: " + ProductListVo.toString());
                    break;
                }
            }
        }
        sortList(ProductListVos);
    }

    private void sortList(List<ProductListVo> ProductListVos) {
        // Sorts in place. Continuous products come first, by month ascending. Among the rest,
        // 6-month products lead, then 3, then 12, then other month counts ascending, and 1-month
        // products go last; equal months compare as 0. Example: non-continuous months 1, 3, 6, 12,
        // 24 sort to 6, 3, 12, 24, 1.
        Collections.sort(ProductListVos, (t1, t2) -> {
            int i = t1.getMonth() - t2.getMonth();
            if (t1.isContinuous() && t2.isContinuous()) {
                return i;
            } else if (t1.isContinuous()) {
                return -1;
            } else if (t2.isContinuous()) {
                return 1;
            } else if (i == 0) {
                return 0;
            } else if ((t1.getMonth() == 1)) {//月用户置后
                return 1;
            } else if ((t2.getMonth() == 1)) {//月用户置后
                return -1;
            } else if ((t1.getMonth() == 6)) {//半年用户靠前
                return -1;
            } else if ((t2.getMonth() == 6)) {//半年用户靠前
                return 1;
            } else if ((t1.getMonth() == 3)) {//3个月用户靠前
                return -1;
            } else if ((t2.getMonth() == 3)) {//3个月用户靠前
                return 1;
            } else if ((t1.getMonth() == 12)) {//12个月用户靠前
                return -1;
            } else if ((t2.getMonth() == 12)) {//12个月用户靠前
                return 1;
            } else {
                return i;
            }

        });
    }

    /**
     * 设置商品数据
     */
    private void setProductList(List<ProductListVo> productList) {
        // Skipped if the adapters have not been built; init builds them before loading data.
        if (mPriceShowAdapter != null) {
            mPriceShowAdapter.setDate(productList);
        }
    }

    private void initHeader() {
        // The status bar height in dp is kept for the header fade distance.
        mBannerHeight = ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(this));
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // The same VirtualLayoutManager is set on the view and handed to OrderPriceAdapter.
        VirtualLayoutManager decide = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(decide);

        mAdapter = new OrderPriceAdapter(decide);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset summed from dy deltas, held at 0 so scrolling back past the
            // top cannot make the header alpha negative.
            public int totalDy;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (totalDy < 0) {
                    totalDy = 0;
                }
                // The header fades in over (200 - mBannerHeight - 38) dp of scrolling. Example:
                // with mBannerHeight 24 the distance is 138 dp, or 276 px at density 2, so 138 px
                // of scrolling gives alpha 0.5 and 276 px gives 1.
                float alpha = (float) totalDy / ConvertUtils.dp2px((float) (200 - mBannerHeight - 38));
                mBinding.statusView.setAlpha(alpha);
                mBinding.headerViewBg.setAlpha(alpha);
            }

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mAdapter.setAdapters(initDataAdapter());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The list order is the on-screen section order: top, prices, coupon entry, equities title and
     * hints, notes title and notes, problems, bottom. Only the top, price and bottom adapters are
     * kept in fields.
     */
    private ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        mOrderPriceTopAdapter = new OrderPriceTopAdapter();
        adapters.add(mOrderPriceTopAdapter);
        mPriceShowAdapter = new OrderPriceShowAdapter(this, R.layout.layout_order_price_show);
        adapters.add(mPriceShowAdapter);
        // Tapping the coupon section opens CouponUserActivity.
        OrderPriceCouponAdapter priceCoupon = new OrderPriceCouponAdapter(v -> openActivityUtil.openActivity(CouponUserActivity.class));
        adapters.add(priceCoupon);
        TitleDefaultAdapter equititTitle = new TitleDefaultAdapter(getString(R.string.equities));
        adapters.add(equititTitle);

        OrderPriceHintAdapter priceHintAdapter = new OrderPriceHintAdapter();
        adapters.add(priceHintAdapter);
        OrderPriceMemberHintAdapter hintAdapter = new OrderPriceMemberHintAdapter();
        adapters.add(hintAdapter);
        OrderPriceMemberHint1Adapter hint1Adapter = new OrderPriceMemberHint1Adapter(this);
        adapters.add(hint1Adapter);

        TitleDefaultAdapter notesTitle = new TitleDefaultAdapter(getString(R.string.purchase_notes));
        adapters.add(notesTitle);
        OrderPriceNotesAdapter notesAdapter = new OrderPriceNotesAdapter(R.layout.layout_order_price_notes);
        adapters.add(notesAdapter);
        OrderPriceProblemAdapter problemAdapter = new OrderPriceProblemAdapter(this,R.layout.layout_order_price_problem);
        adapters.add(problemAdapter);
        mPriceBottomAdapter = new OrderPriceBottomAdapter(this, R.layout.layout_order_price_bottom);
        adapters.add(mPriceBottomAdapter);
        return adapters;
    }

    /**
     * Stores the product even when it is null. Otherwise it writes the best coupon's code and
     * price onto the product object itself, then passes both to OrderPriceAdapter; a null coupon
     * still reaches the adapter.
     */
    public void onSelectData(ProductListVo ProductListVo) {
        mProductListVo = ProductListVo;
        if (mProductListVo == null) {
            return;
        }
        CouponVo couponVo = getCurrentCouponVo();
        if (couponVo != null) {
            mProductListVo.setCouponCode(couponVo.getCouponCode());
            mProductListVo.setCouponPrice(couponVo.getPrice());
        }
        Log.i(TAG, "onSelectData:SalesPrice= " + ProductListVo.toString());
        mAdapter.setCurrentProductListVo(ProductListVo, couponVo);
    }

    @Override
    public void onClick(View v) {
        // A tap that StaticUtils.doubleClick reports as repeated is ignored; only the right image
        // view is handled.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v == mBinding.rightImageView) {
            showAttentionDialog();
        }
    }

    /**
     * Picks the coupon with the highest price among those whose overPrice is at most the sale
     * price in hundredths; on ties the earlier one is kept. Example: at 3000 with coupons
     * (overPrice 2000, price 300), (3500, 800) and (0, 500), the second is skipped and 500 beats
     * 300, so the third is returned.
     */
    public CouponVo getCurrentCouponVo() {
        if (mProductListVo == null || mCouponVoList == null || mCouponVoList.size() == 0) {
            return null;
        }
        //支持所有优惠券
        CouponVo current = null;
        // Converts to hundredths and rounds, so overPrice is compared in the same unit. For
        // example, 30.0 becomes 3000.
        int salesPrice = (int) Math.round(mProductListVo.getSalesPrice() * 100);
        for (int i = 0; i < mCouponVoList.size(); i++) {
            CouponVo couponVo = mCouponVoList.get(i);
            Integer overPrice = couponVo.getOverPrice();
            Integer couponPprice = couponVo.getPrice();
            Log.i(TAG, "getCurrentCouponVo:salesPrice= " + salesPrice + " overPrice= " + overPrice + " couponPprice= " + couponPprice);
            if (overPrice <= salesPrice) {
                if (current == null) {
                    current = couponVo;
                } else if (current.getPrice() < couponPprice) {
                    current = couponVo;
                }
            }
        }
        return current;
    }

    /**
     * Orders only after the agreement checkbox is ticked. If SaveDataUtil.isCheckNumber() asks for
     * the check, the number dialog comes first.
     */
    public void atOnceDredge() {
        if (mProductListVo == null) {
            return;
        }
        CheckBox checkbox = mPriceShowAdapter.getCheckbox();
        // A null checkbox is treated like an unticked one and shows the agree toast.
        if (checkbox != null && checkbox.isChecked()) {
            boolean isNeedPhoneNumber = SaveDataUtil.isCheckNumber();
            if (isNeedPhoneNumber) {
                showCheckNumber();
            } else {
                startOrderDialog();
            }
        } else {
            ToastManager.showText(getString(R.string.please_agree_privacy));
        }

    }

    private void startOrderDialog() {
        showDredgeDialog();
    }

    private void showCheckNumber() {
        // The dialog and its listener are created once and reused; onDestroy clears the listener.
        if (mCheckNumberDialog == null) {
            mCheckNumberDialog = new CheckNumberDialog();
            mCheckNumberDialog.setOnConfirmListener((dialog, data, position) -> {
                // 填写完手机号继续下单
                startOrderDialog();
            });
        }
        mCheckNumberDialog.show(getSupportFragmentManager());
    }

    public void showAttentionDialog() {
        // Reused across taps; confirming asks WxApiLauncher to open the official account.
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            mOfficialAccountsDialog.setOnConfirmListener((dialog, data, position) -> WxApiLauncher.getInstance().openOfficialAccount());
        }
        mOfficialAccountsDialog.setOnLine(true);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    /**
     * The order dialog is created once with this activity and given the current product before
     * each show; every show also records an order_unified analytics event carrying that product.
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

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductListVo", mProductListVo);
        Analytics.getInstance().trackEvent("order_unified", params);

    }

    public void unifiedOrder(int payType) {
        // mPayType is set before the null check, so it changes even when no order is placed.
        mPayType = payType;
        if (mProductListVo == null) {
            return;
        }
        // The presenter and its view are created once; later calls reuse them, and the view reads
        // fields rather than this call's arguments.
        if (mPlaceOrderPresenter == null) {
            mPlaceOrderPresenter = new PlaceOrderPresenter(mGeneralDataSource);
            mPlaceOrderPresenter.setView(new IPlaceOrderView() {
                @Override
                public void onFailed(String error) {
                    mResponse = null;
                }

                @Override
                public void onSuccess(OrderResponse response) {
                    mResponse = response;
                    // A response that is not successful ends here with no message; only an empty
                    // order id shows the failure toast.
                    if (response.isSuccess()) {
                        String orderId = response.getDrOrderId();
                        if (TextUtils.isEmpty(orderId)) {
                            ToastManager.showText(getString(R.string.place_order_failed));
                            return;
                        }
                        boolean isContinuousPay = isContinuousPay(mProductListVo);
                        Log.i(TAG, "onSuccess:continuousPay= " + isContinuousPay);
                        // Only pay type 18 goes to WeChat; every other type uses Alipay.
                        if (isWxPay(mPayType)) {
                            openWxPay(mResponse, isContinuousPay);
                        } else {
                            openZFBPay(mResponse, isContinuousPay);
                        }
                    }
                }
            });
        }
        // Continuity flag sent with the order: 2 for a continuous product paid by WeChat, 1 for a
        // continuous product paid another way, 0 otherwise.
        int isContinuous = isContinuousPay(mProductListVo) ? isWxPay(payType) ? 2 : 1 : 0;
        mPlaceOrderPresenter.getData(payType, mProductListVo, isContinuous);
    }

    private void openZFBPay(OrderResponse response, boolean isContinuousPay) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            mOrderInfo = response.getOrderInfo();
            // mHandler is copied to a local so the worker posts to the handler that existed when
            // payment started.
            Handler handler = mHandler;
            if (isContinuousPay) {
                // Continuous products use AuthTask.authV2 and report with MSG_ALI_AUTH_FLAG;
                // others use PayTask.payV2 and report with MSG_ALI_PAY_FLAG.
                mPayRunnable = () -> {
                    AuthTask authTask = new AuthTask(OrderPriceActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(mOrderInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_ALI_AUTH_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                };
            } else {
                mPayRunnable = () -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(OrderPriceActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(mOrderInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_ALI_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                };
            }
            // The Alipay SDK calls block until the Alipay flow ends, so they run on a new thread
            // and return their result through the main-looper handler.
            mPayThread = new Thread(mPayRunnable);
            mPayThread.start();
        }
    }

    private void openWxPay(OrderResponse response, boolean isContinuousPay) {
        // The whole OrderResponse is serialized with Gson and passed to the launcher as JSON; its
        // outcome does not come back through mHandler.
        Gson gson = new Gson();
        String json = gson.toJson(response);
        WxApiLauncher.getInstance().pay(2, json);
    }

    private boolean isWxPay(int payType) {
        return payType == 18;
    }

    private boolean isContinuousPay(ProductListVo productListVo) {
        return productListVo != null && productListVo.isContinuous();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues statues) {
        String action = statues.action;
        boolean mStatues = statues.mStatues;
        Log.i(TAG, "onLoginStatues:action= " + action + " statues= " + mStatues);
        if ("cancelPay".equals(action)) {//取消支付
            showCancelOrderDialog(true);
        } else if ("pay".equals(action)) {//支付状态
            if (mStatues) {
                showOrderSuccessDialog(true);
                loadingShow(0);
                ConfigManager.getInstant().getRequest().postAuth(1000);
            }
        } else if (statues.isLogin() || statues.isAuth()) {
            if (mOrderPriceTopAdapter != null) {
                mOrderPriceTopAdapter.setData();
            }
            loadingHide();
        }
    }

    private void showOrderSuccessDialog(boolean is) {
        // When the activity is not resumed, only the flag is set and checkShowDialog shows the
        // dialog later. Each show builds a new dialog that cannot be cancelled from outside, and
        // its dismissal, including through the save button, finishes this activity.
        Log.i(TAG, "showOrderSuccessDialog: " + isActivityResume);
        isShowOrderSuccessDialog = is;
        if (!isActivityResume) {
            isShowOrderSuccessDialog = true;
            return;
        }
        if (is) {
            isShowOrderSuccessDialog = false;
            mCommonFragmentDialog = CommonFragmentDialog.newInstance()
                    .setLayoutId(R.layout.layout_dialog_toast)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
                            TextView title = (TextView) holder.getView(R.id.text_view_title);
                            title.setText(R.string.order_success);
                            TextView text_view_name = (TextView) holder.getView(R.id.text_view_name);
                            text_view_name.setText(R.string.order_success_content);
                            View button = holder.getView(R.id.btn_save);
                            button.setOnClickListener(view -> mCommonFragmentDialog.dismiss());
                        }
                    });
            mCommonFragmentDialog.setOutCancel(false);
            mCommonFragmentDialog.setOnDismissListener(dialog -> {
                finish();
            });
            mCommonFragmentDialog.show(getSupportFragmentManager());
        }
    }

    private void showCancelOrderDialog(boolean is) {
        // Uses the same deferral as the success dialog. The dialog is created once, and confirming
        // dismisses it and resumes ordering through continueOrder.
        isShowCancelOrderDialog = is;
        if (!isActivityResume) {
            isShowCancelOrderDialog = true;
            return;
        }
        if (mCancelOrderDialog == null) {
            mCancelOrderDialog = new CancelOrderDialog(this);
            mCancelOrderDialog.setOnConfirmListener((dialog, data, position) -> {
                mCancelOrderDialog.dismiss();
                continueOrder();
            });
        }
        mCancelOrderDialog.show(getSupportFragmentManager());
        isShowCancelOrderDialog = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting rather than calling checkShowDialog directly runs the check on a later main-loop
        // pass, after onResume has returned.
        mHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        SoundPoolPlayer.getInstance().setOnCompletionListener2((MediaPlayer.OnCompletionListener) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        EventBus.getDefault().unregister(this);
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

        if (mPayThread != null) {
            mPayThread = null;
        }
        if (mPayRunnable != null) {
            mPayRunnable = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
