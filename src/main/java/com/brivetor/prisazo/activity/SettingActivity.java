/*
 * Builds a settings screen: an account header with a masked phone, member id and login or exit
 * controls, and a RecyclerView of SetOtherBean rows. Rows are told apart only by comparing their
 * name with title strings loaded in initRecyclerData, so those strings must be loaded before the
 * list is built, and both switch callbacks and item clicks dispatch on them. Switch rows persist
 * through SaveDataUtil; other rows open the timing dialog, start the unsubscribe flow, delete
 * downloaded audio, or change the play manager. The header and list are rebuilt on each onResume
 * and on login, auth or logout events received through EventBus.
 */
package com.brivetor.prisazo.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.LogoutDialog;
import com.brivetor.prisazo.dialog.TimingStopHelper;
import com.brivetor.prisazo.dialog.UnsubscribeAccountDialog;
import com.brivetor.prisazo.entity.SetOtherBean;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.iview.IClearMemberView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.presenter.ClearMemberPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.brivetor.prisazo.view.SwitchButton;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActSettingBinding;

import lib.stats.core.Analytics;

import com.blankj.utilcode.util.FileUtils;
import com.brivetor.prisazo.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "SettingActivity";
    public UnsubscribeAccountDialog mUnsubscribeAccountDialog;
    public LogoutDialog mLogoutDialog;
    /**
     * Title strings from initRecyclerData; they are the keys that identify rows in the adapter
     * callbacks.
     */
    public String mTimingStop;
    public String mPlayManager;
    public String mClearCache;
    public String mRemoverAccount;

    public GeneralAdapter<SetOtherBean> mSetOtherAdapter;
    public String mNotificationMsg;
    public String mVoicePrompt;
    public String mUserFlowPlay;
    public String mUserFlowDownload;
    public String mOnlyWifiPlay;
    public String mNightMode;
    public ActSettingBinding mBinding;
    public ClearMemberPresenter mClearMemberPresenter;
    public TimingStopHelper mTimingStopHelper;

    /**
     * Asks ConfigManager to change the play manager, then finds the row whose name equals the
     * play-manager title and refreshes its right-hand text; if no row matches, position stays 0
     * and row 0 is the one refreshed.
     */
    private void checkPlayManager() {
        ConfigManager.getInstant().changePlayManager();
        List<SetOtherBean> beans = mSetOtherAdapter.getDatas();
        int position = 0;
        for (int i = 0; i < beans.size(); i++) {
            SetOtherBean setOtherBean = beans.get(i);
            if (!TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(setOtherBean.getName())) {
                setOtherBean.setRightText(getCurrentPlayManager());
                position = i;
                break;
            }
        }
        mSetOtherAdapter.notifyItemChanged(position);
    }

    private void delAll(int position) {
        // The record list is read before the table is wiped so that AudioDownloadManager still
        // receives every entry whose files it has to delete.
        List<ResVo> resVos = LitePalUtil.getInstance().getAllTypeRes();
        LitePalUtil.getInstance().delAllTypeRes(false);
        AudioDownloadManager.getInstance().del(resVos);
        SetOtherBean setOtherBean = mSetOtherAdapter.getBean(position);
        if (setOtherBean != null) {
            // The row shows a fixed size text after deletion instead of measuring the folder
            // again.
            setOtherBean.setCancelSize("0kb");
        }
        resetData(position);
    }

    private String getCurrentPlayManager() {
        return ConfigManager.getInstant().getPlayManager();
    }

    private void init() {
        initRecyclerData();
        initRecyclerViewOther();
        initClick();
    }

    private void initClick() {
        mBinding.clAccountBind.setOnClickListener(this);
        mBinding.clUserId.setOnClickListener(this);
        mBinding.textViewExit.setOnClickListener(this);
        mBinding.textViewLogin.setOnClickListener(this);
    }

    /**
     * Builds the rows in display order. The remove-account row is appended only when logged in, so
     * it is then the last row; otherwise the clear-cache row is last, which decides where the
     * divider is hidden at 371.
     */
    private List<SetOtherBean> initOtherData() {
        ArrayList<SetOtherBean> list = new ArrayList<>();
        //消息通知
        list.add(new SetOtherBean(mNotificationMsg, -1, SaveDataUtil.isNotificationMsg()));
        //声音提示
        list.add(new SetOtherBean(mVoicePrompt, -1, SaveDataUtil.isVoicePrompt()));
        //使用移动网络播放
        list.add(new SetOtherBean(mUserFlowPlay, -1, SaveDataUtil.isUserFlowPlay()));
        //使用移动网络下载
        list.add(new SetOtherBean(mUserFlowDownload, -1, SaveDataUtil.isUserFlowDownload()));
        //仅wifi播放
        list.add(new SetOtherBean(mOnlyWifiPlay, -1, SaveDataUtil.isOnlyWifiPlay()));
        //定时关闭
        list.add(new SetOtherBean(mTimingStop, -2, false));
        //播放管理
        SetOtherBean setOtherBean = new SetOtherBean(mPlayManager, -3, false);
        // The play-manager row shows the current value read from ConfigManager when the list is
        // built.
        setOtherBean.setRightText(getCurrentPlayManager());
        list.add(setOtherBean);
        //清理缓存
        SetOtherBean cache = new SetOtherBean(mClearCache, 0, false);
        // The cache row's size is the size FileUtils reports for the audio download folder at
        // build time.
        cache.setCancelSize(FileUtils.getSize(AudioDownloadManager.getInstance().getCacheDownPath()));
        list.add(cache);
        //移除账号
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            list.add(new SetOtherBean(mRemoverAccount, -2, false));
        }
        return list;
    }

    /**
     * Must run before initOtherData and the adapter callbacks, because every row lookup compares
     * names with these strings.
     */
    private void initRecyclerData() {
        Resources resources = getResources();
        mTimingStop = resources.getString(R.string.timing_stop);
        mPlayManager = resources.getString(R.string.play_manager);
        mClearCache = resources.getString(R.string.clear_cache);
        mRemoverAccount = resources.getString(R.string.remove_account);
        mNotificationMsg = resources.getString(R.string.notification_msg);
        mVoicePrompt = resources.getString(R.string.voice_prompt);
        mUserFlowPlay = resources.getString(R.string.user_flow_play);
        mUserFlowDownload = resources.getString(R.string.user_flow_download);
        mOnlyWifiPlay = resources.getString(R.string.only_wifi_play);
        mNightMode = resources.getString(R.string.night_mode);
    }

    /**
     * Creates a fresh layout manager and adapter on every call and reloads all rows from saved
     * settings; onResume and login events call it again, and the click handlers read
     * mSetOtherAdapter, so they act on the newest adapter.
     */
    private void initRecyclerViewOther() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewSetOther.setLayoutManager(manager);
        mSetOtherAdapter = new GeneralAdapter<SetOtherBean>(this, R.layout.item_set_other) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean t, int position, List payloads) {
                String name = t.getName();
                holder.setText(R.id.text_view_name, name);
                SwitchButton switchView = holder.getView(R.id.switch_view);
                View arrowView = holder.getView(R.id.image_view_right);
                TextView textViewCache = holder.getView(R.id.text_view_cache);

                // Holders are recycled, so every right-side view is hidden first and then only the
                // one this row needs is shown; otherwise a reused holder could keep a switch or
                // text from another row.
                switchView.setVisibility(View.INVISIBLE);
                textViewCache.setVisibility(View.INVISIBLE);
                arrowView.setVisibility(View.INVISIBLE);

                //是否是switch
                if (t.isSwitch()) {
                    switchView.setVisibility(View.VISIBLE);
                    boolean state = t.isState();
                    switchView.setChecked(state);
                    // The listener is attached after setChecked, so the initial state is not sent
                    // through this row's handlers; each toggle is routed by the row title and only
                    // saves the new value, without changing the bean.
                    switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isTitle(name, mNotificationMsg)) {
                            onNotificationMsg(isChecked);
                        } else if (isTitle(name, mVoicePrompt)) {
                            onVoicePrompt(isChecked);
                        } else if (isTitle(name, mUserFlowPlay)) {
                            onUserFlowPlay(isChecked);
                        } else if (isTitle(name, mUserFlowDownload)) {
                            onUserFlowDownload(isChecked);
                        } else if (isTitle(name, mOnlyWifiPlay)) {
                            onOnlyWifiPlay(isChecked);
                        } else if (isTitle(name, mNightMode)) {
                            onNightMode(isChecked);
                        }
                    });
                }
                //是否显示右侧数值，缓存数值
                if (t.isCache()) {
                    String size = t.getSize();
                    textViewCache.setText(size);
                    textViewCache.setVisibility(View.VISIBLE);
                } else if (t.isRight()) {
                    arrowView.setVisibility(View.VISIBLE);
                } else if (t.isText()) {
                    // Shows the current play manager after the label prefix in the literal.
                    textViewCache.setText("当前:" + t.getRightText());
                    textViewCache.setVisibility(View.VISIBLE);
                }
                // Hides the divider on the last row; for example, with eight rows only index 7 has
                // no divider.
                holder.getView(R.id.view).setVisibility(position == mSetOtherAdapter.getDatas().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            private boolean isTitle(String name, String title) {
                return !TextUtils.isEmpty(name) && name.equals(title);
            }
        };
        mSetOtherAdapter.setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // getBean may return null, in which case the click is ignored.
                SetOtherBean setOtherBean = mSetOtherAdapter.getBean(position);
                if (setOtherBean != null) {
                    String name = setOtherBean.getName();
                    if (isTimingStop(name)) {
                        showTimingStopDialog();
                    } else if (isAccountLogout(name)) {
                        showUnsubscribeAccountDialog();
                    } else if (isClearCache(name)) {
                        delAll(position);
                    } else if (isPlayManager(name)) {
                        checkPlayManager();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }
        });
        mBinding.recyclerViewSetOther.setAdapter(mSetOtherAdapter);
        mSetOtherAdapter.resetData(initOtherData());
    }

    private void login() {
        openActivityUtil.openLogin(0, false, 0);
    }

    private boolean isAccountLogout(String name) {
        // An empty title never matches, so a row with an empty name cannot trigger these actions.
        return !TextUtils.isEmpty(mRemoverAccount) && mRemoverAccount.equals(name);
    }

    private boolean isClearCache(String name) {
        return !TextUtils.isEmpty(mClearCache) && mClearCache.equals(name);
    }

    private boolean isPlayManager(String name) {
        return !TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(name);
    }

    private boolean isTimingStop(String name) {
        return !TextUtils.isEmpty(mTimingStop) && mTimingStop.equals(name);
    }

    /**
     * Clears member data, redraws the header, drops the analytics alias and broadcasts a logout
     * event. The event is posted while this activity is still registered, so its own
     * onLoginStatues also receives it before finish closes the screen.
     */
    private void onAccountLogout() {
        Log.i(TAG, "onAccountLogout: ");
        ConfigManager.getInstant().getUserBean().cleanMember();
        updateAccountText();
        Analytics.getInstance().removeAlias();
        EventBus.getDefault().post(new LoginPayStatues("logout", true));
        finish();
    }

    private void onNightMode(boolean isNight) {
        ConfigManager.getInstant().getAppBean().setNightMode(isNight);
    }

    private void onNotificationMsg(boolean isOpen) {
        SaveDataUtil.saveNotificationMsg(isOpen);
    }

    private void onOnlyWifiPlay(boolean isOpen) {
        SaveDataUtil.saveOnlyWifiPlay(isOpen);
    }

    private void onUserFlowDownload(boolean isOpen) {
        SaveDataUtil.saveUserFlowDownload(isOpen);
    }

    private void onUserFlowPlay(boolean isOpen) {
        SaveDataUtil.saveUserFlowPlay(isOpen);
        // Turning off mobile-data playback also pauses whatever is playing right away.
        if (!isOpen) {
            PlayManager.getInstance().pauseMedia();
        }
    }

    private void onVoicePrompt(boolean isOpen) {
        SaveDataUtil.saveVoicePrompt(isOpen);
    }

    private void resetData(int position) {
        mSetOtherAdapter.notifyItemChanged(position);
    }

    private void showExitLoginDialog() {
        Log.i(TAG, "showExitLoginDialog: ");
        // The dialog is created once and reused; its confirm action always leads to
        // onAccountLogout.
        if (mLogoutDialog == null) {
            mLogoutDialog = new LogoutDialog();
            mLogoutDialog.setOnConfirmListener((dialog, pos, bean) -> onAccountLogout());
        }
        mLogoutDialog.show(getSupportFragmentManager());
    }

    private void showTimingStopDialog() {
        // The helper is created lazily, anchored to viewMarker, and reused on later taps.
        if (mTimingStopHelper == null) {
            mTimingStopHelper = new TimingStopHelper(mBinding.viewMarker
                    , getResources().getString(R.string.feel_fine_stop_play));
            mTimingStopHelper.setClickListener(contentId -> {

            });
        }
        mTimingStopHelper.show(this);
    }

    private void showUnsubscribeAccountDialog() {
        // Users who are not logged in get a toast and no dialog.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            ToastManager.showText(getString(R.string.please_login));
            return;
        }
        if (mUnsubscribeAccountDialog == null) {
            mUnsubscribeAccountDialog = new UnsubscribeAccountDialog();
            mUnsubscribeAccountDialog.setOnConfirmListener((dialog, pos, bean) -> unSubscribeAccount());
        }
        mUnsubscribeAccountDialog.show(getSupportFragmentManager());
    }

    private void unSubscribeAccount() {
        Log.i(TAG, "unSubscribeAccount: ");
        // The presenter and its view callbacks are created once. Loading is shown before the
        // request and hidden in both callbacks; logout follows only when the response reports
        // success, and an unsuccessful response shows no toast.
        if (mClearMemberPresenter == null) {
            mClearMemberPresenter = new ClearMemberPresenter(GeneralDataSource.getInstance());
            mClearMemberPresenter.setView(new IClearMemberView() {
                @Override
                public void onFailed(String message) {
                    loadingHide();
                    ToastManager.showText(getString(R.string.unsubscribe_failed));
                }

                @Override
                public void onSuccess(Response response) {
                    loadingHide();
                    if (response.isSuccess()) {
                        ToastManager.showText(getString(R.string.unsubscribe_success));
                        onAccountLogout();
                    }
                }
            });
        }
        loadingShow();
        mClearMemberPresenter.getData();
    }

    private void updateAccountText() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String phone = userBean.getPhone();

        //设置账号
        if (TextUtils.isEmpty(phone) || phone.length() <= 3) {
            mBinding.textViewAccount.setText("");
        } else {
            int length = phone.length();
            String top = phone.substring(0, 3);
            String last = phone.substring(length - 4, length);
            mBinding.textViewAccount.setText(getString(R.string.setting_account_phone, top + "****" + last));
        }
        //设置用户身份
        mBinding.textViewUserId.setText(userBean.getMemberId());
        //显示登录退出
        boolean login = userBean.isLogin();
        // Exactly one of exit and login is visible, chosen by login state.
        mBinding.textViewExit.setVisibility(login ? View.VISIBLE : View.INVISIBLE);
        mBinding.textViewLogin.setVisibility(login ? View.INVISIBLE : View.VISIBLE);
        // Re-attaches the same header click listeners each time the header is refreshed.
        initClick();
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }

        if (view == mBinding.clAccountBind) {
            // The account-bind row opens binding for a logged-in user and the login screen for
            // everyone else.
            if (ConfigManager.getInstant().getUserBean().isLogin()) {
                openActivityUtil.openAccountBind();
            } else {
                login();
            }
        } else if (view == mBinding.clUserId) {

        } else if (view == mBinding.textViewExit) {
            showExitLoginDialog();
        } else if (view == mBinding.textViewLogin) {
            login();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActSettingBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
        // Registered after init so that the list and header exist before any event can rebuild
        // them; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues event) {
        // Login, auth and logout events all lead to the same refresh of header and list; other
        // events are ignored.
        if (event.isLogin() || event.isAuth()) {
            updateAccountText();
            initRecyclerViewOther();
        } else if (event.isLogout()) {
            updateAccountText();
            initRecyclerViewOther();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header and list are refreshed each time the screen comes back to the foreground, so
        // changes made on other screens show up.
        updateAccountText();
        initRecyclerViewOther();
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
