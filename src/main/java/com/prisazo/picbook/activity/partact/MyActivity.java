/*
 * Builds the "my" page: an account header, member usage statistics, a banner or ad image, and a
 * grid of menu items. Most menu items open a fragment in the other_fragment container and hide the
 * grid. hidePage, the back button and the back key reverse that by removing the fragment recorded
 * in currentFg. Account and statistics views refresh on every onResume and on EventBus login, auth
 * or logout events; the activity registers with EventBus in onCreate and unregisters in onDestroy.
 * Statistics and banner data come from presenters that are created lazily on first use and then
 * reused.
 */
package com.prisazo.picbook.activity.partact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.UltraPagerAdapter;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.config.AppUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.data.respon.StatMemberResponse;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.databinding.ActivityMeBinding;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.fragment.RightHalfWebViewDialogFragment;
import com.prisazo.picbook.fragment.my.BookShelfFragment;
import com.prisazo.picbook.fragment.my.BookShelfFragment2;
import com.prisazo.picbook.fragment.my.ContractUsFragment;
import com.prisazo.picbook.fragment.my.MemberRedemptionFragment;
import com.prisazo.picbook.fragment.my.SettingFragment;
import com.prisazo.picbook.iview.IPageView;
import com.prisazo.picbook.iview.IStatMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.pay.PayDelegate;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.presenter.StatMemberPresenter;
import com.prisazo.picbook.utils.CommonADEngine;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.PageVo;
import com.prisazo.picbook.vo.PopupVo;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的页面

public class MyActivity extends BaseActivity {
    private ActivityMeBinding meBinding;
    /**
     * Assigned in the constructor so it is ready before onCreate; the banner presenter is built on
     * it.
     */
    public GeneralDataSource mDataSource;
    private PagePresenter mPagePresenter;
    /**
     * Banner elements from the last successful page response, replaced on each successful load.
     */
    public List<ElementVo> mDynrecs;
    //banner adapter
    public UltraPagerAdapter mAdapter = null;
    private StatMemberPresenter mStatMemberPresenter;
    /**
     * The fragment last shown through unitAddFragment. hidePage removes it, so a fragment must
     * have been added before hidePage is called.
     */
    private Fragment currentFg;

    public MyActivity() {
        mDataSource = GeneralDataSource.getInstance();
    }

    /**
     * Returns the display value and its unit label. Below 1000 the value is shown unchanged with
     * the minute label, so 500 gives "500". From 1000 up it is divided by 60 and given the hours
     * label. At 60000 and above this is long integer division, so 90000 gives "1500". Between 1000
     * and 60000 StaticUtils.divide is used instead, with 2 as its third argument below 6000 and 1
     * from 6000 up.
     */
    private String[] getUserTime(long time) {
        String[] timeArray = new String[2];
        if (time >= 1000) {
            if (time >= 60000) {
                timeArray[0] = time / 60 + "";
            } else if (time >= 6000) {
                timeArray[0] = StaticUtils.divide(time, 60.0, 1, 4) + "";
            } else {
                timeArray[0] = StaticUtils.divide(time, 60.0, 2, 4) + "";
            }
            timeArray[1] = getString(R.string.hours);
        } else {
            timeArray[0] = time + "";
            timeArray[1] = getString(R.string.minute);
        }
        return timeArray;
    }

    private void initBannerPageData() {
        // The presenter and its view callback are created on the first call only. Every call still
        // shows the loader and requests the home page id from PayDelegate.
        if (mPagePresenter == null) {
            mPagePresenter = new PagePresenter(mDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onFailed(String msg) {
                    // Both callbacks hide the loader, so the loadingShow for each request is
                    // balanced even when the request fails.
                    loadingHide();
                }

                @Override
                public void onSuccess(PageResponse pageResponse) {
                    loadingHide();
                    if (null != pageResponse) {
                        PageVo page = pageResponse.getPage();
                        // A null response or null page leaves the banner untouched.
                        if (null != page) {
                            mDynrecs = page.getDynrecs();
                            initViewPager(meBinding.meBanner, mDynrecs);
                        }
                    }
                }
            });
        }
        loadingShow();
        mPagePresenter.getPage(PayDelegate.getPayInterface().getHomePageId());
    }

    private void initHeadImg() {
        String headImageUrl = ConfigManager.getInstant().getUserBean().getHeadImageUrl();
        if (TextUtils.isEmpty(headImageUrl)) {
            meBinding.meIcon.setImageResource(R.mipmap.img_default_header);
        } else {
            if (!TextUtils.isEmpty(headImageUrl)) {
                RequestOptions options = GlideUtils.getRequestOptions(true).circleCrop().error(R.mipmap.img_default_header);
                // Values starting with "http" load as remote URLs; any other value is treated as a
                // local file path and wrapped in a file Uri. Both paths crop to a circle and fall
                // back to the default header image on error.
                if (headImageUrl.startsWith("http")) {
                    GlideUtils.loadPicture(headImageUrl, meBinding.meIcon, options);
                } else {
                    Uri imageUri = Uri.fromFile(new File(headImageUrl));
                    GlideUtils.loadPicture(imageUri, meBinding.meIcon, options);
                }
            }
        }
    }


    private void initMemberData() {
        // Logged-out users see zeroed statistics and the login overlay, and no statistics request
        // is made.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            setMemberView(0, 0, 0);
            initNoLoginStatus(false);
            return;
        }
        initNoLoginStatus(true);
        // Created once, then reused on later resumes and login events.
        if (mStatMemberPresenter == null) {
            mStatMemberPresenter = new StatMemberPresenter(GeneralDataSource.getInstance());
            mStatMemberPresenter.setView(new IStatMemberView() {
                @Override
                public void onFailed(String msg) {
                    setMemberView(0, 0, 0);
                }

                @Override
                public void onSuccess(StatMemberResponse statMemberResponse) {
                    // A response not marked successful leaves the previous numbers on screen.
                    if (statMemberResponse.isSuccess()) {
                        setMemberView(statMemberResponse.getLoginCount().intValue(), statMemberResponse.getUseCount().intValue(), statMemberResponse.getUseTime().intValue());
                    }
                }
            });
        }
        mStatMemberPresenter.getData();
    }

    private void initMemberView() {
        StaticUtils.setMemberPayText(meBinding.accessStatus);
    }

    private void initMy() {
        EventBus.getDefault().register(this);
        // When a fragment is open, back only closes it; otherwise back leaves the activity.
        meBinding.meBack.setOnClickListener((view) -> {
            if (meBinding.otherFragment.getVisibility() == View.VISIBLE) {
                hidePage();
            } else {
                finish();
            }
        });
        meBinding.allItemMe.meItem0.setOnClickListener(v -> {
            unitAddFragment(BookShelfFragment.newInstance());
        });

        meBinding.allItemMe.meItem1.setOnClickListener(v -> {
            unitAddFragment(BookShelfFragment2.newInstance());
        });

        meBinding.allItemMe.meItem2.setOnClickListener(v -> {
            unitAddFragment(MemberRedemptionFragment.newInstance());
        });

        meBinding.allItemMe.meItem3.setOnClickListener(v -> {
            // These ConfigManager flags, or a tablet according to AppUtils.isPad, open settings as
            // a separate activity. Every other case shows SettingFragment in the container.
            if (ConfigManager.getInstant().isXpCz() || ConfigManager.getInstant().isXydsl()
                    || ConfigManager.getInstant().isXyyxp() || ConfigManager.getInstant().isXyxbw()
                    || ConfigManager.getInstant().isXygl()
                    || ConfigManager.getInstant().isXykyt() || ConfigManager.getInstant().isXyhht() || ConfigManager.getInstant().isXybbg()
                    || ConfigManager.getInstant().isTxzcz()
                    || ConfigManager.getInstant().isXes()
                    || ConfigManager.getInstant().isCccz()
                    || ConfigManager.getInstant().isXdjy()
                    || AppUtils.isPad(this)
            ) {
                openActivityUtil.openSettingActivity();
            } else {
                unitAddFragment(SettingFragment.newInstance());
            }
        });

        meBinding.allItemMe.meItem4.setOnClickListener(v -> {
            unitAddFragment(ContractUsFragment.newInstance());
        });

        meBinding.allItemMe.meItem5.setOnClickListener(v -> {
            unitAddFragment(ContractUsFragment.newInstance());
        });

        // Returning false leaves the long press unconsumed, so releasing it still delivers the
        // click and opens ContractUsFragment too.
        meBinding.allItemMe.meItem5.setOnLongClickListener(v -> {
            AppUtils.getEllaDeviceInfo(this);

            return false;
        });

        meBinding.allItemMe.meItem6.setOnClickListener(v -> {
            RightHalfWebViewDialogFragment.showFragment(getSupportFragmentManager(), "https://downloads.example/h5/appsdownloads/");
        });

        meBinding.noVipLogin.setOnClickListener(v -> {
            openActivityUtil.openRegisterActivity();
        });

        meBinding.meVipBg.setOnClickListener((view) -> {
            openActivityUtil.openOrderPrice("2");
        });

        // Feedback needs a logged-in user; otherwise the login screen opens instead.
        meBinding.allItemMe.meItem7.setOnClickListener((view) -> {
            if (ConfigManager.getInstant().getUserBean().isLogin())
                unitAddFragment(FeedbackFragment.newInstance());
            else openActivityUtil.openLogin(0, false, 0);
        });
        initMyAD();
    }

    private void initMyAD() {
        // The banner loads only when ad position 7 has no ad. On success the ad image takes the
        // banner's place and shows the first popup's image.
        CommonADEngine.getInstance().HaveAdPosition(7, new CommonADEngine.IAdResultListener() {
            @Override
            public void onFailed(String msg) {
                meBinding.adImaMe.setVisibility(View.GONE);
                meBinding.meBanner.setVisibility(View.VISIBLE);
                initBannerPageData();
            }

            @Override
            public void onSuccess(PopupListResponse popupListResponse) {
                meBinding.adImaMe.setVisibility(View.VISIBLE);
                meBinding.meBanner.setVisibility(View.GONE);
                PopupVo popupVo = popupListResponse.getPopups().get(0);
                GlideUtils.loadPicture(popupVo.image, meBinding.adImaMe);
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initNoLoginStatus(boolean isLogin) {
        meBinding.noVipBgDi.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        if (!isLogin) {
            // Consuming every touch on this backdrop keeps taps from reaching the page beneath
            // while logged out. Once logged in the view is GONE, so the listener no longer
            // matters.
            meBinding.noVipBgDi.setOnTouchListener((view, motionEvent) -> {
                return true;
            });
        }
        meBinding.noVipBg.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        meBinding.noVipTipTitle.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        meBinding.noVipTipSubtitle.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        meBinding.noVipLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }


    private void initRegisterView() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String userName = userBean.getUserName();
        MbLog.e("initLoginView: " + userName);
        String memberId = userBean.getMemberId();
        if (TextUtils.isEmpty(userName)) userName = getResources().getString(R.string.no_set_nick);
        if (!userBean.isLogin() && !userBean.isWeChatMember()) {
            userName = getResources().getString(R.string.login_and_register);
        }
        // Only the member id is shown here, after a fixed prefix. The head image and member pay
        // text are refreshed at the same time.
        meBinding.meIdentify.setText("账号:" + memberId);
        initHeadImg();
        initMemberView();
    }

    //轮播banner
    private void initViewPager(UltraViewPager mUltraViewPager, List<ElementVo> list) {
        mUltraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter, indicator, infinite loop and 4000 ms auto-scroll are set up on the first
        // call only. Later calls just notify the existing adapter.
        if (null == mAdapter) {
            Context c = mUltraViewPager.getContext();
            mAdapter = new UltraPagerAdapter(list);
            mUltraViewPager.setAdapter(mAdapter);
            //内置indicator设置
            mUltraViewPager.initIndicator();
            IUltraIndicatorBuilder indicator =
                    mUltraViewPager.getIndicator();
            if (null != indicator) {
                // Indicator dots use white for the current page and the b66ffffff colour for the
                // others. They sit centred at the bottom with a bottom margin of 10 and a radius
                // of 4 dp converted to pixels.
                indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL).setFocusColor(ContextCompat.getColor(c, R.color.white)).setNormalColor(ContextCompat.getColor(c, R.color.b66ffffff)).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM).setMargin(0, 0, 0, 10).setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mUltraViewPager.getResources().getDisplayMetrics())).build();
            }
            mUltraViewPager.setInfiniteLoop(true);
            mUltraViewPager.setAutoScroll(4000);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void unitAddFragment(BaseFragment fragment) {
        // INVISIBLE rather than GONE keeps the grid's space in the layout while the container is
        // shown. The fragment is tagged with its class's simple name.
        meBinding.allItemMe.getRoot().setVisibility(View.INVISIBLE);
        meBinding.otherFragment.setVisibility(View.VISIBLE);
        addFragment(R.id.other_fragment, fragment, fragment.getClass().getSimpleName());
        currentFg = fragment;
    }

    /**
     * Negative values are clamped to 0, and the time string loses a trailing ".0", so "2.0"
     * becomes "2". Callers pass int values, which widen to these long parameters.
     */
    private void setMemberView(long loginCount, long useCount, long useTime) {
        if (loginCount < 0) {
            loginCount = 0;
        }
        if (useCount < 0) {
            useCount = 0;
        }
        if (useTime < 0) {
            useTime = 0;
        }
        meBinding.meLeftNum3.setText(loginCount + "");
        meBinding.meLeftNum2.setText(useCount + "");
        String[] userTime = getUserTime(useTime);
        String time = userTime[0];
        if (time.endsWith(".0")) {
            time = time.replace(".0", "");
        }
        meBinding.meLeftNum1.setText(time);
    }

    public void hidePage() {
        meBinding.otherFragment.setVisibility(View.GONE);
        meBinding.allItemMe.getRoot().setVisibility(View.VISIBLE);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example when FeedbackFragment closes itself from a presenter callback.
        beginTransaction.remove(currentFg).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meBinding = ActivityMeBinding.inflate(getLayoutInflater());
        setMContentView(meBinding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initMy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made in screens opened from here, such as
        // login or registration.
        initRegisterView();
        initMemberData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues loginPayStatues) {
        MbLog.i("登录刷新状态: " + loginPayStatues.action);
        // Other actions carried by the event leave the page unchanged.
        if (loginPayStatues.isLogin() || loginPayStatues.isAuth() || loginPayStatues.isLogout()) {
            initRegisterView();
            initMemberData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes an open fragment and consumes the event; default handling runs
        // only when no fragment is open.
        if (keyCode == KeyEvent.KEYCODE_BACK && meBinding.otherFragment.getVisibility() == View.VISIBLE) {
            hidePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
