/*
 * Builds the member-center screen, with the user's name, avatar and id, usage statistics, a grid
 * of service shortcuts and a bottom navigation bar. onCreate inflates the binding and runs init,
 * which wires click listeners, the service grid, the refresh footer, a delayed login prompt and
 * the LiveData that drives the buy-member highlight guide. Each onResume refreshes the login view
 * and statistics, then shows either the membership-ending dialog or any pending guide. Login, auth
 * and logout events arrive over EventBus on the main thread and repeat that refresh. The EventBus
 * registration made in init is released in onDestroy.
 */
package com.brivetor.prisazo.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.StatMemberResponse;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.MyServerBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.MemberEndDialog;
import com.brivetor.prisazo.dialog.OfficialAccountsDialog;
import com.brivetor.prisazo.dialog.ShareDialog;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.event.MainFragmentEvent;
import com.brivetor.prisazo.iview.IStatMemberView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.presenter.StatMemberPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActMemberBinding;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.GuideDialogFragment;
import com.qw.curtain.lib.shape.RoundShape;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.base.util.DateUtil;
import com.brivetor.prisazo.util.GlideUtils;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.talvemex.child.story.wxapi.WxApiLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "MemberCenterActivity";
    /**
     * Created lazily on the first showCurtain call and reused after that; onClick asks it for its
     * guide dialog so it can dismiss the guide.
     */
    public Curtain mCurtain;
    /**
     * Marks a guide that is still waiting to be shown; it is set by a login event that was not
     * already logged in and is cleared once showCurtain runs.
     */
    public boolean isShowCurtain = false;
    public ActMemberBinding mBinding;
    public StatMemberPresenter mStatMemberPresenter;
    public GeneralAdapter<MyServerBean> mGeneralAdapter;
    public ShareDialog mShareDialog;

    /**
     * The service list built by the first call below is not kept; initRecyclerViewMyServer builds
     * its own list and gives it to the adapter.
     */
    private void init() {
        EventBus.getDefault().register(this);
        initOnClick();
        initMyServerData();
        initRecyclerViewMyServer();
        initRefresh(mBinding.refreshLayout);
        // The login prompt is posted 200 ms after the root view rather than opened inside
        // onCreate.
        mBinding.getRoot().postDelayed(() -> {
            initLoginDialog();
        }, 200);
        initCurtain();
    }

    private void initCurtain() {
        mMutableLiveData = new MutableLiveData<>();
        // Because the observer is bound to this activity's lifecycle, a true value set while the
        // activity is not active is held until the activity becomes active again, and is delivered
        // then.
        mMutableLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                showCurtain();
            }
        });
    }

    private void showCurtain() {
        Log.i(TAG, "showCurtain: " + isActivityResume);
        if (mCurtain == null) {
            mCurtain = new Curtain(this);
        }
        // Highlights the buy-member view with a rounded 17 dp cutout over a dark backdrop;
        // setCancelBackPressed(false) keeps the back key from dismissing it.
        mCurtain.with(mBinding.viewBuyMember, new RoundShape(ConvertUtils.dp2px(17.0F)))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.black_99))
                .setTopView(R.layout.layout_order_high_hint)
                .setCancelBackPressed(false)
                .addOnTopViewClickListener(R.id.view_click, (view, guide) -> {
                    // The dialog reference is cleared after dismissal, so the getGuideDialog null
                    // check in onClick skips a guide that is already closed.
                    mCurtain.getGuideDialog().dismiss();
                    mCurtain.setGuideDialog(null);
                }).show();
        // Clears the pending flag so the next onResume does not show the guide again.
        isShowCurtain = false;
    }

    private void initHeadImg() {
        // 显示头像
        String headImageUrl = ConfigManager.getInstant().getUserBean().getHeadImageUrl();
        if (TextUtils.isEmpty(headImageUrl)) {
            mBinding.imageViewHead.setImageResource(R.mipmap.img_default_header);
        } else if (!TextUtils.isEmpty(headImageUrl)) {
            RequestOptions requestOptions = GlideUtils.getRequestOptions(true).circleCrop().error(R.mipmap.img_default_header);
            // An avatar value starting with "http" is loaded as a remote URL; any other value is
            // treated as a local file path and turned into a file Uri.
            if (headImageUrl.startsWith("http")) {
                GlideUtils.loadPicture(headImageUrl, mBinding.imageViewHead, requestOptions);
            } else {
                GlideUtils.loadPicture(Uri.fromFile(new File(headImageUrl)), mBinding.imageViewHead, requestOptions);
            }
        }
    }

    private void initMemberData() {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        if (isLogin) {
            // The presenter and its view callback are created once and reused; only getData runs
            // on each call.
            if (null == mStatMemberPresenter) {
                mStatMemberPresenter = new StatMemberPresenter(GeneralDataSource.getInstance());
                mStatMemberPresenter.setView(new IStatMemberView() {
                    @Override
                    public void onSuccess(StatMemberResponse response) {
                        // A response that does not report success leaves the numbers already on
                        // screen unchanged, while onFailed resets them to zero.
                        if (response.isSuccess()) {
                            long mLoginCount = 0, mUseCount = 0, mUseTime = 0;
                            // Each count goes through intValue before it is widened to long, so
                            // anything beyond the int range is narrowed first.
                            mLoginCount = response.getLoginCount().intValue();
                            mUseCount = response.getUseCount().intValue();
                            mUseTime = response.getUseTime().intValue();
                            setMemberView(mLoginCount, mUseCount, mUseTime);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        setMemberView(0, 0, 0);
                    }
                });
            }
            mStatMemberPresenter.getData();
        } else {
            setMemberView(0, 0, 0);
        }
    }

    private void initMemberView() {
        StaticUtils.setMemberDataText(mBinding.textViewMemberData);
        StaticUtils.setMemberPayText(mBinding.textViewMemberPay);
        mBinding.viewMemberCard.bringToFront();
    }

    private void initLoginView() {
        String userName = null;
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        userName = userBean.getUserName();
        Log.i(TAG, "initLoginView: " + userName);
        String userID = userBean.getMemberId();
        if (TextUtils.isEmpty(userName)) {
            userName = this.getResources().getString(R.string.no_set_nick);
        }
        // While logged out, the name becomes the login/register prompt unless the user is a WeChat
        // member; in that case the stored name, or the no-nickname text, is kept. The id line
        // always becomes the login hint.
        if (!userBean.isLogin()) {
            if (userBean.isWeChatMember()) {
            } else {
                userName = this.getResources().getString(R.string.login_and_register);
            }
            userID = this.getResources().getString(R.string.login_hint);
        }
        // INVISIBLE rather than GONE keeps the member-info area's space in the layout while it is
        // hidden.
        mBinding.viewMemberInfo.setVisibility(userBean.isLogin() ? View.VISIBLE : View.INVISIBLE);
        mBinding.textViewUserName.setText(userName);
        mBinding.textViewMemberId.setText(userID);
        initHeadImg();
        initMemberView();
    }

    private void initLoginDialog() {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        boolean isShow = ConfigManager.getInstant().getAppBean().isShowMemberCenterLogin();
        if (!isLogin) {
            // The flag is set before login opens, so the automatic login prompt appears only while
            // isShowMemberCenterLogin is still false in the app bean.
            if (!isShow) {
                ConfigManager.getInstant().getAppBean().setShowMemberCenterLogin(true);
                openActivityUtil.openLogin(0, false, 0);
            }
        }
    }

    private void initRefresh(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(MemberCenterActivity.this));
        // Puts the footer straight into its no-more-data state, so a pull to load more only shows
        // that state.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initOnClick() {
        mBinding.imageViewSearch.setOnClickListener(this);
        mBinding.imageViewSetting.setOnClickListener(this);
        mBinding.viewHistory.setOnClickListener(this);
        mBinding.viewCollect.setOnClickListener(this);
        mBinding.viewDownload.setOnClickListener(this);
        mBinding.viewBuyRecord.setOnClickListener(this);
        mBinding.viewMemberInfo.setOnClickListener(this);
        mBinding.cl1.setOnClickListener(this);
        mBinding.viewBuyMember.setOnClickListener(this);
        mBinding.cl1.setOnClickListener(this);
        // Index 2 marks this screen as selected; tapping index 0 or 1 posts a MainFragmentEvent
        // with that index and finishes, and any other index does nothing.
        mBinding.bottomNavigation.updateSelect(2);
        mBinding.bottomNavigation.setOnItemClickListener((viewHolder, data, position) -> {
            if (position == 0) {
                EventBus.getDefault().post(new MainFragmentEvent(0));
                finish();
            } else if (position == 1) {
                EventBus.getDefault().post(new MainFragmentEvent(1));
                finish();
            }
        });
    }

    private void initRecyclerViewMyServer() {
        mGeneralAdapter = new GeneralAdapter<MyServerBean>(this, R.layout.item_general_3) {
            @Override
            public void convert(DRViewHolder vh, MyServerBean bean, int position, List<Object> payloads) {
                ImageView imageView = vh.getView(R.id.image_view_phone);
                vh.setText(R.id.text_view, bean.getName());
                // bean.getId() is passed as the picture source; initMyServerData passes a drawable
                // resource as the second constructor argument of each bean.
                GlideUtils.loadPicture(bean.getId(), imageView, null);
            }
        };
        mGeneralAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openMyServerActivity(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }
        });
        // A 4-column GridLayoutManager held as a LinearLayoutManager; the vertical orientation
        // makes the grid fill row by row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerViewMyServer.setLayoutManager(linearLayoutManager);
        mBinding.recyclerViewMyServer.setAdapter(mGeneralAdapter);
        mBinding.recyclerViewMyServer.setFocusable(false);
        mGeneralAdapter.resetData(initMyServerData());
    }

    /**
     * Routing compares the tapped item's label with each string resource, not with fixed
     * positions, so reordering the list keeps each action with its label. Every check runs, so two
     * items with equal labels would both fire.
     */
    private void openMyServerActivity(int position) {
        if (isConvertMember(position)) {
            openActivityUtil.openConvertMember();
        }
        if (isCommonProblem(position)) {
            openActivityUtil.openCommonProblem();
        }
        if (isShareApp(position)) {
            shareApp();
        }
        if (isInviteFriends(position)) {
            inviteFriends();
        }
        if (isSet(position)) {
            openActivityUtil.openSettingActivity();
        }
        if (isFeedback(position)) {
            openActivityUtil.openFeedbackActivity();
        }
        if (isOnlineService(position)) {
            onlineService();
        }
        if (isAboutUs(position)) {
            openActivityUtil.openAboutUsActivity();
        }
        if (isHighPraise(position)) {
            highPraise();
        }
        if (isWechatAccount(position)) {
            wechatAccount(false);
        }
    }

    /**
     * Nine entries in fixed order: convert, common problems, share, settings, feedback, online
     * service, about, praise, WeChat account.
     */
    private ArrayList<MyServerBean> initMyServerData() {
        ArrayList<MyServerBean> itemEntities = new ArrayList<>();
        itemEntities.add(new MyServerBean(getResources().getString(R.string.member_convert), R.mipmap.img_my_member_convert));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.common_problem), R.mipmap.img_my_common_problem));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.share_app), R.mipmap.img_my_share_app));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.set), R.mipmap.img_my_set));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.feedback), R.mipmap.img_my_feedback));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.online_service), R.drawable.ic_vector_my_online_service));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.about_us), R.mipmap.img_my_about));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.high_praise), R.mipmap.img_my_high_praise));
        itemEntities.add(new MyServerBean(getResources().getString(R.string.wechat_account), R.mipmap.img_my_wechat_account));
        return itemEntities;
    }

    private void inviteFriends() {
        openActivityUtil.openInviteFriends();
    }

    private void shareApp() {
        // The dialog is cached while it is showing; on dismiss it is destroyed and the field
        // nulled, so the next share builds a fresh dialog and listener.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnDismissListener(dialog -> {
                mShareDialog.onDestroy();
                mShareDialog = null;
            });
        }
        mShareDialog.setShareData("app", "", AppUtils.getAppName());
        mShareDialog.setDes(getString(R.string.splash_app));
        mShareDialog.show(getSupportFragmentManager());
    }

    public OfficialAccountsDialog mOfficialAccountsDialog;

    private void wechatAccount(boolean isOnLine) {
        // One dialog instance serves both the WeChat-account and online-service entries; setOnLine
        // switches its mode before each show, and confirm opens WeChat.
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            mOfficialAccountsDialog.setOnConfirmListener((view, data, it) -> {
                WxApiLauncher.getInstance().openWeChat();
            });
        }
        mOfficialAccountsDialog.setOnLine(isOnLine);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    private void highPraise() {
        openActivityUtil.openActivity("market://details?id=" + AppUtils.getAppPackageName());
    }

    private void onlineService() {
        // 在线客服
        wechatAccount(true);
    }

    private float getMemberDay() {
        float day = 0;
        // One day minus one second is added to the VIP end time, so a membership ending now counts
        // as (86 400 000 − 1000) / 86 400 000 ≈ 0.99999 days rather than 0.
        long endTime = ConfigManager.getInstant().getUserBean().getVipEndTime() + DateUtils.DAY_IN_MILLIS - 1000;
        long nowTime = System.currentTimeMillis();
        day = (endTime - nowTime);
        // The result is fractional and negative after expiry; an end 2.5 days away gives about
        // 3.49.
        day = day / DateUtils.DAY_IN_MILLIS;
        return day;
    }

    private void setMemberView(long loginCount, long useCount, long loginDuration) {
        // Negative values from the server are clamped to 0 before display.
        if (loginCount < 0) {
            loginCount = 0;
        }
        if (useCount < 0) {
            useCount = 0;
        }
        if (loginDuration < 0) {
            loginDuration = 0;
        }
        mBinding.textViewLoginCount.setText("" + loginCount);
        mBinding.textViewUseCount.setText("" + useCount);
        String[] lengthTimes = getUserTime(loginDuration);
        String length = lengthTimes[0];
        // Removes a trailing ".0" so "2.0" displays as "2"; a value such as "2.5" is left as it
        // is.
        if (length.endsWith(".0")) {
            length = length.replace(".0", "");
        }
        mBinding.textViewUseTime.setText(length);
        mBinding.textViewUseTimeUnit.setText(getString(R.string.has_listening) + lengthTimes[1]);
    }

    private String[] getUserTime(long loginDuration) {
        String[] result = new String[2];
        // Values under 1000 are shown unchanged with the minute unit; 90 gives "90" and minutes.
        // From 1000 up, the unit string is hours.
        if (loginDuration >= 1000) {
            if (loginDuration >= 60000) {
                // From 60000 up, integer division by 60 drops any fraction: 120000 gives "2000".
                result[0] = "" + loginDuration / 60;
            } else if (loginDuration >= 6000) {
                // Between 6000 and 59999 the value is divided by 60.0 with 1 passed to
                // StaticUtils.divide, and below 6000 with 2; 9000 gives 150.
                result[0] = "" + StaticUtils.divide(loginDuration, 60.0, 1, 4);
            } else {
                result[0] = "" + StaticUtils.divide(loginDuration, 60.0, 2, 4);
            }
            result[1] = getString(R.string.hours);
        } else {
            result[0] = "" + loginDuration;
            result[1] = getString(R.string.minute);
        }
        return result;
    }

    public MutableLiveData<Boolean> mMutableLiveData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues statues) {
        Log.i(TAG, "onLoginStatues: " + statues.action);
        boolean isLogin = statues.isLogin();
        // Each of login, auth or logout refreshes the header and statistics; only a login whose
        // mStatues flag is false also queues the guide.
        if (isLogin || statues.isAuth() || statues.isLogout()) {
            initLoginView();
            initMemberData();
            if (isLogin && !statues.mStatues) {
                isShowCurtain = true;
                // If the activity is not resumed, only the flag is kept, and onResume later pushes
                // it into the LiveData.
                if (isActivityResume) {
                    mMutableLiveData.setValue(true);
                }
            }
        }
    }

    public MemberEndDialog mMemberEndDialog;

    private boolean showMemberEndThreeDialog() {
        float day = getMemberDay();
        boolean flag = ConfigManager.getInstant().getUserBean().isVIP();
        // Shown only to a VIP user whose remaining days fall in (0, 3], and only if it was not
        // already shown today.
        if (isLessThreeDay(day)) {
            if (flag && !isShowLessThreeDay()) {
                // The timestamp is saved before the dialog shows, so a second onResume on the same
                // day skips it even if it was dismissed at once.
                SaveDataUtil.saveLessThreeDay(System.currentTimeMillis());
                if (mMemberEndDialog == null) {
                    mMemberEndDialog = new MemberEndDialog();
                    mMemberEndDialog.setOnConfirmListener((view, data, position) -> {
                        openActivityUtil.openOrderPrice(null);
                        mMemberEndDialog.dismiss();
                    });
                    // Clearing the field on dismiss means the next showing builds a new dialog
                    // with its listeners.
                    mMemberEndDialog.setOnDismissListener(dialog -> {
                        mMemberEndDialog = null;
                    });
                }
                mMemberEndDialog.setDay(day);
                mMemberEndDialog.show(getSupportFragmentManager());
                return true;
            }
        }
        return false;
    }

    private boolean isLessThreeDay(float day) {
        // Both ends matter: day is never 0 at the exact end time because of the added day, and
        // negative values mean the membership has expired.
        return day <= 3 && day > 0;
    }

    private boolean isShowLessThreeDay() {
        long lastTime = SaveDataUtil.getLessThreeData();
        // A stored value of 0 or less means the dialog has never been shown, so it counts as not
        // shown today.
        if (lastTime > 0) {
            return DateUtil.isToday(lastTime);
        }
        return false;
    }

    private boolean isAboutUs(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.about_us).equals(bean.getName());
        }
        return false;
    }

    private boolean isHighPraise(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.high_praise).equals(bean.getName());
        }
        return false;
    }

    private boolean isWechatAccount(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.wechat_account).equals(bean.getName());
        }
        return false;
    }

    private boolean isOnlineService(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.online_service).equals(bean.getName());
        }
        return false;
    }

    private MyServerBean getMyServerBean(int position) {
        List<MyServerBean> serverBeans = mGeneralAdapter.getDatas();
        if (serverBeans != null) {
            // A position at or beyond the list size gives null, which makes every isX check return
            // false.
            if (serverBeans.size() > position) {
                return serverBeans.get(position);
            }
        }
        return null;
    }

    private boolean isFeedback(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.feedback).equals(bean.getName());
        }
        return false;
    }

    private boolean isSet(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.set).equals(bean.getName());
        }
        return false;
    }

    /**
     * Compares against invite_friends, a label that initMyServerData does not add.
     */
    private boolean isInviteFriends(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.invite_friends).equals(bean.getName());
        }
        return false;
    }

    private boolean isShareApp(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.share_app).equals(bean.getName());
        }
        return false;
    }

    private boolean isCommonProblem(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.common_problem).equals(bean.getName());
        }
        return false;
    }

    private boolean isConvertMember(int position) {
        MyServerBean bean = getMyServerBean(position);
        if (bean != null) {
            return getResources().getString(R.string.member_convert).equals(bean.getName());
        }
        return false;
    }

    @Override
    public boolean isShowNavigationBar() {
        return true;
    }

    @Override
    public void initImmersionStatusBar() {
        // Sets a white navigation bar with dark icons, a transparent status bar with dark text,
        // and fitsSystemWindows.
        ImmersionBar.with(this)
                .navigationBarColor(com.lib.common.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .addTag("PicAndColor")
                .init();
        // Offsets the binding's title bar so its content clears the status bar; it reads mBinding,
        // so it must not run before the binding exists.
        ImmersionBar.setTitleBar(this, mBinding.viewTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before init, because init and its
        // helpers read the binding's views.
        mBinding = ActMemberBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        initLoginView();
        initMemberData();
        // The membership-ending dialog takes priority; only when it is not shown is the pending
        // guide flag pushed, and a false value does nothing in the observer.
        if (!showMemberEndThreeDialog()) {
            mMutableLiveData.setValue(isShowCurtain);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in init; without it the bus would keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mCurtain != null) {
            mCurtain = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within StaticUtils' double-click window are ignored.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.image_view_search) {
            openActivityUtil.openSearchActivity();
        } else if (id == R.id.image_view_setting) {
            openActivityUtil.openSettingActivity();
        } else if (id == R.id.cl_1) {
            boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
            if (!isLogin) {
                openActivityUtil.openLogin(0, false, 0);
            } else {
                openActivityUtil.openMemberInfoActivity();
            }
        } else {
            if (v == mBinding.viewMemberInfo) {
                openActivityUtil.openMemberInfoActivity();
            } else if (v == mBinding.viewHistory) {
                openActivityUtil.openHistoryActivity();
            } else if (v == mBinding.viewCollect) {
                openActivityUtil.openCollectActivity();
            } else if (v == mBinding.viewDownload) {
                openActivityUtil.openDownloadActivity();
            } else if (v == mBinding.viewBuyRecord) {
                openActivityUtil.openBuyRecordActivity();
            } else if (v == mBinding.viewBuyMember) {
                // Closes a guide that is still showing before opening the order-price screen with
                // "2".
                if (mCurtain != null) {
                    GuideDialogFragment guideDialogFragment = mCurtain.getGuideDialog();
                    if (guideDialogFragment != null) {
                        guideDialogFragment.dismissGuide();
                    }
                }
                openActivityUtil.openOrderPrice("2");
            }
        }
    }
}
