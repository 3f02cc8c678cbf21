/*
 * Runs the startup screen. It first checks privacy consent, then initialises the app, asks the pay
 * interface for user info and requests authentication, while separately fetching the home page
 * layout into the static mFloors lists. Navigation is driven by LoginPayStatues events delivered
 * on the main thread: a login, auth or loginInitError event leads to goHome, which either shows a
 * splash ad image for two seconds or opens the home screen at once. The activity stays registered
 * on EventBus until onDestroy, which also cancels any pending delayed navigation.
 */
package com.prisazo.picbook.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.databinding.ActivitySplashBinding;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IPageView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.RequestUtil;
import com.prisazo.picbook.pay.IPayInterface;
import com.prisazo.picbook.pay.PayDelegate;
import com.prisazo.picbook.pay.callback.GenOnCallback;
import com.prisazo.picbook.pay.callback.OnCallback;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.CommonADEngine;
import com.prisazo.picbook.utils.CommonVar;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.SpUtils;
import com.prisazo.picbook.utils.SplashIntentUtil;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.PageVo;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.stats.core.Analytics;

public class SplashActivity extends BaseActivity {
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();

    private long mCurrentTimeMillis;
    private OpenActivityUtil mOpenActivityUtil;
    /**
     * Nine slots of home page element lists, filled by initTopPageData; being static, the data
     * remains after this activity finishes, and it is null until the first successful page
     * response.
     */
    public static List<List<ElementVo>> mFloors;
    private boolean playSoundCompletion;
    private boolean isClick;
    private ActivitySplashBinding splashBinding;
    private PagePresenter mPagePresenter;
    /**
     * Main-thread handler for the delayed ad-to-home step; its pending posts are cleared in
     * onDestroy.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setMContentView(splashBinding.getRoot());
        initNavigationAndBar();

        // Registered before initialisation starts so this activity can receive the LoginPayStatues
        // events that drive navigation.
        EventBus.getDefault().register(this);

        // When consent was stored earlier, initialisation starts at once; otherwise the dialog is
        // shown and goInit runs from its onOk callback instead.
        if (showCheckPrivacy()) {
            // Only initialise through Analytics when UMConfigure reports it is not yet initialised.
            if (!UMConfigure.isInit) {
                Analytics.getInstance().init(App.getInstance());
            }
            goInit();
        }
        // Start time used by adToHome to report elapsed seconds.
        mCurrentTimeMillis = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("time", (System.currentTimeMillis() - mCurrentTimeMillis) / 1000);
        Analytics.getInstance().trackEvent("hbgsad_splash_start", map);
    }

    /**
     * Final step of the splash flow: it logs whole seconds since onCreate (integer division, so
     * 3700 ms gives 3), opens the home screen and finishes the splash so it leaves the back stack.
     */
    private void adToHome() {
        // Created lazily on the first navigation.
        if (mOpenActivityUtil == null) {
            mOpenActivityUtil = new OpenActivityUtil(this);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("time", (System.currentTimeMillis() - mCurrentTimeMillis) / 1000);
        Analytics.getInstance().trackEvent("hbgsad_main_start", map);
        mOpenActivityUtil.openHomeActivity(null);
        finish();
    }


    /**
     * Starts the pay interface with this activity and requests user info; both outcomes continue
     * to loginInit, so a failed lookup still proceeds to authentication.
     */
    private void checkLogin() {
        MbLog.e("checkLogin: ");
        IPayInterface payInterface = PayDelegate.getPayInterface();
        payInterface.onCreate(this);
        payInterface.getUserInfo("", getUserIdOnCallback());
    }


    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User", null) {
            @Override
            public void onFail(String s) {
                // Failure and success both fall through to loginInit, and navigation then waits
                // for a LoginPayStatues event.
                super.onFail(s);
                loginInit();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                MbLog.i("OnCallback：onSuccess ");
                loginInit();
            }
        };
    }

    /**
     * Asks the ad engine about ad position 1: with no ad the home screen opens immediately, and
     * with an ad the first popup image is shown and home opens 2000 ms later.
     */
    private void goHome() {
        CommonADEngine.getInstance().HaveAdPosition(1, new CommonADEngine.IAdResultListener() {
            @Override
            public void onFailed(String msg) {
                adToHome();
            }

            @Override
            public void onSuccess(PopupListResponse response) {
                splashBinding.adIma.setVisibility(View.VISIBLE);
                // Only the first popup is used, so a success response must hold at least one
                // popup.
                GlideUtils.loadPicture(response.getPopups().get(0).image, splashBinding.adIma);
                // Posted on mHandler so onDestroy can cancel it if the activity goes away during
                // the wait.
                mHandler.postDelayed(()->{
                    adToHome();
                }, 2000);
            }
        });
    }


    /**
     * Runs only after consent: app setup and launch-intent handling come first, then the login
     * chain and the home page request, which proceed independently.
     */
    private void goInit() {
        MbLog.e("去初始化");
        App.getInstance().initForSplash();
        SplashIntentUtil.getInstall().init(getIntent());
        checkLogin();
        initTopPageData();

    }
    /**
     * Creates the presenter and its view callbacks once, then requests the page named
     * mbhbgsapp_lunbo behind a loading indicator that both callbacks hide.
     */
    private void initTopPageData() {
        if (null == mPagePresenter) {
            mPagePresenter = new PagePresenter(mDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    MbLog.e(msg);
                }

                @Override
                public void onSuccess(PageResponse data) {
                    loadingHide();
                    // A null response or page leaves mFloors as it was.
                    if (data == null) return;
                    PageVo page = data.getPage();
                    if (page == null) return;
                    // A fresh list of nine empty slots replaces any earlier result, so slots with
                    // no matching data stay empty rather than null.
                    mFloors = new ArrayList<>();
                    for (int i = 0; i < 9; i++){
                        mFloors.add(new ArrayList<>());
                    }
                    //为首页各个列表数据位置赋值
                    mFloors.set(2, page.getExtrecs());
                    mFloors.set(3, page.getLayrecs());
                    mFloors.set(4, page.getPagerecs());

                    // Floors go to slots 0, 1 and 5 to 8 by a substring of their first element's
                    // part alias; a floor matching none is dropped, and a later floor matching the
                    // same text overwrites an earlier one. Each floor is read at index 0, so it is
                    // expected to be non-empty.
                    for (int i = 0; i < page.getFloors().size(); i++) {
                        if (page.getFloors().get(i).get(0).getPartAlias().contains("科普百科")) {
                            mFloors.set(5, page.getFloors().get(i));
                        } else if (page.getFloors().get(i).get(0).getPartAlias().contains("英文绘本")) {
                            mFloors.set(6, page.getFloors().get(i));
                        } else if (page.getFloors().get(i).get(0).getPartAlias().contains("能力提升")) {
                            mFloors.set(7, page.getFloors().get(i));
                        } else if (page.getFloors().get(i).get(0).getPartAlias().contains("传统国学")) {
                            mFloors.set(8, page.getFloors().get(i));
                        } else if (page.getFloors().get(i).get(0).getPartAlias().contains("免费专区")) {
                            mFloors.set(0, page.getFloors().get(i));
                        } else if (page.getFloors().get(i).get(0).getPartAlias().contains("推荐阅读")) {
                            mFloors.set(1, page.getFloors().get(i));
                        }
                    }


                }
            });
        }
        loadingShow(100);
        mPagePresenter.getPage("mbhbgsapp_lunbo");
    }


    /**
     * Sends the auth request and adds a user log entry through the shared RequestUtil.
     */
    private void loginInit() {
        MbLog.i("鉴权 loginInit: ");
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.postAuth(1);
        request.userLogAdd();
    }

    /**
     * Returns true when consent is already stored; otherwise shows the privacy dialog and returns
     * false, leaving the next step to its buttons: agree stores consent and calls goInit, disagree
     * kills the process.
     */
    private boolean showCheckPrivacy() {
        MbLog.e("隐私政策");
        if (SpUtils.getInstance().getBoolean(CommonVar.CHECK_PRIVACY)) {
            return true;
        }

        CenteredDialogUtil.getInstance().showPrivacyDialog(this,
                getResources().getString(R.string.welcome_user_m_bao),
                "",
                getResources().getString(R.string.agree),
                getResources().getString(R.string.disagree),
                false,
                new CenteredDialogUtil.DialogGeneralCallback() {
                    @Override
                    public void onCancel() {
                        AppManager.getInstance().killProcess();
                    }

                    @Override
                    public void onOk() {
                        isClick = true;
                        // Stored before goInit so later launches skip the dialog.
                        SpUtils.getInstance().setValue(CommonVar.CHECK_PRIVACY, Boolean.TRUE);
                        goInit();
                    }
                }
        );

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues loginStatues) {
        String action = loginStatues.action;
        MbLog.i("onLoginPayStatues: " + action);
        // Login or auth success sets the analytics alias to the member id and moves on; the
        // loginInitError action also moves on without an alias, and any other action leaves the
        // splash waiting.
        if (loginStatues.isLogin() || loginStatues.isAuth()) {
            Analytics.getInstance().setAlias(ConfigManager.getInstant().getUserBean().getMemberId());
            goHome();
        } else {
            if (TextUtils.equals("loginInitError", action)) {
                goHome();
            }
        }
    }

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending delayed adToHome so it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        PayDelegate.getPayInterface().destroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog is closed and shown again if consent is still missing; when consent is
        // stored, showCheckPrivacy just returns true, so goInit is not repeated.
        CenteredDialogUtil.getInstance().closeDialog();
        showCheckPrivacy();
    }
}
