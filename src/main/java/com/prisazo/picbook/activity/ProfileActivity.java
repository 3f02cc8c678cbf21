/*
 * Shows the signed-in user's profile page: header with nickname, ID and avatar, three listening
 * statistics, member status text, and a four-column grid of service entries. onCreate inflates the
 * binding, then initMy wires click handlers, builds the grid, sets up the refresh footer, and
 * after a short delay may open the login screen once. onResume and login, auth or logout events
 * both rerun initLoginView and initMemberData, so the header and statistics follow the login state
 * kept in ConfigManager's UserBean. Grid clicks are routed by comparing an item's displayed label
 * with string resources, so the list order and the labels together decide what each cell does.
 */
package com.prisazo.picbook.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.MultiItemTypeAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.StatMemberResponse;
import com.prisazo.picbook.databinding.ActivityMyBinding;
import com.prisazo.picbook.dialog.OfficialAccountsDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.entity.MyServerBean;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IStatMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.presenter.StatMemberPresenter;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 我的
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding created in onCreate before initMy; every other method reads views through it,
     * so none may run before onCreate.
     */
    private ActivityMyBinding myBinding;

    /**
     * Holds the service grid items; getMyServerBean reads back from it to find which entry a click
     * position refers to.
     */
    private GeneralAdapter<MyServerBean> mGeneralAdapter;

    /**
     * Created on first use by initMemberData and then reused, so its view callback is attached
     * only once.
     */
    private StatMemberPresenter mStatMemberPresenter;
    /**
     * Built lazily by shareApp and set back to null when dismissed, so every share after a
     * dismissal gets a fresh dialog.
     */
    private ShareDialog mShareDialog;
    /**
     * Built once and kept; the same dialog serves both the official-account entry and the
     * online-service entry.
     */
    private OfficialAccountsDialog mOfficialAccountsDialog;

    /**
     * Returns {value, unit}. Below 1000 the raw number is shown with the minute unit; from 1000 up
     * it is divided by 60 and shown with the hour unit. At 60000 or more the division is integer,
     * e.g. 90000 gives "1500"; the two middle bands go through StaticUtils.divide with 1 or 2 as
     * its third argument, whose text can end in ".0".
     */
    private String[] getUserTime(long useTime) {
        String strUseTime;
        String strUnit;
        if (useTime >= 1000) {
            if (useTime >= 60_000) {
                strUseTime = useTime / 60 + "";
            } else if (useTime >= 6000) {
                strUseTime = StaticUtils.divide(useTime, 60.0, 1, 4) + "";
            } else {
                strUseTime = StaticUtils.divide(useTime, 60.0, 2, 4) + "";
            }
            strUnit = getString(R.string.hours);
        } else {
            strUseTime = useTime + "";
            strUnit = getString(R.string.minute);
        }
        return new String[]{strUseTime, strUnit};
    }

    /**
     * Negative counts are clamped to zero before display, so a bad server value shows as 0 rather
     * than a minus sign.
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
        myBinding.textViewDayI.setText(loginCount + "");
        myBinding.textViewGsI.setText(useCount + "");
        String[] arr = getUserTime(useTime);
        String time = arr[0];
        // Drops a trailing ".0" from the divided value, e.g. "12.0" becomes "12", so whole hours
        // show without a decimal.
        if (time.endsWith(".0")) {
            time = time.replace(".0", "");
        }
        myBinding.textViewTimeI.setText(time);
        // The unit returned by getUserTime is appended to the label rather than the number, so the
        // caption reads as listening time in minutes or hours.
        myBinding.textViewTime.setText(getString(R.string.has_listening) + arr[1]);
    }

    private void initMemberData() {
        // A logged-out user sees zeros and no request is made.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            setMemberView(0, 0, 0);
            return;
        }
        if (mStatMemberPresenter == null) {
            mStatMemberPresenter = new StatMemberPresenter(GeneralDataSource.getInstance());
            mStatMemberPresenter.setView(new IStatMemberView() {

                        @Override
                        public void onFailed(String msg) {
                            // On failure the statistics are reset to zero instead of keeping stale
                            // numbers from a previous user.
                            setMemberView(0, 0, 0);
                        }

                        @Override
                        public void onSuccess(StatMemberResponse bean) {
                            // A response that arrives but is not marked successful leaves the
                            // current numbers unchanged.
                            if (bean.isSuccess()) {
                                // The server values are narrowed to int here before being widened
                                // back to long by setMemberView.
                                setMemberView(bean.getLoginCount().intValue(),
                                        bean.getUseCount().intValue(), bean.getUseTime().intValue());
                            }
                        }
                    });
        }
        mStatMemberPresenter.getData();
    }


    private void initHeadImg() {
        String headImg = ConfigManager.getInstant().getUserBean().getHeadImageUrl();
        // An empty URL shows the bundled default avatar; otherwise Glide loads it circle-cropped
        // with the same default as the error image.
        if (TextUtils.isEmpty(headImg)) {
            myBinding.imageViewHeader.setImageResource(R.mipmap.img_default_header);
        } else {
            if (!TextUtils.isEmpty(headImg)) {
                RequestOptions options = GlideUtils.getRequestOptions(true)
                        .circleCrop()
                        .error(R.mipmap.img_default_header);
                // Values starting with "http" are loaded as remote URLs; anything else is treated
                // as a local file path and wrapped in a file Uri.
                if (headImg.startsWith("http")) {
                    GlideUtils.loadPicture(headImg, myBinding.imageViewHeader, options);
                } else {
                    GlideUtils.loadPicture(Uri.fromFile(new File(headImg)), myBinding.imageViewHeader, options);
                }
            }
        }
    }

    private void initLoginView() {
        UserBean ub = ConfigManager.getInstant().getUserBean();
        String nick = ub.getUserName();
        MbLog.e("initLoginView: " + nick);
        String userId = ub.getMemberId();
        // A logged-in user without a nickname gets the "not set" placeholder.
        if (TextUtils.isEmpty(nick)) {
            nick = getResources().getString(R.string.no_set_nick);
        }
        // When logged out, the nickname becomes the login/register prompt unless the user is
        // flagged as a WeChat member, and the ID line always becomes the login hint.
        if (!ub.isLogin()) {
            if (!ub.isWeChatMember()) {
                nick = getResources().getString(R.string.login_and_register);
            }
            userId = getResources().getString(R.string.login_hint);
        }
        // INVISIBLE rather than GONE keeps the member-info link's space, so the header layout does
        // not shift between states.
        myBinding.textViewMemberInfo.setVisibility(ub.isLogin() ? View.VISIBLE : View.INVISIBLE);
        myBinding.textNick.setText(nick);
        myBinding.textUserId.setText(userId);

        initHeadImg();
        initMemberView();
    }


    /**
     * Order here is the grid order (4 columns, so 9 entries give rows of 4, 4 and 1), and each
     * name is the key the is* helpers compare against.
     */
    private ArrayList<MyServerBean> initMyServerData() {
        ArrayList<MyServerBean> mBeans = new ArrayList<>();
        String convertMember = getResources().getString(R.string.member_convert);
        mBeans.add(new MyServerBean(convertMember, R.mipmap.img_my_member_convert));

        String commonProblem = getResources().getString(R.string.common_problem);
        mBeans.add(new MyServerBean(commonProblem, R.mipmap.img_my_common_problem));

        String appShare = getResources().getString(R.string.share_app);
        mBeans.add(new MyServerBean(appShare, R.mipmap.img_my_share_app));

        String set = getResources().getString(R.string.set);
        mBeans.add(new MyServerBean(set, R.mipmap.img_my_set));

        String feedback = getResources().getString(R.string.feedback);
        mBeans.add(new MyServerBean(feedback, R.mipmap.img_my_feedback));

        String onlineServer = getResources().getString(R.string.online_service);
        mBeans.add(new MyServerBean(onlineServer, R.drawable.ic_vector_my_online_service));

        String aboutUs = getResources().getString(R.string.about_us);
        mBeans.add(new MyServerBean(aboutUs, R.mipmap.img_my_about));

        String highPraise = getResources().getString(R.string.high_praise);
        mBeans.add(new MyServerBean(highPraise, R.mipmap.img_my_high_praise));

        String wechat = getResources().getString(R.string.wechat_account);
        mBeans.add(new MyServerBean(wechat, R.mipmap.img_my_wechat_account));

        return mBeans;
    }

    /**
     * Returns null when the adapter has no data or the position is past the end, letting every is*
     * helper answer false.
     */
    private MyServerBean getMyServerBean(int pos) {
        List<MyServerBean> data = mGeneralAdapter.getDatas();
        if (data == null || data.size() <= pos) {
            return null;
        }
        return data.get(pos);
    }

    //转会员
    private boolean isConvertMember(int pos) {
        // Matching is by localized label text rather than position, so reordering initMyServerData
        // does not break the routing as long as labels stay distinct.
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.member_convert);
            return label.equals(bean.getName());
        }
        return false;
    }

    //常见问题
    private boolean isCommonProblem(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.common_problem);
            return label.equals(bean.getName());
        }
        return false;
    }

    //邀请好友
    private boolean isInviteFriends(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String invite = getResources().getString(R.string.invite_friends);
            return invite.equals(bean.getName());
        }
        return false;
    }

    // 微信公众号
    private boolean isWechatAccount(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.wechat_account);
            return label.equals(bean.getName());
        }
        return false;
    }

    //好评
    private boolean isHighPraise(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.high_praise);
            return label.equals(bean.getName());
        }
        return false;
    }

    //关于我们
    private boolean isAboutUs(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.about_us);
            return label.equals(bean.getName());
        }
        return false;
    }

    //意见反馈
    private boolean isFeedback(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.feedback);
            return label.equals(bean.getName());
        }
        return false;
    }

    //在线客服
    private boolean isOnlineService(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.online_service);
            return label.equals(bean.getName());
        }
        return false;
    }

    //设置
    private boolean isSet(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.set);
            return label.equals(bean.getName());
        }
        return false;
    }

    //分享给好友
    private boolean isShareApp(int pos) {
        MyServerBean bean = getMyServerBean(pos);
        if (bean != null) {
            String label = getResources().getString(R.string.share_app);
            return label.equals(bean.getName());
        }
        return false;
    }


    /**
     * Each check runs on its own instead of in an else-if chain; with distinct labels only one
     * matches, but two entries sharing a label text would trigger both actions.
     */
    private void openMyServerActivity(int pos) {
        Toaster.show("点击位置" + pos);
        if (isConvertMember(pos)) {
        }
        if (isCommonProblem(pos)) {
        }
        if (isShareApp(pos)) {
            shareApp();
        }
        if (isInviteFriends(pos)) {
            inviteFriends();
        }
        if (isSet(pos)) {
            openActivityUtil.openSettingActivity();
        }
        if (isFeedback(pos)) {
        }
        if (isOnlineService(pos)) {
            onlineService();
        }
        if (isAboutUs(pos)) {
        }
        if (isHighPraise(pos)) {
            highPraise();
        }
        if (isWechatAccount(pos)) {
            wechatAccount(false);
        }
    }

    /**
     * The confirm listener is attached only when the dialog is first created; the isOnLine flag is
     * set again on every call so the shared dialog can switch between its two uses.
     */
    private void wechatAccount(boolean isOnLine) {
        if (mOfficialAccountsDialog == null) {
            mOfficialAccountsDialog = new OfficialAccountsDialog();
            mOfficialAccountsDialog.setOnConfirmListener((dialog, goPlay, payType) -> {
                // 跳转微信openAPI
                WxApiLauncher.getInstance().openWeChat();
            });
        }
        mOfficialAccountsDialog.setOnLine(isOnLine);
        mOfficialAccountsDialog.show(getSupportFragmentManager());
    }

    private void onlineService() {
        wechatAccount(true);
    }

    private void highPraise() {
        String url = "market://details?id=" + AppUtils.getAppPackageName();
        openActivityUtil.openActivity(url);
    }

    private void inviteFriends() {

    }

    /**
     * The dismiss listener destroys the dialog and clears the field, which is why the null check
     * recreates it next time.
     */
    private void shareApp() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnDismissListener(dialogInterface -> {
                mShareDialog.onDestroy();
                mShareDialog = null;
            });
        }
        // Share data and description are reapplied on every call, before show.
        mShareDialog.setShareData("app", "", AppUtils.getAppName());
        mShareDialog.setDes(getString(R.string.splash_app));
        mShareDialog.show(getSupportFragmentManager());
    }


    private void initRecyclerViewMyServer() {
        // Each cell binds the item's name and loads its icon by resource id through GlideUtils
        // with no extra request options.
        mGeneralAdapter = new GeneralAdapter<MyServerBean>(this, R.layout.item_general_3) {
            @Override
            public void convert(DRViewHolder holder, MyServerBean bean, int position, List<Object> payloads) {
                ImageView imageView = (ImageView) holder.getView(R.id.image_view_phone);
                holder.setText(R.id.text_view, bean.getName());
                GlideUtils.loadPicture(bean.getId(), imageView, null);
            }
        };
        mGeneralAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Clicks are routed by adapter position; openMyServerActivity turns it back into a
                // label match.
                openMyServerActivity(pos);
                Toaster.show("位置" + pos);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int pos) {

            }

            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int pos) {

            }
        });
        // Four columns, scrolling vertically; focus is turned off on the list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myBinding.recyclerViewMyServer.setLayoutManager(layoutManager);
        myBinding.recyclerViewMyServer.setAdapter(mGeneralAdapter);
        myBinding.recyclerViewMyServer.setFocusable(false);

        // Data is set after the adapter is attached, so the grid fills on the first layout pass.
        mGeneralAdapter.resetData(initMyServerData());
    }

    private void initRefresh(SmartRefreshLayout refreshLayout) {
        // Adds a footer and at once marks loading as finished with no more data, so pulling up
        // shows the end state rather than starting a load.
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initOnClick() {
        // Sizes the spacer to the status bar height so content starts below the transparent status
        // bar set by getStatusBarColor.
        myBinding.statusH.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        // All header and shortcut views share onClick, which tells them apart by id or by view
        // identity.
        myBinding.imageViewSearch.setOnClickListener(this::onClick);
        myBinding.imageViewSetting.setOnClickListener(this::onClick);
        myBinding.clHistory.setOnClickListener(this::onClick);
        myBinding.clCollect.setOnClickListener(this::onClick);
        myBinding.clDownload.setOnClickListener(this::onClick);
        myBinding.clBuyRecord.setOnClickListener(this::onClick);
        myBinding.textViewMemberInfo.setOnClickListener(this::onClick);
        myBinding.cl1.setOnClickListener(this::onClick);
        myBinding.cl2.setOnClickListener(this::onClick);
        myBinding.cl1.setOnClickListener(this::onClick);
    }

    private void initMemberView() {
        // Member date and pay-button texts come from StaticUtils; the right-arrow image is raised
        // above overlapping siblings.
        StaticUtils.setMemberDataText(myBinding.textViewMemberDate);
        StaticUtils.setMemberPayText(myBinding.textViewGoPay);
        myBinding.imageViewRight.bringToFront();
    }

    private void initMy() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        initOnClick();
        initMyServerData();
        initRecyclerViewMyServer();
        initRefresh(myBinding.smartRefreshLayout);
        // The 200 ms delay lets the page lay out before the login screen may be opened on top of
        // it.
        myBinding.getRoot().postDelayed(() -> initLoginDialog(), 200);
    }

    private void initLoginDialog() {
        // 未登录时只自动弹出一次登录界面
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        // The flag is set before opening login, so once it is set later calls skip the automatic
        // prompt even if the user stays logged out.
        boolean showLoginWindow = ConfigManager.getInstant().getAppBean().isShowMemberCenterLogin();
        if (!isLogin && !showLoginWindow) {
            ConfigManager.getInstant().getAppBean().setShowMemberCenterLogin(true);
            openActivityUtil.openLogin(0, false, 0);
        }
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any routing.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.image_view_search) {
        } else if (id == R.id.image_view_setting) {
            openActivityUtil.openSettingActivity();
        } else if (id == R.id.cl_1) {
            // 登录判断
            if (!ConfigManager.getInstant().getUserBean().isLogin()) {
                openActivityUtil.openLogin(0, false, 0);
            } else {
                openActivityUtil.openMemberInfoActivity();
            }
        } else if (v == myBinding.textViewMemberInfo) {
        } else if (v == myBinding.clHistory) {
        } else if (v == myBinding.clCollect) {
        } else if (v == myBinding.clDownload) {
        } else if (v == myBinding.clBuyRecord) {
        } else if (v == myBinding.cl2) {
            // Opens the order price page with the fixed argument "2".
            openActivityUtil.openOrderPrice("2");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be inflated and set as content before initNavigationAndBar and initMy touch
        // views.
        myBinding = ActivityMyBinding.inflate(getLayoutInflater());
        setContentView(myBinding.getRoot());
        initNavigationAndBar();
        initMy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues loginStatues) {
        MbLog.i("onLoginStatues: " + loginStatues.action);
        // Only login, auth and logout events refresh the header and statistics; other actions are
        // logged and ignored.
        if (loginStatues.isLogin() || loginStatues.isAuth() || loginStatues.isLogout()) {
            initLoginView();
            initMemberData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up profile or login changes made in other screens.
        initLoginView();
        initMemberData();
    }

    @Override
    public int getStatusBarColor() {
        // Transparent so the statusH spacer area shows the page background under the status bar.
        return R.color.transparent;
    }

    @Override
    public boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    public boolean isShowNavigationBar() {
        return true;
    }
}
