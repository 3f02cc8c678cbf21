/*
 * Runs the home screen. The bottom bar swaps a video or audio fragment into R.id.frame_layout,
 * while its third item opens the member center instead. currentPosition records the tab on show,
 * and mAction records a tab requested through MainFragmentEvent, which onResume applies through
 * setCurrentFragment. The age choice is stored with SaveDataUtil, shown in textViewAge and pushed
 * to the current fragment. onCreate also registers with EventBus and starts the update check,
 * onResume may show the configured popup, and the disk view follows the activity lifecycle and
 * play-state events.
 */
package com.brivetor.prisazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dr.iptv.msg.vo.PopupVo;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.AgeSelectDialog;
import com.brivetor.prisazo.dialog.LoginMemberSuccessDialog;
import com.brivetor.prisazo.dialog.LoginSendMemberDialog;
import com.brivetor.prisazo.dialog.PopupDialog;
import com.brivetor.prisazo.event.MainFragmentEvent;
import com.brivetor.prisazo.event.PlayStateEvent;
import com.brivetor.prisazo.fragment.main.MainAudioFragment;
import com.brivetor.prisazo.fragment.main.MainVideoFragment;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.update.UpdateHelper;
import com.brivetor.prisazo.update.UpdateInterface;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActMainBinding;
import com.tencent.mmkv.MMKV;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.brivetor.prisazo.util.SaveDataUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener, UpdateInterface {

    public static final String TAG = "MainActivity";

    public ActMainBinding mBinding;

    /**
     * Index of the tab in the frame; it starts at 0 because initFragment shows the video fragment.
     */
    public int currentPosition;

    public AgeSelectDialog mAgeSelectDialog;
    public LoginMemberSuccessDialog mMemberSuccessDialog;
    public LoginSendMemberDialog  mSendMemberDialog;

    /**
     * Tab requested by the last MainFragmentEvent, or -1 once it has been applied; it starts at 0,
     * so the first onResume matches currentPosition and does nothing.
     */
    public int mAction;
    public PopupDialog mPopupDialog;
    public GeneralDataSource mGeneralDataSource;

    /**
     * The data source is taken at construction so onDestroy can cancel its pending requests.
     */
    public MainActivity() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    private void initFragment() {
        mBinding.mainBottomView.updateSelect(0);
        addFragment(R.id.frame_layout, new MainVideoFragment(), "MainVideoFragment");
    }

    private void initBottomView() {
        mBinding.mainBottomView.setMain(true);
        // Position 2 opens the member center without touching the frame or currentPosition; other
        // positions go to setCurrentFragment.
        mBinding.mainBottomView.setOnItemClickListener((view, data, position) -> {
                if (position == 2){
                    openActivityUtil.openMemberCenterActivity();
                } else{
                    setCurrentFragment(position);
                }
        });

    }

    private void initOnClick() {
        mBinding.imageViewSearch.setOnClickListener(this);
        mBinding.llAgeSelect.setOnClickListener(this);
        mBinding.diskView.setOnClickListener(view ->
                openActivityUtil.openAudioActivity(null,null,0));
    }

    /**
     * The footer is put straight into its no-more-data state and the load-more listener only logs,
     * so this layout never loads further pages.
     */
    private void initRefresh(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> Log.i(TAG, "onLoadMore: "));
    }


    public void init() {
        initFragment();
        initBottomView();
        initOnClick();
        initRefresh(mBinding.smartRefreshLayout);
        initData();
    }

    private void initData() {
        initArgSelect();
    }

    /**
     * Maps the stored age group to a label: 0 to 3 gives age_0, 4 to 6 gives age_1, and anything
     * else gives age_2.
     */
    private void initArgSelect() {
        mBinding.textViewAge.setText(ConfigManager.isArg0_3() ? getResources().getString(R.string.age_0) :
                ConfigManager.isArg4_6() ? getResources().getString(R.string.age_1)
                        : getResources().getString(R.string.age_2));
    }

    /**
     * Ignores a repeat of the tab on show and any negative position; otherwise it clears mAction
     * to -1 so the next onResume skips the switch. Example: an event sets mAction to 1, onResume
     * calls this with 1, the audio fragment replaces the video one, currentPosition becomes 1 and
     * mAction becomes -1.
     */
    private void setCurrentFragment(int position) {
        if (position == currentPosition || position < 0) {
            return;
        }

        mAction = -1;
        currentPosition = position;
        Log.i(TAG, "setCurrentFragment: " + position);
        if (position == 0) {
            setMainVideoFragment();
        } else if (position == 1) {
            setMainAudioFragment();
        }
    }

    /**
     * Each switch builds a new fragment and replaces the old one, so the tab's state is rebuilt.
     */
    private void setMainAudioFragment() {
        loadingHide();
        replaceFragment(R.id.frame_layout, new MainAudioFragment(), "MainAudioFragment");
    }

    private void setMainVideoFragment() {
        loadingHide();
        replaceFragment(R.id.frame_layout, new MainVideoFragment(), "MainVideoFragment");
    }

    /**
     * 月龄选择
     */
    private void showAgeSelectDialog() {
        // The dialog is built once and cached, so it starts from the selection saved when it was
        // first created.
        if (mAgeSelectDialog == null){
            mAgeSelectDialog = new AgeSelectDialog(SaveDataUtil.getArgSelect());
            mAgeSelectDialog.setOnConfirmListener((view, data, position) -> {
                // Confirming the saved choice again does nothing; a new choice is saved,
                // relabelled and sent to the fragment on show.
                if (SaveDataUtil.getArgSelect() != position){
                    SaveDataUtil.saveArgSelect(position);
                    initArgSelect();
                    updateFragment();
                }

            });
        }
        mAgeSelectDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // When StaticUtils.doubleClick reports true, the click is dropped.
        if (StaticUtils.doubleClick()) {
            return;
        }

        if (v.getId() == R.id.image_view_search) {
           openActivityUtil.openSearchActivity();
        } else if (v == mBinding.llAgeSelect){
            showAgeSelectDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMainBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
        // Registered here and unregistered in onDestroy, so both subscriber methods receive events
        // from creation until destruction.
        EventBus.getDefault().register(this);
        //检查版本更新
        UpdateHelper.getInstant().setUpdateInterface(this);
        UpdateHelper.getInstant().requestUpdate(true);
    }

    @Override
    public boolean isCheckToday() {
        return true;
    }

    @Override
    public void isUpdate(boolean isUpdate) {

    }

    /**
     * Results of the install permission and of the installer, asked for by the update check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the codes are forwarded; the result Intent is not passed to UpdateHelper.
        UpdateHelper.getInstant().onActivityResult(requestCode, resultCode);
    }

    @Override
    public void installFail(boolean isForceUpdate) {
        // A failed optional update goes to isUpdate(false), which is empty here; a failed forced
        // update takes no step in this class.
        if (!isForceUpdate) {
            isUpdate(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // Applies a tab requested by MainFragmentEvent while the activity was away; -1 or the
        // current tab is ignored.
        setCurrentFragment(mAction);

        checkPopupList();
        // disk onResume
        mBinding.diskView.onResume(PlayManager.getInstance().isPlaying(),  PlayManager.getInstance().isPause());
    }

    /**
     * 显示登陆成功并且赠送会员弹窗
     */
    private void showLoginSendMemberDialog() {

        if (mSendMemberDialog == null){
            mSendMemberDialog = new LoginSendMemberDialog();
            mSendMemberDialog.setOnDismissListener(dialogInterface -> {
                mSendMemberDialog = null;
            });
        }

        mSendMemberDialog.show(getSupportFragmentManager());

    }
    /**
     *  显示登陆成功弹窗
     */
    private void showLoginSuccessDialog() {
        if (!ConfigManager.getInstant().getUserBean().isLogin()){
            mMemberSuccessDialog = new LoginMemberSuccessDialog();
            mMemberSuccessDialog.setOnDismissListener(dialogInterface -> {
                mMemberSuccessDialog = null;
            });
            mMemberSuccessDialog.show(getSupportFragmentManager());
        }
    }

    private void checkPopupList() {
        PopupVo popup = ConfigManager.getInstant().getAppBean().getPopup();
        if (popup != null) {
            showPopup(popup);
        }
    }

    private void showPopup(PopupVo popup) {
        if (popup == null) {
            return;
        }
        if (openActivityUtil.isLogin(popup)&&ConfigManager.getInstant().getUserBean().isLogin()){
            checkPopupList();
            return;
        }
        if (mPopupDialog == null) {
            mPopupDialog = new PopupDialog(this);
        }
        // Skips the show while the cached dialog is still attached, so a resume with the popup
        // open does not show it again.
        if (!mPopupDialog.isAdded()) {
            mPopupDialog.setPopup(popup);
            mPopupDialog.show(getSupportFragmentManager());
            // PopupVo.isShowPopup reads this time for its once-a-day rule.
            MMKV.defaultMMKV().putLong("isShowPopup" + popup.getEleId(), System.currentTimeMillis());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainFragmentEvent(MainFragmentEvent event) {
        // Only the bar selection changes now; the fragment swap waits for onResume.
        mAction = event.getAction();
        mBinding.mainBottomView.updateSelect(mAction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateEvent(PlayStateEvent event) {
        // Events that arrive while paused are dropped, because onResume reloads the disk state
        // from PlayManager.
        if (isActivityResume){
            mBinding.diskView.onPlayState(event.isStart());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // disk onPause
        mBinding.diskView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mBinding.diskView.onDestroy();
        if (mGeneralDataSource != null) {
            mGeneralDataSource.cancelAllRequest();
        }

        // The loading helper is released and cleared so it is not used after destruction.
        if(mShowLoadingHelper != null){
            mShowLoadingHelper.onDestroy();
            mShowLoadingHelper = null;
        }
    }


    private void updateFragment() {
        // Looks up whichever fragment now fills frame_layout and asks it to reload for the new
        // age; other fragment types are ignored.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment instanceof MainVideoFragment) {
            ((MainVideoFragment) fragment).updateArgData();
        }
        if (fragment instanceof MainAudioFragment) {
            ((MainAudioFragment) fragment).updateArgData();
        }
    }

    @Override
    public int getNormalBG() {
        return R.drawable.shape_62_63;
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }
}
