/*
 * Shows the settings screen: an account header with a masked phone number, member id and login or
 * exit button, above a vertical list of setting rows. The list is rebuilt from stored preferences
 * and ConfigManager state on create, on every resume and on each login, auth or logout event. Rows
 * are told apart by comparing their display name with label strings loaded once in
 * initRecyclerData, so those labels must be loaded before any list is built. Switch rows write
 * through to SaveDataUtil or ConfigManager. Tapped rows open dialogs, web pages, the play-manager
 * toggle or cache clearing; logout and account removal clear the member, post a logout event and
 * close the screen.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.MultiItemTypeAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.customview.SwitchButton;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.databinding.ActSettingBinding;
import com.prisazo.picbook.dialog.LogoutDialog;
import com.prisazo.picbook.dialog.UnsubscribeAccountDialog;
import com.prisazo.picbook.entity.SetOtherBean;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IClearMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.presenter.ClearMemberPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.LitePalUtil;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.TimingStopHelper;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the header views; onClick tells them apart by comparing the
 * clicked view with the binding's fields.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "SettingActivity";
    private ActSettingBinding mBinding;
    private String mTimingStop;
    /**
     * Built on the first timing-stop tap and reused for every later tap.
     */
    private TimingStopHelper mTimingStopHelper;

    /**
     * Row labels read from resources; they also serve as keys, so a row's behaviour depends on its
     * name equalling one of these strings, and two rows with the same label would both take the
     * first matching branch.
     */
    private String mPlayManager;
    private String mClearCache;
    private String mRemoverAccount;
    private String mNotificationMsg;
    private String mVoicePrompt;
    private String mUserFlowPlay;
    private String mUserFlowDownload;
    private String mOnlyWifiPlay;
    private String mNightMode;

    private String mPravicyPolicy;
    private String mPersonPolicy;
    private String mThirdSharePolicy;

    private GeneralAdapter<SetOtherBean> mSetOtherAdapter;
    /**
     * Both dialogs are created on first use and kept, so each confirm listener is attached only
     * once.
     */
    private LogoutDialog mLogoutDialog;

    private UnsubscribeAccountDialog mUnsubscribeAccountDialog;
    /**
     * Created on the first account removal and reused for later attempts, keeping the same view
     * callbacks.
     */
    private ClearMemberPresenter mClearMemberPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActSettingBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        // init must run before registration so the adapter exists before any login event can call
        // initRecyclerViewOther.
        init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the activity keeps receiving events until it is
        // destroyed, not merely finished.
        EventBus.getDefault().unregister(this);
    }

    /**
     * initRecyclerData must come first because initRecyclerViewOther builds rows from the label
     * fields it fills.
     */
    private void init() {
        initRecyclerData();
        initRecyclerViewOther();
        initClick();
    }

    private void initClick() {
        // The method reference and plain this both route to onClick, so all four views share its
        // double-click guard.
        mBinding.clAccountBind.setOnClickListener(this::onClick);
        mBinding.clUserId.setOnClickListener(this);
        mBinding.textViewExit.setOnClickListener(this);
        mBinding.textViewLogin.setOnClickListener(this);
    }

    private void initRecyclerData() {
        mTimingStop = getResources().getString(R.string.timing_stop);
        mPlayManager = getResources().getString(R.string.play_manager);
        mClearCache = getResources().getString(R.string.clear_cache);
        mRemoverAccount = getResources().getString(R.string.remove_account);

        mNotificationMsg = getResources().getString(R.string.notification_msg);
        mVoicePrompt = getResources().getString(R.string.voice_prompt);
        mUserFlowPlay = getResources().getString(R.string.user_flow_play);
        mUserFlowDownload = getResources().getString(R.string.user_flow_download);
        mOnlyWifiPlay = getResources().getString(R.string.only_wifi_play);
        mNightMode = getResources().getString(R.string.night_mode);

        mPravicyPolicy = getResources().getString(R.string.pravicy_policy);
        mPersonPolicy = getResources().getString(R.string.person_policy);
        mThirdSharePolicy = getResources().getString(R.string.third_share_policy);

    }

    /**
     * Each call creates a new adapter and replaces the old one, so any row state not read back
     * from storage is dropped; it runs from onCreate, onResume and onLoginStatues.
     */
    private void initRecyclerViewOther() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerViewSetOther.setLayoutManager(linearLayoutManager);

        (mSetOtherAdapter = new GeneralAdapter<SetOtherBean>(this, R.layout.item_set_other) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean item, int position, List payloads) {
                String name = item.getName();
                holder.setText(R.id.text_view_name, name);
                SwitchButton switchView = (SwitchButton) holder.getView(R.id.switch_view);
                View imageViewRight = holder.getView(R.id.image_view_right);
                TextView textViewCache = (TextView) holder.getView(R.id.text_view_cache);
                switchView.setVisibility(View.INVISIBLE);
                textViewCache.setVisibility(View.INVISIBLE);
                imageViewRight.setVisibility(View.INVISIBLE);
                if (item.isSwitch()){
                    switchView.setVisibility(View.VISIBLE);
                    boolean isState = item.isState();
                    // The stored state is applied before this bind attaches its listener, so this
                    // setChecked call does not reach the listener created below.
                    switchView.setChecked(isState);

                    switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Picks the preference to write by matching the row name against each
                        // switch label; a name matching none of them is ignored.
                        if (isTitle(name, mNotificationMsg)){
                            onNotificationMsg(isChecked);
                        }else if (isTitle(name, mVoicePrompt)){
                            onVoicePrompt(isChecked);
                        }else if (isTitle(name, mUserFlowPlay)){
                            onUserFlowPlay(isChecked);
                        }else if (isTitle(name, mUserFlowDownload)){
                            onUserFlowDownload(isChecked);
                        }else if (isTitle(name, mOnlyWifiPlay)){
                            onOnlyWifiPlay(isChecked);
                        }else if (isTitle(name, mNightMode)){
                            onNightMode(isChecked);
                        }
                    });

                }
                // At most one right-hand accessory is shown, chosen in the order cache size,
                // arrow, then right text.
                if (item.isCache()){
                    textViewCache.setText(item.getSize());
                    textViewCache.setVisibility(View.VISIBLE);
                }else if (item.isRight()){
                    imageViewRight.setVisibility(View.VISIBLE);
                }else if (item.isText()){
                    String rightText = item.getRightText();
                    // The current value is shown after a fixed prefix, for example the
                    // play-manager row showing its setting from ConfigManager.
                    textViewCache.setText("当前:" + rightText);
                    textViewCache.setVisibility(View.VISIBLE);
                }
                // Hides the divider under the last row only; with five rows, position 4 gets
                // INVISIBLE and positions 0 to 3 stay VISIBLE.
                holder.getView(R.id.view).setVisibility(position == mSetOtherAdapter.getDatas().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            private boolean isTitle(String name, String title) {
                // An empty name never matches, even when the label resource is also empty.
                return !TextUtils.isEmpty(name) && name.equals(title);
            }
        }).setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // getBean may return null for a stale position, in which case the tap is ignored.
                SetOtherBean item = mSetOtherAdapter.getBean(position);
                if (item != null){
                    String name = item.getName();
                    if (isTimingStop(name)){
                        showTimingStopDialog();
                    }else if (isAccountLogout(name)) {
                        showUnsubscribeAccountDialog();
                    }else if (isClearCache(name)) {
                        delAll(position);
                    }else if (isPlayManager(name)) {
                        checkPlayManager();
                    }else if (isPrivacyPolicy(name)) {
                        // Each policy row opens a fixed protocol page in the common web screen,
                        // passing an empty second argument.
                        openActivityUtil.openCommonWeb("http://h5.vendor.example/h5/protocolH5?code=mbhbgs_MB_ad","");
                    }else if (isPersonPolicy(name)) {
                        openActivityUtil.openCommonWeb("http://h5.vendor.example/h5/protocolH5?code=mbhbgs_sj_grxxsj_cn","");
                    }else if (isThirdSharePolicy(name)) {
                        openActivityUtil.openCommonWeb("http://h5.vendor.example/h5/protocolH5?code=xxgxqd","");
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }

            @Override
            public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

            }

            // Each helper requires a non-empty label, so an empty resource string can never claim
            // a row.
            private boolean isTimingStop(String name){
                return !TextUtils.isEmpty(mTimingStop) && mTimingStop.equals(name);
            }

            private boolean isPlayManager(String name){
                return !TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(name);
            }

            private boolean isClearCache(String name){
                return !TextUtils.isEmpty(mClearCache) && mClearCache.equals(name);
            }

            private boolean isAccountLogout(String name){
                return !TextUtils.isEmpty(mRemoverAccount) && mRemoverAccount.equals(name);
            }

            private boolean isPersonPolicy(String name){
                return !TextUtils.isEmpty(mPersonPolicy) && mPersonPolicy.equals(name);
            }

            private boolean isThirdSharePolicy(String name){
                return !TextUtils.isEmpty(mThirdSharePolicy) && mThirdSharePolicy.equals(name);
            }

            private boolean isPrivacyPolicy(String name){
                return !TextUtils.isEmpty(mPravicyPolicy) && mPravicyPolicy.equals(name);
            }
        });

        mBinding.recyclerViewSetOther.setAdapter(mSetOtherAdapter);
        mSetOtherAdapter.resetData(initOtherData());
    }



    /**
     * Builds rows in display order: switches, timing stop, play manager, the three policy pages,
     * cache clearing, then account removal; the first argument is the label that later identifies
     * the row.
     */
    private List<SetOtherBean> initOtherData() {

        List<SetOtherBean> initOtherData = new ArrayList<>();

        // When ConfigManager reports isCccz, the notification and voice-prompt switches are left
        // out, as is the play-manager row further down.
        if (!ConfigManager.getInstant().isCccz()){
            // Switch rows receive their current stored value as the third argument, so a rebuilt
            // list reflects saved preferences.
            initOtherData.add(new SetOtherBean(mNotificationMsg, -1, SaveDataUtil.isNotificationMsg()));
            initOtherData.add(new SetOtherBean(mVoicePrompt, -1, SaveDataUtil.isVoicePrompt()));
        }

        initOtherData.add(new SetOtherBean(mUserFlowPlay, -1, SaveDataUtil.isUserFlowPlay()));
        initOtherData.add(new SetOtherBean(mUserFlowDownload, -1, SaveDataUtil.isUserFlowDownload()));
        initOtherData.add(new SetOtherBean(mOnlyWifiPlay, -1, SaveDataUtil.isOnlyWifiPlay()));

        //定时停止
        initOtherData.add(new SetOtherBean(mTimingStop, -2, false));

        if (!ConfigManager.getInstant().isCccz()){
            SetOtherBean playManger = new SetOtherBean(mPlayManager, -3, false);
            // The play-manager row shows the current value from ConfigManager as its right-hand
            // text.
            playManger.setRightText(getCurrentPlayManager());
            initOtherData.add(playManger);
        }

        initOtherData.add(new SetOtherBean(mPravicyPolicy, 0, false));
        initOtherData.add(new SetOtherBean(mPersonPolicy, 0, false));
        initOtherData.add(new SetOtherBean(mThirdSharePolicy, 0, false));

        SetOtherBean clearCacheBean = new SetOtherBean(mClearCache, 0, false);
        // The size of the download cache directory is read each time the list is built, so it is
        // current after every resume.
        String sizeKb = FileUtils.getSize(AudioDownloadManager.getInstance().getCacheDownPath());
        clearCacheBean.setCancelSize(sizeKb);
        initOtherData.add(clearCacheBean);

        // The account-removal row exists only while logged in; because the list is rebuilt on
        // login events, it appears and disappears with login state.
        boolean login = ConfigManager.getInstant().getUserBean().isLogin();
        if (login){
            initOtherData.add(new SetOtherBean(mRemoverAccount, -2, false));
        }

        return initOtherData;
    }

    /**
     * Refreshes just one row instead of rebuilding the whole list.
     */
    private void resetData(int position) {
        mSetOtherAdapter.notifyItemChanged(position);
    }

    private void onNotificationMsg(boolean isState) {
        SaveDataUtil.saveNotificationMsg(isState);
    }

    private void onVoicePrompt(boolean isState) {
        SaveDataUtil.saveVoicePrompt(isState);
    }

    private void onOnlyWifiPlay(boolean isState) {
        SaveDataUtil.saveOnlyWifiPlay(isState);
    }

    /**
     * Writes into ConfigManager's app bean rather than SaveDataUtil; it is reached only when a
     * row's name equals the night-mode label.
     */
    private void onNightMode(boolean isState) {
        ConfigManager.getInstant().getAppBean().setNightMode(isState);
    }

    private void onUserFlowPlay(boolean isState) {
        SaveDataUtil.saveUserFlowPlay(isState);
        // Turning mobile-data playback off also pauses whatever PlayManager is playing; turning it
        // on does not resume playback.
        if (!isState){
            PlayManager.getInstance().pauseMedia();
        }
    }

    private void onUserFlowDownload(boolean isState) {
        SaveDataUtil.saveUserFlowDownload(isState);
    }


    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }

    /**
     * The resource list is read before the database records are deleted, because
     * AudioDownloadManager.del needs that list to know which downloads to remove.
     */
    private void delAll(int position) {
        List<ResVo> allTypeRes = LitePalUtil.getInstance().getAllTypeRes();
        LitePalUtil.getInstance().delAllTypeRes(false);
        AudioDownloadManager.getInstance().del(allTypeRes);
        SetOtherBean bean = mSetOtherAdapter.getBean(position);
        if (bean != null){
            // Only the tapped row's size text is reset to the literal "0kb" and redrawn; the
            // directory is not measured again until the list is rebuilt.
            bean.setCancelSize("0kb");
        }

        resetData(position);
    }

    private void showTimingStopDialog() {
        if (mTimingStopHelper == null){
            String feel_fine_stop_play = getResources().getString(R.string.feel_fine_stop_play);
            // The helper is anchored to the binding's view and shows the feel-fine message; its
            // click listener deliberately does nothing.
            mTimingStopHelper = new TimingStopHelper(mBinding.view,feel_fine_stop_play);
            mTimingStopHelper.setClickListener(view -> {
            });
        }

        mTimingStopHelper.show(SettingActivity.this);
    }

    /**
     * Switches the play manager first, then finds its row by label to show the new value; if no
     * row matches, for example when isCccz hid it, position stays 0 and row 0 is refreshed
     * instead.
     */
    private void checkPlayManager(){
        ConfigManager.getInstant().changePlayManager();
        int position = 0;
        List<SetOtherBean> otherDatas = mSetOtherAdapter.getDatas();
        for (int i = 0; i < otherDatas.size(); i++) {
            SetOtherBean otherBean = otherDatas.get(i);
            if (!TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(otherBean.getName())){
                otherBean.setRightText(ConfigManager.getInstant().getPlayManager());
                position = i;
                break;
            }
        }

        mSetOtherAdapter.notifyItemChanged(position);
    }

    private String getCurrentPlayManager() {
        return ConfigManager.getInstant().getPlayManager();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps caught by doubleClick are dropped before any branch runs.
        if (StaticUtils.doubleClick()) return;
        if (v == mBinding.clAccountBind){
            boolean login = ConfigManager.getInstant().getUserBean().isLogin();
            // Logged-in users go to account binding; others are sent to login.
            if (login){
                openActivityUtil.openAccountBind();
            }else {
                login();
            }

        }else if (v == mBinding.clUserId){

        }else if (v == mBinding.textViewExit){
            showExitLoginDialog();
        }else if (v == mBinding.textViewLogin){
            login();
        }

    }


    private void login() {
        // Opens the login screen with fixed arguments 0, false and 0.
        openActivityUtil.openLogin(0,false,0);
    }

    private void showUnsubscribeAccountDialog(){
        // Checked again here because the dialog can be requested regardless of which rows are
        // shown; a logged-out user only gets a toast.
        boolean login = ConfigManager.getInstant().getUserBean().isLogin();
        if (!login){
            Toaster.show(getString(R.string.please_login));
            return;
        }
        if (null == mUnsubscribeAccountDialog) {
            mUnsubscribeAccountDialog = new UnsubscribeAccountDialog();
            // Confirming the dialog starts the removal request.
            mUnsubscribeAccountDialog.setOnConfirmListener((baseDialog, value, confirm) -> unSubscribeAccount());
        }
        mUnsubscribeAccountDialog.show(getSupportFragmentManager());
    }

    private void unSubscribeAccount(){
        Log.i(TAG,"unSubscribeAccount: ");
        if (mClearMemberPresenter == null){
            mClearMemberPresenter = new ClearMemberPresenter(GeneralDataSource.getInstance());
            mClearMemberPresenter.setView(new IClearMemberView() {
                @Override
                public void onFailed(String error) {
                    loadingHide();
                    Toaster.show(getString(R.string.unsubscribe_failed));
                }

                @Override
                public void onSuccess(Response mResponse) {
                    loadingHide();
                    boolean respSuccess = mResponse.isSuccess();
                    if (respSuccess){
                        Toaster.show(getString(R.string.unsubscribe_success));
                        // On success the local logout path runs, which also closes this screen.
                        onAccountLogout();
                    }

                }
            });
        }

        // The loading indicator is shown before the request, and both callbacks hide it; a
        // successful call whose response is not isSuccess only hides it, with no message.
        loadingShow();
        mClearMemberPresenter.getData();

    }

    /**
     * Delivered on the main thread; both branches do the same work, refreshing the header and
     * rebuilding the list, and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues action){
        String actionType = action.action;
        if (action.isLogin() || action.isAuth()){
            updateAccountText();
            initRecyclerViewOther();
        }else if (action.isLogout()){
            updateAccountText();
            initRecyclerViewOther();
        }
    }

    private void showExitLoginDialog() {
        Log.i(TAG,"showExitLoginDialog: ");
        if (null == mLogoutDialog) {
            mLogoutDialog = new LogoutDialog();
            mLogoutDialog.setOnConfirmListener((baseDialog, value, confirm) -> onAccountLogout());
        }
        mLogoutDialog.show(getSupportFragmentManager());
    }

    /**
     * Clears the member first so the header update and the event both see the logged-out state.
     * Because this activity is still registered, a MAIN-mode event posted from the main thread
     * reaches onLoginStatues here before finish.
     */
    private void onAccountLogout(){
        Log.i(TAG,"onAccountLogout: ");
        ConfigManager.getInstant().getUserBean().cleanMember();
        updateAccountText();
        EventBus.getDefault().post(new LoginPayStatues("logout",true));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAccountText();
        initRecyclerViewOther();
    }

    /**
     * Masks the phone as its first three and last four characters around asterisks, for example
     * 13812345678 becomes 138****5678; a phone of three characters or fewer, or none, shows an
     * empty account line.
     */
    private void updateAccountText() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String phone = userBean.getPhone();
        if (!TextUtils.isEmpty(phone) && phone.length() > 3){
            int length = phone.length();
            String leftPhone = phone.substring(0, 3);
            String rightPhone = phone.substring(length - 4, length);
            mBinding.textViewAccount.setText(getString(R.string.setting_account_phone,(leftPhone + "****" +rightPhone)));
        }else {
            mBinding.textViewAccount.setText("");
        }


        mBinding.textViewUserId.setText(userBean.getMemberId());
        boolean login = userBean.isLogin();
        // Exactly one of the exit and login buttons is visible, depending on login state.
        mBinding.textViewExit.setVisibility(login ? View.VISIBLE : View.INVISIBLE);
        mBinding.textViewLogin.setVisibility(login ? View.INVISIBLE : View.VISIBLE);
        // Click listeners are attached again on every header update; setting them replaces the
        // previous ones, so no duplicates build up.
        initClick();
    }

}
