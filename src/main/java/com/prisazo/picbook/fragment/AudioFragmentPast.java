/*
 * Builds the standalone audio player screen on top of the shared PlayManager singleton. init
 * passes the fragment arguments to PlayManager, registers this fragment as a weakly held play
 * listener and as an EventBus subscriber, then fills the title, cover, blurred background, collect
 * state, loop mode, recommendation and ad views. PlayManager callbacks (before and after a track
 * switch, plus a periodic tick) and EventBus events (collect result, play state, membership
 * prompt) keep the views in step with playback. All clicks go through one onClick that compares
 * the clicked view with binding fields. onDestroyView removes the registrations and pending
 * handler messages.
 */
package com.prisazo.picbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.R;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.databinding.FragmentAudioBinding;
import com.prisazo.picbook.dialog.OrderHintDialog;
import com.prisazo.picbook.dialog.PlayListDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.dialog.TimingStopAudioDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.event.CollectEvent;
import com.prisazo.picbook.event.OnPlayEvent;
import com.prisazo.picbook.event.PlayStateEvent;
import com.prisazo.picbook.iview.IPageView;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.manager.AppBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.presenter.TagMenuPresenter;
import com.prisazo.picbook.service.IPlayServiceListener;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.GlideRoundTransform;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.TimingStopHelper;
import com.prisazo.picbook.video.PlayListManager;
import com.prisazo.picbook.video.control.AudioController;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

import log.Logger;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 独立的音频播放页
 */
public class AudioFragmentPast extends BaseFragment implements View.OnClickListener,
        IPlayServiceListener {

    public static final String TAG = "AudioFragment";

    /**
     * Message code for the delayed retry of the membership prompt, handled in
     * mHandler.dispatchMessage.
     */
    public static final int MSG_SHOW_ORDER_HINT = 0;
    /**
     * Created lazily in showOrderHintDialog and cleared by its dismiss listener, so a non-null
     * value means the prompt is currently showing.
     */
    private OrderHintDialog mOrderHintDialog;

    /**
     * Packs the arguments that init later passes to PlayManager.setPlayData. When the bean reports
     * isRes, the requested index is replaced by 0. For example, newInstance(resBean, 5) stores
     * position 0. A null bean stores only the index, unchanged.
     */
    public static AudioFragmentPast newInstance(ResTypeBean bean, int playIndex) {
        Bundle args = new Bundle();
        if (null != bean) {
            args.putParcelable("resTypeBean", bean);
            if (bean.isRes()) {
                playIndex = 0;
            }
        }
        args.putInt("position", playIndex);
        AudioFragmentPast fragment = new AudioFragmentPast();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentAudioBinding mBinding;

    private PlayManager mPlayManager;

    private AudioController mAudioController;

    private GeneralDataSource mGeneralDataSource;
    private TimingStopHelper mTimingStopHelper;

    private PlayListDialog mPlayListDialog;
    private ShareDialog mShareDialog;
    private TimingStopAudioDialog mTimingStopAudioDialog;
    private TagMenuPresenter mTagMenuPresenter;


    /**
     * The data source is fetched once here and shared by the tag-menu presenter and the page
     * presenter that are built later.
     */
    public AudioFragmentPast() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentAudioBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Order matters: PlayManager must receive the arguments before the view setup below reads its
     * current ResVo and list. The listener is wrapped in a WeakReference so the singleton does not
     * keep a destroyed fragment reachable. The registered check avoids EventBus throwing on a
     * second register if init runs again.
     */
    @Override
    public void init() {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPlayManager = PlayManager.getInstance();
        mPlayManager.setPlayData(getArguments());
        mPlayManager.setPlayServiceListener(new WeakReference<>(this));
        AudioPlayer audioPlay = mPlayManager.getAudioPlay();
        initVideoController(audioPlay);
        initClick();
        initBottomRecommendData();
        initADData();
        initStatus();
    }

    /**
     * Undoes what init set up. Removing handler messages stops any pending membership-prompt retry
     * from touching views after they are gone. Clearing the PlayManager listener stops
     * track-switch and tick callbacks from reaching this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (null != mAudioController) {
            mAudioController.onDestroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //解绑监听
        PlayManager.getInstance().setPlayServiceListener(null);
        Logger.d(TAG, "onDestroyView: ");
    }

    /**
     * 初始化音频控制器
     */
    private void initVideoController(AudioPlayer audioPlay) {
        updateTitleName();
        setCollectState();
        updatePlayModel(0, false);
    }

    /**
     * 状态栏占位高度
     */
    private void initStatus() {
        mBinding.viewTopStatus.setAlpha(0f);
        ViewGroup.LayoutParams layoutParams = mBinding.viewTopStatus.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mBinding.viewTopStatus.setLayoutParams(layoutParams);
    }

    /**
     * 更新标题、封面和背景
     */
    private void updateTitleName() {
        Log.i(TAG, "updateTitleName: ");
        PlayManager mPlayManager = this.mPlayManager;
        if (null != mPlayManager && null != mAudioController) {
            PlayListManager playListManager = mPlayManager.getPlayListManager();
            if (null != playListManager) {
                ResVo currentVideoResInfo = playListManager.getCurrentVideoResInfo();
                if (null != currentVideoResInfo) {
                    String name = currentVideoResInfo.getName();
                    if (!TextUtils.isEmpty(name)) {
                        mAudioController.setTitleName(name);
                    }
                    String image = currentVideoResInfo.getImage(11);
                    mAudioController.setResVoImage(image);
                    setBlurBG(image);
                }
            }
        }
        setMenuTitle();
    }

    /**
     * The recommended playlist behind the bottom card. It is null when nothing should be
     * recommended, which hides the card and makes the card click a no-op.
     */
    private ListVo mListVo;

    @SuppressLint("MissingPermission")
    private void initBottomRecommendData() {

        if (null != mPlayManager) {
            PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
            if (null != playPresenter) {
                //如果是下载播放情况下 需要判断是否要连网继续应用原播放逻辑
                //是下载播放 且 无网
                if (TextUtils.equals("download",
                        playPresenter.getType()) && !NetworkUtils.isConnected()) {
                    return;
                }
                mListVo = playPresenter.getListVo();
                if (null != mListVo) {
                    setBottomView();
                    return;
                }
            }
        }

        // The presenter and its view callback are created once and reused. A failed request leaves
        // mListVo and the card as they were.
        if (null == mTagMenuPresenter) {
            mTagMenuPresenter = new TagMenuPresenter(mGeneralDataSource);
            mTagMenuPresenter.setView(new ITagMenuListView() {
                @Override
                public void onSuccess(MenuListResponse data) {
                     mListVo = getRecommendData(data);
                    setBottomView();
                }

                @Override
                public void onFailed(String message) {

                }
            });
        }
        AppBean appBean = ConfigManager.getInstant().getAppBean();
        mTagMenuPresenter.getData(2, appBean.getAudioRecommendTagId());

    }

    /**
     * Picks one random entry from the first page of the response. If it matches the code of the
     * list now playing, it returns null rather than picking again. For example, with three entries
     * and nextInt giving 1, entry 1 is chosen, and if its code equals PlayListManager.getValue()
     * the card is hidden. A null response, page or empty list also yields null.
     */
    private ListVo getRecommendData(MenuListResponse data) {
        if (null == data) {
            return null;
        }
        ListVo listVo = null;
        PageBean<ListVo> listpb = data.getListpb();
        if (null != listpb) {
            List<ListVo> dataList = listpb.getDataList();
            if (null != dataList && dataList.size() > 0) {
                listVo = dataList.get(new Random().nextInt(dataList.size()));
                // PlayManager is checked for null, but getPlayListManager() is dereferenced
                // directly.
                String listCode = mPlayManager != null ? mPlayManager.getPlayListManager().getValue() : null;
                if (TextUtils.equals(listVo.getCode(), listCode)) {
                    listVo = null;
                }
            }
        }
        return listVo;
    }

    /**
     * 底部推荐歌单
     */
    private void setBottomView() {
        // INVISIBLE rather than GONE keeps the card's space in the layout, so the controls do not
        // shift when there is no recommendation.
        boolean isEmpty = null == mListVo;
        mBinding.clRecommend.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        if (!isEmpty) {
            AppCompatImageView imageViewRecommend = mBinding.imageViewRecommend;
            // The image is read from the list's image JSON with the same index 11 used for track
            // covers, and its corners are rounded by 11dp on all four corners.
            String imgUrl = StaticUtils.getIMGJson(mListVo.getImgJson(), 11);
            int radius = ConvertUtils.dp2px(11.0F);
            GlideUtils.loadPicture(imgUrl, imageViewRecommend,
                    GlideUtils.getRequestOptions(true).error(R.mipmap.img_default_11)
                            .transform(new GlideRoundTransform(radius, true, true, true, true)));
            mBinding.textViewRecommendTitle.setText(mListVo.getName());
            mBinding.textViewRecommendDes.setText(mListVo.getDes());
        }
    }

    private PagePresenter mPagePresenter;

    /**
     * 初始化广告数据
     */
    private void initADData() {
        if (null == mPagePresenter) {
            mPagePresenter = new PagePresenter(mGeneralDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onSuccess(PageResponse data) {
                    List<ElementVo> layrecs = data.getPage().getLayrecs();
                    setAdData(layrecs);
                }

                @Override
                public void onFailed(String message) {
                    setAdData(null);
                }
            });
        }
        AppBean appBean = ConfigManager.getInstant().getAppBean();
        mPagePresenter.getPage(appBean.getPageIdPlayAD());
    }

    /**
     * Holds the last ad that was shown, so the ad click can open it. It stays null until an ad
     * arrives.
     */
    private ElementVo mADElementVo;

    /**
     * GONE removes the ad space entirely when there is nothing to show. Only the first element of
     * a non-empty list is used.
     */
    private void setAdData(List<ElementVo> layrecs) {
        boolean hasAd = null != layrecs && layrecs.size() > 0;
        mBinding.imageViewAd.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            mADElementVo = layrecs.get(0);
            String imageVA = mADElementVo.getImageVA();
            GlideUtils.loadPicture(imageVA, mBinding.imageViewAd);
        }
    }


    /**
     * 初始化点击
     */
    private void initClick() {
        mBinding.imageViewBack.setOnClickListener(this);
        mBinding.imageViewShare.setOnClickListener(this);
        mBinding.imageViewCloas.setOnClickListener(this);
        mBinding.imageViewAd.setOnClickListener(this);

        mBinding.imageViewCollect.setOnClickListener(this);
        mBinding.imageViewTiming.setOnClickListener(this);
        mBinding.imageViewDownload.setOnClickListener(this);
        mBinding.imageViewLrc.setOnClickListener(this);
        mBinding.imageViewPlayModel.setOnClickListener(this);
        mBinding.imageViewPlayPre.setOnClickListener(this);
        mBinding.imageViewPlayNext.setOnClickListener(this);
        mBinding.imageViewPlayPause.setOnClickListener(this);
        mBinding.imageViewPlayList.setOnClickListener(this);
        mBinding.clRecommend.setOnClickListener(this);
    }

    /**
     * Always goes through the singleton rather than mPlayManager, so it works even before init
     * assigns the field. It returns null when no list manager exists.
     */
    private ResVo getCurrentResVo() {
        PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
        if (null != playListManager) {
            return playListManager.getCurrentVideoResInfo();
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // Identity comparison against binding fields; each branch handles one control.
        if (v == mBinding.imageViewBack) {
            parentActivity.finish();
        } else if (v == mBinding.llMenuTitle) {
            // Opens the detail page of the list now playing, using the list code held by
            // PlayListManager.
            String value = PlayManager.getInstance().getPlayListManager().getValue();
            parentActivity.openActivityUtil.openMenuDetails(value);
        } else if (v == mBinding.imageViewCloas) {
            Toaster.show("关闭广告");
        } else if (v == mBinding.imageViewAd) {
            //跳转广告
            parentActivity.openActivityUtil.openElementVo(mADElementVo);
        } else if (v == mBinding.imageViewCollect) {
            //收藏
            clickCollect();
        } else if (v == mBinding.imageViewTiming) {
            showTimingStopPlay();
        } else if (v == mBinding.imageViewDownload) {
            // Download rules: a logged-in user may download when the track is free or the user is
            // VIP. A logged-in non-VIP user asking for a paid track gets the membership prompt. A
            // user who is not logged in is sent to login, with !free passed along so the login
            // flow knows whether the track is paid. With no current track, nothing happens.
            ResVo currentResVo = getCurrentResVo();
            if (null != currentResVo) {
                boolean free = currentResVo.isFree();
                if (ConfigManager.getInstant().getUserBean().isLogin()) {
                    if (!free && !ConfigManager.getInstant().getUserBean().isVIP()) {
                        showOrderHintDialog(getString(R.string.please_member_can_download_audio));
                    } else {
                        //下载
                        AudioDownloadManager.getInstance().addDownLoadRes(parentActivity, currentResVo);
                    }
                } else {
                    Toaster.show(getString(R.string.please_login_can_download));
                    parentActivity.openActivityUtil.openLogin(0, !free, 0);
                }
            }
        } else if (v == mBinding.imageViewLrc) {
            //查看歌词 暂不做
            Toaster.show("暂无歌词");
        } else if (v == mBinding.imageViewPlayModel) {
            // Passing 1 advances the loop mode by one and shows a toast with the new mode name.
            updatePlayModel(1, true);
        } else if (v == mBinding.imageViewPlayPre) {
            mPlayManager.playPreviousMedia();
        } else if (v == mBinding.imageViewPlayNext) {
            mPlayManager.playNextMedia();
        } else if (v == mBinding.imageViewPlayPause) {
            if (null != mAudioController) {
                mAudioController.startOrPause();
            }
        } else if (v == mBinding.imageViewShare) {
            showShareDialog();
        } else if (v == mBinding.imageViewPlayList) {
            showPlayList();
        } else if (v == mBinding.clRecommend) {
            // Opens the recommended list's details. The null check keeps the click inert while no
            // recommendation has loaded.
            if (null != mPlayManager && null != mListVo) {
                parentActivity.openActivityUtil.openMenuDetails(mListVo.getCode());
            }
        }
    }

    /**
     * 播放切换后回调
     *
     * @param after    切换后的资源
     * @param position 当前播放角标
     */
    @Override
    public void onResVoAfter(ResVo after, int position) {
        if (null != after) {
            if (null != mAudioController) {
                mAudioController.setResVoImage(after.getImage(11));
                mAudioController.setTitleName(after.getName());
            }
            setCollectState();
            setBlurBG(after.getImage(11));
            setMenuTitle();
        }
    }

    @Override
    public void onResVoBefore(ResVo after, int position) {
        setCollectState();
        updatePlayModel(0, false);
    }

    @Override
    public void onCyclic() {
        if (null != mAudioController) {
            mAudioController.updateSeekBar();
            mAudioController.updateStartOrPauseUI();
        }
    }

    /**
     * The CollectEvent action this screen reacts to; events with other actions are ignored.
     */
    private static final String ACTION_COLLECTION = "collection";


    private boolean isCollect(String action) {
        return ACTION_COLLECTION.equals(action);
    }

    /**
     * 点击收藏
     */
    private void clickCollect() {
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            ResVo currentResVo = getCurrentResVo();
            mPlayManager.clickCollect(currentResVo);
        } else {
            parentActivity.openActivityUtil.openLogin(0, false, 0);
        }
    }

    /**
     * 收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        String action = event.getAction();
        if (isCollect(action)) {
            //更新收藏状态
            loadingHide();

            //是否是添加收藏
            boolean isAdd = event.isAdd();

            //收藏操作成功
            boolean isResult = event.isResult();

            updateCollectState(isAdd, isResult, true);
            //更新状态通知
            PlayManager.getInstance().setNotification();
        }
    }

    /**
     * 根据收藏操作结果提示并更新收藏状态
     */
    private void updateCollectState(boolean isAdd, boolean isResult, boolean showHint) {
        if (showHint) {
            String collectSuccess = getResources().getString(R.string.collect_success);
            String collectFailed = getResources().getString(R.string.collect_failed);
            String cancelCollectFailed = getResources().getString(R.string.cancel_collect_failed);
            String cancelCollectSuccess = getResources().getString(R.string.cancel_collect_success);
            String text = "";
            if (isAdd) {
                // ＃＃＃   收藏状态
                text = isResult ? collectSuccess : collectFailed;
            } else {
                // ＃＃＃   未收藏状态
                text = isResult ? cancelCollectSuccess : cancelCollectFailed;
            }
            Toaster.show(text);
        }
        //#   设置收藏状态
        ResVo resInfo = getCurrentResVo();
        if (null != resInfo) {
            //添加收藏成功 / 取消收藏失败 为收藏状态，其余为未收藏状态
            resInfo.setCollect(isAdd == isResult);
        }
        //更新显示
        setCollectState();
    }


    /**
     * 设置收藏状态
     */
    private void setCollectState() {
        PlayListManager mPlayListManager = PlayManager.getInstance().getPlayListManager();
        if (null != mPlayListManager) {
            ResVo currentVideoResInfo = mPlayListManager.getCurrentVideoResInfo();
            if (null != currentVideoResInfo) {
                mBinding.imageViewCollect.setSelected(currentVideoResInfo.isCollect());
            }
        }
    }

    /**
     * 定时停止播放
     */
    private void showTimingStopPlay() {
        if (null == mTimingStopAudioDialog) {
            mTimingStopAudioDialog = new TimingStopAudioDialog();
            mTimingStopAudioDialog.setFeelFine(v -> {
                mTimingStopAudioDialog.dismiss();
                //恰到好处
                showCustomStopTime();
            });
            //消失的时候
            mTimingStopAudioDialog.setOnDismissListener(dialog -> mTimingStopAudioDialog = null);
        }
        mTimingStopAudioDialog.show(getParentFragmentManager());
    }

    /**
     * The share dialog is created once and kept. Each call reloads the current track's code and
     * name as a "res" share, and does nothing when there is no current track.
     */
    private void showShareDialog() {
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(parentActivity);
        }
        ResVo resInfo = getCurrentResVo();
        if (null == resInfo) {
            return;
        }
        String code = resInfo.getCode();
        String name = resInfo.getName();
        mShareDialog.setShareData("res", code, name);
        mShareDialog.show(getParentFragmentManager());
    }

    /**
     * Shows only while the fragment is resumed and a dialog instance exists; otherwise the click
     * is ignored.
     */
    private void showPlayList() {
        if (!isFragmentOnResume || null == mPlayListDialog) {
            return;
        }
        mPlayListDialog.show(getChildFragmentManager());
    }

    /**
     * The cover is shown blurred as the page background, using the same Glide options for the
     * track image and for the default picture used when the URL is empty.
     */
    private void setBlurBG(String url) {
        Log.i(TAG, "setBlurBG: ");
        RequestOptions options = GlideUtils.getRequestOptions(false).transform(new BlurTransformation(1, 20));
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadPicture(url, mBinding.imageViewDim, options);
        } else {
            int defPicture = R.mipmap.img_default_11;
            GlideUtils.loadPicture(defPicture, mBinding.imageViewDim, options);
        }
    }

    /**
     * 设置歌单标题
     */
    private void setMenuTitle() {
        PlayManager mPlayManager = this.mPlayManager;
        if (null == mPlayManager) {
            return;
        }
        PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
        if (null == playPresenter) {
            return;
        }
        String listName = playPresenter.getListName();
        boolean isEmpty = TextUtils.isEmpty(listName);
        mBinding.textViewMenuName.setText(getContext().getString(R.string.menu_) + listName);
        mBinding.llMenuTitle.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBinding.llMenuTitle.setOnClickListener(this);
    }

    /**
     * Mode 1 advances the loop mode by one; any other value only redraws. The value is read back
     * after setting, so the icon shows what PlayListManager actually stores. Mapping: 3 is random,
     * 2 is single repeat, and any other value is list loop. For example, a stored 2 with playModel
     * 1 sets 3, and the screen then shows the random icon and toast.
     */
    public void updatePlayModel(int playModel, boolean showHint) {
        PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
        if (null != playListManager) {
            int loop = playListManager.getLoopModel();
            if (playModel == 1) {
                playListManager.setLoopModel(loop + 1);
            }
            loop = playListManager.getLoopModel();
            int name = R.string.play_model_list_circulation;
            int resId = R.drawable.ic_vector_loop_model_circulation;
            if (loop == 3) {
                name = R.string.play_model_random;
                resId = R.drawable.ic_vector_loop_model_random;
            } else if (loop == 2) {
                name = R.string.play_model_singer;
                resId = R.drawable.ic_vector_loop_model_singer;
            }
            if (showHint) {
                Toaster.show(name);
            }
            mBinding.imageViewPlayModel.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    resId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateEvent(PlayStateEvent event) {
        if (null != mPlayListDialog) {
            mPlayListDialog.updatePlayState(event.isStart());
        }
    }

    // 自定义停止时间
    private void showCustomStopTime() {
        // The helper is built once, anchored on mBinding.view with the feel-fine label, and reused
        // on later calls.
        if (null == mTimingStopHelper) {
            mTimingStopHelper = new TimingStopHelper(mBinding.view,
                    getResources().getString(R.string.feel_fine_stop_play));
        }
        mTimingStopHelper.show(getContext());
    }

    /**
     * Set to true when the user confirms the upgrade and reset on every new show. It is not read
     * anywhere in this fragment.
     */
    private boolean isGoOrder;

    /**
     * Reuses the dialog while it is open and only updates its title. The confirm action opens the
     * order page for the code of the list now playing. The dismiss listener clears the field, so
     * later calls create a new dialog.
     */
    private void showOrderHintDialog(String content) {
        if (null == mOrderHintDialog) {
            mOrderHintDialog = new OrderHintDialog();
            mOrderHintDialog.setOnConfirmListener((form, dialog, which) -> {
                isGoOrder = true;
                //去升级
                PlayManager playManager = PlayManager.getInstance();
                PlayListManager playListManager = playManager.getPlayListManager();
                String listCode = playListManager.getValue();//当前集合的code值
                parentActivity.openActivityUtil.openOrderPrice(listCode);
            });
            mOrderHintDialog.setOnDismissListener(dialog -> {
                mOrderHintDialog = null;
            });
        }
        isGoOrder = false;
        mOrderHintDialog.setTitle(content);
        mOrderHintDialog.show(parentActivity.getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrderDialog(OnPlayEvent playEvent) {
        Log.i(TAG, "onShowOrderDialog: ");
        showOrderDialog(playEvent.isShowOrderDialog());
    }

    /**
     * 显示或关闭开通会员提示；页面未在前台时延迟重试
     */
    private void showOrderDialog(boolean isShow) {
        Log.i(TAG, "showOrderDialog: ");

        if (!isShow) {
            if (null != mOrderHintDialog) {
                mOrderHintDialog.dismiss();
            }
        } else {
            if (parentActivity.isActivityResume) {
                showOrderHintDialog(getString(R.string.please_member_can_heer));
            } else {
                // The Boolean travels in msg.obj, and the handler unboxes it back into this
                // method; on this path it is always true.
                Message message = mHandler.obtainMessage(MSG_SHOW_ORDER_HINT, isShow);
                mHandler.sendMessageDelayed(message, 500);
            }
        }
    }

    /**
     * Bound to the main looper, so the retry touches views on the UI thread. dispatchMessage runs
     * the default dispatch first and then checks the message code.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == MSG_SHOW_ORDER_HINT) {
                boolean obj = (Boolean) msg.obj;
                showOrderDialog(obj);
            }
        }
    };


}
