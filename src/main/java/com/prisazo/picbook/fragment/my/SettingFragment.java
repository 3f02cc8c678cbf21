/*
 * Settings screen shown inside MyActivity, with an account header (masked phone, member id, and a
 * login or logout button) above a vertical list of setting rows. Row titles are loaded from string
 * resources in initRecyclerData, and both the row list and the click and switch dispatch match
 * rows by comparing those titles, so the titles must be loaded before any row is built. Switch
 * rows save their state through SaveDataUtil, and the other rows open dialogs or web pages, cycle
 * the play manager, or clear downloaded audio. Logging out and removing the account both clear the
 * member, post a LoginPayStatues event and finish the activity. onResume and login events rebuild
 * the header and the whole list from the current config.
 */
package com.prisazo.picbook.fragment.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.MultiItemTypeAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.customview.SwitchButton;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.databinding.FragmentSettingBinding;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.dialog.LogoutDialog;
import com.prisazo.picbook.dialog.UnsubscribeAccountDialog;
import com.prisazo.picbook.entity.SetOtherBean;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.iview.IClearMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.presenter.ClearMemberPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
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

import lib.stats.core.Analytics;

/**
 * 设置
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * View binding created in setLayoutView; every view lookup in this class goes through it, so
     * it must be set before init or any click arrives.
     */
    private FragmentSettingBinding mBinding;
    public static final String TAG = "frag3_设置";
    private TimingStopHelper mTimingStopHelper;//播放定时停
    private UnsubscribeAccountDialog mUnsubscribeAccountDialog;//注销账号
    private LogoutDialog mLogoutDialog;//退出登录
    /**
     * Adapter for the settings list; it is replaced by a new instance each time
     * initRecyclerViewOther runs, and the click handlers always read the current one through this
     * field.
     */
    private GeneralAdapter<SetOtherBean> mSetOtherAdapter;
    /**
     * Created lazily on the first account removal and reused afterwards, together with the view
     * callback attached to it.
     */
    private ClearMemberPresenter mClearMemberPresenter;

    /**
     * Row titles that act as row identifiers: the list is built from them and clicks are
     * dispatched by string equality against them, so two settings sharing the same text would be
     * treated as one.
     */
    private String mTimingStop;
    private String mPlayManager;
    private String mClearCache;
    private String mRemoverAccount;
    private String mNotificationMsg;
    private String mVoicePrompt;
    private String mUserFlowPlay;
    private String mUserFlowDownload;
    private String mOnlyWifiPlay;
    private String mNightMode;
    private String mPersonMode;


    private String mPravicyPolicy;//隐私政策
    private String mPersonPolicy;//个人信息收集说明
    private String mThirdSharePolicy;//第三方共享清单

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the returned root is the fragment's view.
        mBinding = FragmentSettingBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void init() {
        setUnitLog(TAG);
        initAll();
        // Registers for LoginPayStatues events, which arrive on the main thread in onLoginStatues.
        EventBus.getDefault().register(this);
    }

    private void initAll() {
        // Titles are loaded first because initRecyclerViewOther builds rows and matchers from
        // these fields; a null title would make the row show no name and never match a click.
        initRecyclerData();
        initRecyclerViewOther();
        initClick();
    }

    private void initClick() {
        mBinding.clAccountBind.setOnClickListener(this::onClick);
        mBinding.clUserId.setOnClickListener(this);
        mBinding.textViewExit.setOnClickListener(this);
        mBinding.textViewLogin.setOnClickListener(this);
        mBinding.settingBackClassify.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that StaticUtils.doubleClick reports as too quick are dropped, so a fast double tap
        // cannot open two pages or dialogs.
        if (StaticUtils.doubleClick())
            return;
        // Account binding opens only for a logged-in user; otherwise the tap is redirected to
        // registration.
        if (view == mBinding.clAccountBind) {//账号绑定
            if (ConfigManager.getInstant().getUserBean().isLogin())
                ((MyActivity) getActivity()).openActivityUtil.openAccountBind();
            else {
                login();
            }
        } else if (view == mBinding.clUserId) {//Id

        } else if (view == mBinding.textViewExit) {//退出登录
            showExitLoginDialog();
        } else if (view == mBinding.textViewLogin) {//登录
            login();
        } else if (view == mBinding.settingBackClassify) {//返回
            // Null check covers a tap that arrives after the fragment is detached; hidePage leaves
            // the settings page without finishing MyActivity here.
            if (getActivity() != null)
                ((MyActivity) getActivity()).hidePage();
        }

    }

    //去登录
    private void login() {
        ((MyActivity) getActivity()).openActivityUtil.openRegisterActivity();
    }

    /**
     * Each title is read once per init from the current resources, so the strings follow the
     * device locale at the time init runs.
     */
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
        mPersonMode = getResources().getString(R.string.person_mode);
        mPravicyPolicy = getResources().getString(R.string.pravicy_policy);
        mPersonPolicy = getResources().getString(R.string.person_policy);
        mThirdSharePolicy = getResources().getString(R.string.third_share_policy);
    }

    /**
     * Builds a fresh adapter and data list on every call, which is how onResume and login events
     * refresh switch states, the cache size and whether the remove-account row exists.
     */
    private void initRecyclerViewOther() {
        LinearLayoutManager layoutManager = new LinearLayoutManager((MyActivity) getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerViewSetOther.setLayoutManager(layoutManager);

        (mSetOtherAdapter = new GeneralAdapter<SetOtherBean>(((MyActivity) getActivity()), R.layout.item_set_other) {
            // Each bound row hides its switch, right text and arrow first, then shows only what
            // the bean asks for; without this reset a recycled holder would keep views left from
            // an earlier row.
            @Override
            public void convert(DRViewHolder holder, SetOtherBean bean, int position, List list) {
                String name = bean.getName();
                holder.setText(R.id.text_view_name, name);

                SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_view);
                View imageMore = holder.getView(R.id.image_view_right);
                TextView textViewCache = (TextView) holder.getView(R.id.text_view_cache);

                switchButton.setVisibility(View.INVISIBLE);
                textViewCache.setVisibility(View.INVISIBLE);
                imageMore.setVisibility(View.INVISIBLE);
                if (bean.isSwitch()) {//用于显示右侧开关 。用于设置开关等
                    switchButton.setVisibility(View.VISIBLE);
                    boolean state = bean.isState();
                    // The listener is cleared before setChecked so restoring the saved state does
                    // not run the save callbacks; a new listener is attached right after.
                    switchButton.setOnCheckedChangeListener(null);
                    switchButton.setChecked(state);

                    // The lambda captures this row's name, and the branch chosen by that name
                    // decides which preference is written; a name that matches no title does
                    // nothing.
                    switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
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
                        } else if (isTitle(name, mPersonMode)) {
                            onPersonRecomnd(isChecked);
                        }
                    });
                }
                // Only one right-side label is shown: cache size takes priority, then the arrow,
                // then the current-value text, which is prefixed with the string 当前:.
                if (bean.isCache()) {//用于显示缓存大小
                    textViewCache.setText(bean.getSize());
                    textViewCache.setVisibility(View.VISIBLE);
                } else if (bean.isRight()) {//用于进入更多界面
                    imageMore.setVisibility(View.VISIBLE);

                } else if (bean.isText()) {//显示右侧文字
                    textViewCache.setText("当前:" + bean.getRightText());
                    textViewCache.setVisibility(View.VISIBLE);
                }

                // Hides the divider under the final row; with 13 rows, position 12 is the last and
                // gets no divider, positions 0 to 11 do.
                boolean isLast = (position == mSetOtherAdapter.getDatas().size() - 1);
                holder.getView(R.id.view).setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            }

            // Returns false for an empty name, so rows without a title never match a switch
            // action.
            private boolean isTitle(String name,String title) {
                return !TextUtils.isEmpty(name) && name.equals(title);
            }

        }).setOnItemListener(new MultiItemTypeAdapter.OnItemListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus, int position) {

            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // getBean may return null for a stale position, in which case the click is
                // ignored.
                SetOtherBean otherBean = mSetOtherAdapter.getBean(position);
                if (otherBean != null) {
                    String name = otherBean.getName();
                    // Dispatch is a chain of title comparisons, and the first match wins.
                    if (isTimingStop(name))
                        showTimingStopDialog();
                    else if (isAccountLogout(name))
                        showUnsubscribeAccountDialog();
                    else if (isClearCache(name))
                        delAll(position);
                    else if (isPlayManager(name))
                        checkPlayManager();
                    else if (isPrivacyPolicy(name)) {//隐私政策
                        // Each policy row opens a new OpenActivityUtil bound to the host activity
                        // and loads a fixed web page with an empty second argument.
                        new OpenActivityUtil(getActivity()).openCommonWeb("http://h5.example/h5/protocolH5?code=mbhbgs_MB_ad", "");
                    } else if (isPersonPolicy(name)) {//个人信息收集说明
                        new OpenActivityUtil(getActivity()).openCommonWeb("http://h5.example/h5/protocolH5?code=mbhbgs_sj_grxxsj_cn", "");
                    } else if (isThirdSharePolicy(name)) {//第三方信息共享清单
                        new OpenActivityUtil(getActivity()).openCommonWeb("http://h5.example/h5/protocolH5?code=xxgxqd", "");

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

            // Each matcher first rejects an empty title, so a missing string resource cannot match
            // a row whose name is also empty.
            private boolean isTimingStop(String name) {
                return !TextUtils.isEmpty(mTimingStop) && mTimingStop.equals(name);
            }

            private boolean isAccountLogout(String name) {
                return !TextUtils.isEmpty(mRemoverAccount) && mRemoverAccount.equals(name);
            }

            private boolean isClearCache(String name) {
                return !TextUtils.isEmpty(mClearCache) && mClearCache.equals(name);
            }

            private boolean isPlayManager(String name) {
                return !TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(name);
            }

            private boolean isPrivacyPolicy(String name) {
                return !TextUtils.isEmpty(mPravicyPolicy) && mPravicyPolicy.equals(name);
            }

            private boolean isPersonPolicy(String name) {
                return !TextUtils.isEmpty(mPersonPolicy) && mPersonPolicy.equals(name);
            }

            private boolean isThirdSharePolicy(String name) {
                return !TextUtils.isEmpty(mThirdSharePolicy) && mThirdSharePolicy.equals(name);
            }
        });
        mBinding.recyclerViewSetOther.setAdapter(mSetOtherAdapter);
        // Data is set after the adapter is attached so the RecyclerView binds the rows at once.
        mSetOtherAdapter.resetData(initOtherData());

    }

    //清理所有数据
    private void delAll(int position) {
        // The resource records are read before they are deleted, because AudioDownloadManager
        // needs that list to find the files; in the reverse order the list would be empty.
        List<ResVo> resVos = LitePalUtil.getInstance().getAllTypeRes();
        LitePalUtil.getInstance().delAllTypeRes(false);
        AudioDownloadManager.getInstance().del(resVos);
        SetOtherBean otherBean = mSetOtherAdapter.getBean(position);
        if (otherBean != null) {
            // Sets the displayed size to 0kb rather than measuring the cache folder again, then
            // redraws only this row.
            otherBean.setCancelSize("0kb");
        }
        resetData(position);
    }

    //刷新单个item
    private void resetData(int position) {
        // Redraws one row only, so the rest of the list keeps its scroll position and bound state.
        mSetOtherAdapter.notifyItemChanged(position);
    }

    private String getCurrentPlayManager() {
        return ConfigManager.getInstant().getPlayManager();
    }

    //播放管理
    private void checkPlayManager() {
        // Moves ConfigManager to its next play-manager value first; the row text below is then
        // read back from the config so it shows the new value.
        ConfigManager.getInstant().changePlayManager();

        List<SetOtherBean> setOtherBeans = mSetOtherAdapter.getDatas();
        // If no row carries the play-manager title, pos stays 0 and the first row is the one
        // refreshed.
        int pos = 0;
        //更新播放管理项的右侧文字
        for (int i = 0; i < setOtherBeans.size(); i++) {
            SetOtherBean bean = setOtherBeans.get(i);
            if (!TextUtils.isEmpty(mPlayManager) && mPlayManager.equals(bean.getName())) {
                bean.setRightText(ConfigManager.getInstant().getPlayManager());
                pos = i;
                break;
            }
        }
        mSetOtherAdapter.notifyItemChanged(pos);
    }

    private List<SetOtherBean> initOtherData() {
        ArrayList<SetOtherBean> setOtherBeans = new ArrayList<>();

        // The switch rows take their initial checked state from SaveDataUtil, so the list always
        // opens with the saved preferences.
        setOtherBeans.add(new SetOtherBean(mNotificationMsg, -1, SaveDataUtil.isNotificationMsg()));
        setOtherBeans.add(new SetOtherBean(mVoicePrompt, -1, SaveDataUtil.isVoicePrompt()));
        setOtherBeans.add(new SetOtherBean(mPersonMode, -1, SaveDataUtil.isPersonRecomnd()));

        setOtherBeans.add(new SetOtherBean(mUserFlowPlay, -1, SaveDataUtil.isUserFlowPlay()));
        setOtherBeans.add(new SetOtherBean(mUserFlowDownload, -1, SaveDataUtil.isUserFlowDownload()));

        setOtherBeans.add(new SetOtherBean(mOnlyWifiPlay, -1, SaveDataUtil.isOnlyWifiPlay()));
        // Numeric codes passed to SetOtherBean are forwarded as given; convert only reads the
        // bean's flags, not these codes.
        setOtherBeans.add(new SetOtherBean(mTimingStop, -2, false));
        SetOtherBean otherBean = new SetOtherBean(mPlayManager, -3, false);
        otherBean.setRightText(getCurrentPlayManager());
        setOtherBeans.add(otherBean);

        setOtherBeans.add(new SetOtherBean(mPravicyPolicy, 0, false));
        setOtherBeans.add(new SetOtherBean(mPersonPolicy, 0, false));
        setOtherBeans.add(new SetOtherBean(mThirdSharePolicy, 0, false));
        otherBean = new SetOtherBean(mClearCache, 0, false);
        // Cache size is measured from the download folder each time the list is built, for example
        // on every onResume.
        otherBean.setCancelSize(FileUtils.getSize(AudioDownloadManager.getInstance().getCacheDownPath()));
        setOtherBeans.add(otherBean);
        // The remove-account row is appended last, and only for a logged-in user, giving 13 rows
        // instead of 12.
        if (ConfigManager.getInstant().getUserBean().isLogin())
            setOtherBeans.add(new SetOtherBean(mRemoverAccount, -2, false));
        return setOtherBeans;
    }

    /**
     * 开启消息通知
     */
    private void onNotificationMsg(boolean flag) {
        SaveDataUtil.saveNotificationMsg(flag);
    }

    /**
     * 语音提示
     */
    private void onVoicePrompt(boolean flag) {
        SaveDataUtil.saveVoicePrompt(flag);
    }

    /**
     * 个性化推荐
     */
    private void onPersonRecomnd(boolean flag) {
        SaveDataUtil.savePersonRecomnd(flag);
    }

    /**
     * 用户流量播放
     */
    private void onUserFlowPlay(boolean flag) {
        SaveDataUtil.saveUserFlowPlay(flag);
        // Turning mobile-data playback off also pauses the current playback at once rather than
        // waiting for the next track.
        if (!flag)
            PlayManager.getInstance().pauseMedia();
    }

    /**
     * 用户流量下载
     */
    private void onUserFlowDownload(boolean flag) {
        SaveDataUtil.saveUserFlowDownload(flag);
    }

    /**
     * 仅Wifi播放
     */
    private void onOnlyWifiPlay(boolean flag) {
        SaveDataUtil.saveOnlyWifiPlay(flag);
    }

    /**
     * 夜间模式
     */
    private void onNightMode(boolean flag) {
        // Night mode is written to the app bean in ConfigManager, not through SaveDataUtil like
        // the other switches.
        ConfigManager.getInstant().getAppBean().setNightMode(flag);
    }

    /**
     * 显示定时停播
     */
    private void showTimingStopDialog() {
        // The helper is created once and anchored to the binding's view; later calls only show it
        // again, so its state carries over between openings.
        if (mTimingStopHelper == null) {
            mTimingStopHelper = new TimingStopHelper(mBinding.view, getResources().getString(R.string.feel_fine_stop_play));
            mTimingStopHelper.setClickListener(v -> {

            });
        }
        // The click listener set above is empty, so the dialog's own handling is all that runs.
        mTimingStopHelper.show((MyActivity) getActivity());
    }

    /**
     * 注销账号
     */
    private void showUnsubscribeAccountDialog() {
        // The login check is repeated here because login state can change after the list was
        // built.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            Toaster.show(getString(R.string.please_login));
            return;
        }
        // Only confirming runs the account removal; cancelling leaves everything unchanged.
        CenteredDialogUtil.getInstance().showUnitDialog(getActivity(), "提示！", "注销后，账号绑定手机号、第三周等相关信息将被释放，账号内所有信息将被删除，无法找回", "确定注销", "取消", new CenteredDialogUtil.DialogGeneralCallback() {
            @Override
            public void onOk() {
                unSubscribeAccount();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //注销账号
    private void unSubscribeAccount() {
        Log.i(TAG, "unSubscribeAccount: ");
        // The presenter and its view callback are created once; later removals reuse the same
        // callback.
        if (mClearMemberPresenter == null) {
            mClearMemberPresenter = new ClearMemberPresenter(GeneralDataSource.getInstance());
            mClearMemberPresenter.setView(new IClearMemberView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    Toaster.show(getString(R.string.unsubscribe_failed));

                }

                @Override
                public void onSuccess(Response response) {
                    loadingHide();
                    // Both outcomes hide the loading indicator; a response that reached onSuccess
                    // but is not successful gets no toast and leaves the user logged in.
                    if (response.isSuccess()) {
                        Toaster.show(getString(R.string.unsubscribe_success));
                        onAccountLogout();
                    }

                }
            });
        }
        // The loading indicator is shown before the request so that either callback can hide it.
        loadingShow();
        mClearMemberPresenter.getData();


    }

    /**
     * 显示退出登录-message--对话框
     */
    private void showExitLoginDialog() {
        Log.i(TAG, "showExitLoginDialog: ");
        CenteredDialogUtil.getInstance().showUnitDialog(getActivity(), "提示！", "退出登录后就看不到累计的阅读数据了,确定退出登录吗？", "确定退出", "取消", new CenteredDialogUtil.DialogGeneralCallback() {
            @Override
            public void onOk() {
                onAccountLogout();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 账号退出登录
     */
    private void onAccountLogout() {
        Log.i(TAG, "onAccountLogout: ");
        // Member data is cleared first so updateAccountText and any event subscriber already see
        // the logged-out state.
        ConfigManager.getInstant().getUserBean().cleanMember();
        updateAccountText();
        Analytics.getInstance().removeAlias();
        // This fragment is subscribed too, so the event also reaches onLoginStatues and refreshes
        // the page once more before the activity finishes.
        EventBus.getDefault().post(new LoginPayStatues("logout", true));
        ((MyActivity) getActivity()).finish();
    }

    /**
     * 根据账号segment更新page-ui
     */
    private void updateAccountText() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();

        String account = userBean.getPhone();
        // Numbers of three characters or fewer show no text; longer ones keep the first three and
        // last four, for example 12345678901 becomes 123****8901.
        if (TextUtils.isEmpty(account) || account.length() <= 3) {
            mBinding.textViewAccount.setText("");
        } else {
            int length = account.length();
            String prefix = account.substring(0, 3);
            String suffix = account.substring(length - 4, length);
            mBinding.textViewAccount.setText(getString(R.string.setting_account_phone, prefix + "****" + suffix));
        }

        mBinding.textViewUserId.setText(userBean.getMemberId());
        boolean isLogin = userBean.isLogin();
        mBinding.textViewExit.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        mBinding.textViewLogin.setVisibility(isLogin ? View.INVISIBLE : View.VISIBLE);
        // Listeners are set again after every refresh; setting them twice replaces rather than
        // stacks them.
        initClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues statues) {
        // Login, auth and logout events all trigger the same full refresh of header and list;
        // other events are ignored.
        if (statues.isLogin() || statues.isAuth()) {
            updateAccountText();
            initRecyclerViewOther();
        } else if (statues.isLogout()) {
            updateAccountText();
            initRecyclerViewOther();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Header and list are rebuilt on each resume so changes made on other screens, such as
        // login or binding, show up when returning here.
        updateAccountText();
        initRecyclerViewOther();
    }

}
