/*
 * Drives the audio playback screen: it shows the current track's title, cover and blurred
 * background, and the play controls, collect, download, share, timer and play-list actions, plus a
 * recommended list and an ad. `init` runs in a fixed order: register with EventBus, hand the
 * fragment arguments to `PlayManager`, register as its weak service listener, build the
 * `AudioController`, then wire clicks and request the recommendation and ad data. After that,
 * `PlayManager` callbacks (`onResVoBefore`, `onResVoAfter`, `onCyclic`) keep the UI in step with
 * the playing resource. EventBus subscribers handle order prompts, collect results and play-state
 * changes. `onDestroyView` undoes the registrations and drops pending handler messages.
 */
package com.brivetor.prisazo.fragment;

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
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.OrderHintDialog;
import com.brivetor.prisazo.dialog.PlayListDialog;
import com.brivetor.prisazo.dialog.ShareDialog;
import com.brivetor.prisazo.dialog.TimingStopAudioDialog;
import com.brivetor.prisazo.dialog.TimingStopHelper;
import com.brivetor.prisazo.event.CollectEvent;
import com.brivetor.prisazo.event.OnPlayEvent;
import com.brivetor.prisazo.event.PlayStateEvent;
import com.brivetor.prisazo.iview.IPageView;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.manager.AppBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.PagePresenter;
import com.brivetor.prisazo.presenter.PlayPresenter;
import com.brivetor.prisazo.presenter.TagMenuPresenter;
import com.brivetor.prisazo.service.IPlayServiceListener;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.brivetor.prisazo.utils.StaticUtils;
import com.brivetor.prisazo.video.PlayListManager;
import com.brivetor.prisazo.video.control.AudioController;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentAudioBinding;

import com.blankj.utilcode.util.ConvertUtils;
import log.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

import com.brivetor.prisazo.util.GlideUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every control and as the service listener that `PlayManager`
 * calls back on track changes and on each polling tick.
 */
public class AudioFragment extends BaseFragment implements View.OnClickListener,
		IPlayServiceListener {
	public static final String TAG = "AudioFragment";
	public FragmentAudioBinding mBinding;
	public GeneralDataSource mGeneralDataSource;
	public PlayListDialog mPlayListDialog;
	public ShareDialog mShareDialog;
	public PagePresenter mPagePresenter;
	public TagMenuPresenter mTagMenuPresenter;
	public PlayManager mPlayManager;
	public TimingStopAudioDialog mTimingStopAudioDialog;
	public TimingStopHelper mTimingStopHelper;
	public AudioController mAudioController; // 音频组件

	/**
	 * First element of the ad page response; it is opened when the ad image is tapped and stays
	 * null while no ad has loaded.
	 */
	public ElementVo mADElementVo;
	/**
	 * List shown in the bottom recommend card, taken from the play presenter or picked at random;
	 * null hides the card and makes its click do nothing.
	 */
	public ListVo mListVo;
	public OrderHintDialog mOrderHintDialog;
	public boolean isGoOrder; //去订购

	public final static int MSG_SHOW_ORDER_HINT = 0;
	/**
	 * Runs on the main looper so delayed order-hint retries touch views on the UI thread;
	 * `super.dispatchMessage` runs first, then the `MSG_SHOW_ORDER_HINT` case is handled.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void dispatchMessage(@NonNull Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == MSG_SHOW_ORDER_HINT) {
				// The message `obj` is the Boolean that `showOrderDialog` put in when it posted
				// the retry.
				showOrderDialog((Boolean) msg.obj);
			}
		}
	};

	/**
	 * The data source is fetched here so it exists before `init` builds the page and tag-menu
	 * presenters from it.
	 */
	public AudioFragment() {
		mGeneralDataSource = GeneralDataSource.getInstance();
	}

	@Override
	public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
		mBinding = FragmentAudioBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void init() {
		// EventBus throws if the same subscriber registers twice, so registration is skipped when
		// it is already active.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		mPlayManager = PlayManager.getInstance();
		// The play data must be set before `initVideoController` reads the player and play-list
		// manager below; the arguments are the bundle built by `newInstance`.
		mPlayManager.setPlayData(getArguments());
		// A weak reference, so the manager does not keep this fragment alive; `onDestroyView`
		// clears it by passing null.
		mPlayManager.setPlayServiceListener(new WeakReference<>(this));  // 添加服务监听
		initVideoController(mPlayManager.getAudioPlay());
		initClick();
		initBottomRecommendData();
		initADData();
		initStatus();
	}

	/**
	 * 初始化状态栏
	 */
	private void initStatus() {
		// 初始化状态栏
		mBinding.viewTopStatus.setAlpha(0f);
		ViewGroup.LayoutParams layoutParams = mBinding.viewTopStatus.getLayoutParams();
		// Sizes the placeholder view to the status bar height, so content below it starts under
		// the bar; the view itself is made fully transparent.
		layoutParams.height = ImmersionBar.getStatusBarHeight(this);
		mBinding.viewTopStatus.setLayoutParams(layoutParams);
	}

	/**
	 * 初始化控制布局
	 *
	 * @param audioPlay 初始化 音频组件
	 */
	private void initVideoController(AudioPlayer audioPlay) {
		mAudioController = new AudioController(mBinding, audioPlay); // 音频组件
		updateTitleName();
		setCollectState();
		// Mode 0 with no toast only redraws the loop-mode icon from the saved mode.
		updatePlayModel(0, false);
	}

	/**
	 * 初始化广告数据
	 */
	private void initADData() {
		// The presenter and its view callback are created once and reused if this method runs
		// again.
		if (mPagePresenter == null) {
			mPagePresenter = new PagePresenter(mGeneralDataSource);
			mPagePresenter.setView(new IPageView() {
				@Override
				public void onSuccess(PageResponse pageResponse) {
					// The ad elements come from the page's `layrecs`; on failure null is passed so
					// `setAdData` hides the ad image.
					List<ElementVo> layrecs = pageResponse.getPage().getLayrecs();
					setAdData(layrecs);
				}

				@Override
				public void onFailed(String s) {
					setAdData(null);
				}
			});
		}
		// 查询广告数据
		mPagePresenter.getPage(ConfigManager.getInstant().getAppBean().getPageIdPlayAD());
	}

	/**
	 * 初始化相关推荐菜单
	 */
	@SuppressLint("MissingPermission")
	private void initBottomRecommendData() {
		// 是下载视频 并且没有网络  直接不请求接口
		if (mPlayManager != null) {
			PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
			if (playPresenter != null) {
				// Returns early for the "download" type when NetworkUtils.isConnected() is false. The
				// recommend area is then left in its layout state with no request made.
				if (TextUtils.equals(playPresenter.getType(), "download") && !NetworkUtils.isConnected()) {
					return;
				}
				// A list already held by the play presenter is shown directly and no
				// recommendation request is made.
				mListVo = playPresenter.getListVo();
				if (mListVo != null) {
					setBottomView();
					return;
				}
			}
		}
		// Reached when there is no play manager, no presenter or no list; a random recommended
		// list is then requested.
		if (mTagMenuPresenter == null) {
			mTagMenuPresenter = new TagMenuPresenter(mGeneralDataSource);
			mTagMenuPresenter.setView(new ITagMenuListView() {
				@Override
				public void onSuccess(MenuListResponse menuListResponse) {
					mListVo = getRecommendData(menuListResponse);
					setBottomView();
				}

				@Override
				public void onFailed(String s) {

				}
			});
		}
		AppBean appBean = ConfigManager.getInstant().getAppBean();
		// 请求网络获取数据
		mTagMenuPresenter.getData(2, appBean.getAudioRecommendTagId());
	}

	/**
	 * 获取 底部随机推荐菜单
	 *
	 * @param menuListResponse 后台数据
	 * @return 一条列表信息
	 */
	private ListVo getRecommendData(MenuListResponse menuListResponse) {
		if (menuListResponse == null) {
			return null;
		}
		PageBean<ListVo> listpb = menuListResponse.getListpb();
		if (listpb != null) {
			List<ListVo> dataList = listpb.getDataList();
			if (dataList != null && dataList.size() > 0) {
				// `nextInt(size)` returns an index from 0 to size - 1, so with 5 lists any of
				// indexes 0 to 4 can be drawn.
				int i = new Random().nextInt(dataList.size());
				ListVo recommendListVo = dataList.get(i);
				//判断是否是同一个菜单  过滤同一个菜单
				String code = null;
				if (mPlayManager != null)
					code = mPlayManager.getPlayListManager().getValue();
				// If the drawn list is the one already playing, null is returned and the card is
				// hidden; there is no second draw.
				if (!TextUtils.equals(recommendListVo.getCode(), code)) {
					return recommendListVo;
				}
			}
		}
		return null;
	}

	/**
	 * 显示底部数据
	 */
	private void setBottomView() {
		// `INVISIBLE` rather than `GONE`, so the card keeps its space in the layout when there is
		// no list.
		boolean hideView = mListVo == null;
		mBinding.clRecommend.setVisibility(hideView ? View.INVISIBLE : View.VISIBLE);
		if (!hideView) {
			// 显示信息
			String imageUrl = StaticUtils.getIMGJson(mListVo.getImgJson(), 11);
			// An 11 dp corner radius is converted to pixels for the round transform, which rounds
			// all four corners.
			int toPx = ConvertUtils.dp2px(11f);
			GlideUtils.loadPicture(imageUrl, mBinding.imageViewRecommend,
					GlideUtils.getRequestOptions(true).error(R.mipmap.img_default_11).transform(new GlideRoundTransform(toPx, true, true, true, true)));
			mBinding.textViewRecommendTitle.setText(mListVo.getName());
			mBinding.textViewRecommendDes.setText(mListVo.getDes());
		}
	}

	/**
	 * 收到播放事件后显示或隐藏订购弹窗
	 *
	 * @param onPlayEvent 播放事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onShowOrderDialog(OnPlayEvent onPlayEvent) {
		Log.i(TAG, "onShowOrderDialog: ");
		// The event decides whether the order prompt is shown or dismissed.
		showOrderDialog(onPlayEvent.isShowOrderDialog());
	}

	/**
	 * 显示订购的弹窗
	 *
	 * @param isShowOrderDialog true 显示 false 隐藏
	 */
	private void showOrderDialog(boolean isShowOrderDialog) {
		Log.i(TAG, "showOrderDialog: ");
		// A false flag only dismisses an open prompt and never schedules a retry.
		if (!isShowOrderDialog) {
			if (mOrderHintDialog != null) {
				mOrderHintDialog.dismiss();
			}
			return;
		}
		// While the host activity is not resumed, the request is re-posted every 500 ms through
		// `mHandler` until the activity resumes or `onDestroyView` removes the message.
		if (!parentActivity.isActivityResume) {
			Message message = mHandler.obtainMessage(MSG_SHOW_ORDER_HINT, isShowOrderDialog);
			mHandler.sendMessageDelayed(message, 500L);
			return;
		}
		// Here the activity is resumed, so the member-required prompt is shown.
		showOrderHintDialog(getString(R.string.please_member_can_heer));
	}

	/* @@@@@@@@@@@@@@@@@ 注册点击事件 @@@@@@@@@@@@@@@@@ */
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

	@Override
	public void onClick(View v) {
		// 返回
		if (v == mBinding.imageViewBack) {
			parentActivity.finish();
		} else if (v == mBinding.llMenuTitle) {
			String code = PlayManager.getInstance().getPlayListManager().getValue();
			parentActivity.openActivityUtil.openMenuDetails(code);
		} else if (v == mBinding.imageViewCloas) {
			ToastManager.showText("关闭广告");
		} else if (v == mBinding.imageViewAd) {
			// 打开地址
			parentActivity.openActivityUtil.openElementVo(mADElementVo);
		} else if (v == mBinding.imageViewCollect) {
			//收藏
			clickCollect();
		} else if (v == mBinding.imageViewTiming) {
			//定时
			showTimingStopPlay();
		} else if (v == mBinding.imageViewDownload) {
			//下载
			ResVo resVoInfo = getCurrentResVo();
			if (resVoInfo != null) {
				// A resource that is not free needs a VIP to download; this flag is also passed to
				// the login screen.
				boolean orderVip = !resVoInfo.isFree();
				// 首先判断是否登陆
				if (ConfigManager.getInstant().getUserBean().isLogin()) {
					// 判断是否是 vip或者是免费
					if (!orderVip || ConfigManager.getInstant().getUserBean().isVIP()) {
						// Download is queued when the resource is free or the user is a VIP;
						// otherwise the order prompt is shown.
						AudioDownloadManager.getInstance().addDownLoadRes(parentActivity, resVoInfo);
					} else {
						showOrderHintDialog(getString(R.string.please_member_can_download_audio));
					}
				} else {
					ToastManager.showText(getString(R.string.please_login_can_download));
					parentActivity.openActivityUtil.openLogin(0, orderVip, 0);
				}
			}
		} else if (v == mBinding.imageViewLrc) {
			ToastManager.showText("暂无歌词");
		} else if (v == mBinding.imageViewPlayModel) {
			// Mode 1 with a toast moves the loop mode forward one step and announces the new mode.
			updatePlayModel(1, true);
		} else if (v == mBinding.imageViewPlayPre) {
			mPlayManager.playPreviousMedia();
		} else if (v == mBinding.imageViewPlayNext) {
			mPlayManager.playNextMedia();
		} else if (v == mBinding.imageViewPlayPause) {
			mAudioController.startOrPause();
		} else if (v == mBinding.imageViewShare) {
			// 分享
			showShareDialog();
		} else if (v == mBinding.imageViewPlayList) {
			// 播放列表
			showPlayList();
		} else if (v == mBinding.clRecommend) {
			// 推荐图片
			if (mPlayManager != null && mListVo != null) {
				// Opens the details of the recommended list shown in the card.
				parentActivity.openActivityUtil.openMenuDetails(mListVo.getCode());
			}
		}
	}

	/**
	 * 收到收藏事件后更新收藏状态
	 *
	 * @param collectEvent collectEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCollectEvent(CollectEvent collectEvent) {
		// Only responses whose action is "collection" are handled; the loading indicator is hidden
		// before the state and toast are updated.
		if (isCollect(collectEvent.getAction())) {
			loadingHide();
			updateCollectState(collectEvent.isAdd(), collectEvent.isResult(), true);
			// 设置通知数据
			PlayManager.getInstance().setNotification();
		}
	}

	/**
	 * 播放状态变化时更新播放列表弹窗
	 *
	 * @param playState 播放状态
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPlayStateEvent(PlayStateEvent playState) {
		// The dialog exists only after the play list has been opened once; until then, state
		// changes are ignored here.
		if (mPlayListDialog != null)
			mPlayListDialog.updatePlayState(playState.isStart());
	}

	/**
	 * 轮询更新进度条和播放状态
	 */
	@Override
	public void onCyclic() {
		// Called on each polling tick from the play service to refresh progress and the play/pause
		// button; it does nothing before the controller is built.
		if (mAudioController != null) {
			mAudioController.updateSeekBar();
			mAudioController.updateStartOrPauseUI();
		}
	}

	/**
	 * 切换之前调用
	 *
	 * @param resVoInfo 资源信息
	 */
	@Override
	public void onResVoBefore(ResVo resVoInfo, int life) {
		// Before a switch, only the collect icon and the loop-mode icon are refreshed from the
		// list manager.
		setCollectState();
		updatePlayModel(0, false);
	}

	/**
	 * 切换资源成功 监听切换服务
	 *
	 * @param resVoInfo 当前播放信息
	 */
	@Override
	public void onResVoAfter(ResVo resVoInfo, int life) {
		// With a null resource the screen keeps showing the previous track.
		if (resVoInfo != null) {
			if (mAudioController != null) {
				mAudioController.setResVoImage(resVoInfo.getImage(11));
				mAudioController.setTitleName(resVoInfo.getName());
			}
			setCollectState();
			setBlurBG(resVoInfo.getImage(11));
			setMenuTitle();
		}
	}

	/**
	 * 更新标题
	 */
	private void updateTitleName() {
		Log.i(TAG, "updateTitleName: ");
		if (mPlayManager != null && mAudioController != null) {
			PlayListManager playListManager = mPlayManager.getPlayListManager();
			if (playListManager != null) {
				ResVo resVoInfo = playListManager.getCurrentVideoResInfo();
				if (resVoInfo != null) {
					// 得到 播放名称
					String name = resVoInfo.getName();
					// An empty name leaves the previous title in place, but the cover and
					// background are still replaced.
					if (!TextUtils.isEmpty(name)) {
						mAudioController.setTitleName(name);
					}
					String image = resVoInfo.getImage(11);
					mAudioController.setResVoImage(image);
					// 模糊背景
					setBlurBG(image);
				}
			}
		}
		// Runs even when no current resource is available, so the menu title follows the play
		// presenter on its own.
		setMenuTitle();
	}

	/**
	 * 设置广告数据
	 *
	 * @param elementVoList 广告数据
	 */
	private void setAdData(List<ElementVo> elementVoList) {
		// An empty or null list hides the ad with `GONE`, which removes its space.
		boolean show = (elementVoList != null && elementVoList.size() > 0);
		mBinding.imageViewAd.setVisibility(show ? View.VISIBLE : View.GONE);
		if (show) {
			// Only the first element is used and is kept for the ad click.
			mADElementVo = elementVoList.get(0);
			String cover = mADElementVo.getImageVA();
			GlideUtils.loadPicture(cover, mBinding.imageViewAd);
		}
	}

	private void setBlurBG(String resVoImage) {
		Log.i(TAG, "setBlurBG: ");
		RequestOptions requestOptions = GlideUtils.getRequestOptions(false).
				transform(new BlurTransformation(1, 20));
		if (!TextUtils.isEmpty(resVoImage)) {
			GlideUtils.loadPicture(resVoImage, mBinding.imageViewDim, requestOptions);
		} else {
			// With no cover URL, the default image is blurred instead, so the background is never
			// left empty.
			GlideUtils.loadPicture(R.mipmap.img_default_11, mBinding.imageViewDim, requestOptions);
		}
	}

	/* @@@@@@@@@@@@@@@@  点击事件功能实现 @@@@@@@@@@@@@@@@ */

	/**
	 * 点击收藏
	 */
	private void clickCollect() {
		if (ConfigManager.getInstant().getUserBean().isLogin()) {
			// The actual collect request goes through `PlayManager`; the result arrives later as a
			// `CollectEvent`.
			mPlayManager.clickCollect(getCurrentResVo());
		} else {
			parentActivity.openActivityUtil.openLogin(0, false, 0);
		}
	}

	// 设置收藏状态
	private void setCollectState() {
		// Reads the current resource's collect flag into the icon's selected state; with no
		// current resource the icon is left as it is.
		PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
		if (playListManager != null) {
			ResVo resVoInfo = playListManager.getCurrentVideoResInfo();
			if (resVoInfo != null) {
				mBinding.imageViewCollect.setSelected(resVoInfo.isCollect());
			}
		}

	}

	// 设置菜单信息
	private void setMenuTitle() {
		if (mPlayManager != null) {
			PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
			if (playPresenter == null) {
				return;
			}
			String listName = playPresenter.getListName();
			boolean isNameEmpty = TextUtils.isEmpty(listName);
			// The text is set even when the name is empty, but the row is then hidden.
			mBinding.textViewMenuName.setText(getContext().getString(R.string.menu_) + listName);
			mBinding.llMenuTitle.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
			mBinding.llMenuTitle.setOnClickListener(this);
		}
	}

	/**
	 * 更新 音频播放模式
	 *
	 * @param model 1 改变播放模式  0 使用之前的模式
	 */
	// 设置播放模式
	public void updatePlayModel(int model, boolean toast) {
		PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
		if (playListManager != null) {
			int loopModel = playListManager.getLoopModel();
			if (model == 1) {
				// The incremented value is stored as is; the mode is read back on the next line,
				// so the icon shows whatever value the list manager kept.
				++loopModel;
				playListManager.setLoopModel(loopModel);
			}
			loopModel = playListManager.getLoopModel();
			int codeRes, iconRes;
			// Random and single-track modes have their own label and icon; any other value falls
			// back to list looping.
			switch (loopModel) {
				case PlayListManager.play_circulation_model_random: // 随机
					codeRes = R.string.play_model_random;
					iconRes = R.drawable.ic_vector_loop_model_random;
					break;
				case PlayListManager.play_circulation_model_single: // 单曲
					codeRes = R.string.play_model_singer;
					iconRes = R.drawable.ic_vector_loop_model_singer;
					break;
				default: //列表
					codeRes = R.string.play_model_list_circulation;
					iconRes = R.drawable.ic_vector_loop_model_circulation;
					break;
			}
			// The toast shows the label of the mode that is now active.
			if (toast)
				ToastManager.showText(codeRes);
			mBinding.imageViewPlayModel.setImageDrawable(ContextCompat.getDrawable(getActivity(), iconRes));
		}
	}

	// 手动设置停止播放时间
	private void showCustomStopTime() {
		// The custom-time helper is built once on first use and then reused.
		if (mTimingStopHelper == null) {
			String tips = getResources().getString(R.string.feel_fine_stop_play);
			mTimingStopHelper = new TimingStopHelper(mBinding.view, tips);
		}
		mTimingStopHelper.show(getContext());
	}

	// 显示播放列表
	private void showPlayList() {
		// Does nothing unless the fragment is resumed, so the dialog is never shown over a paused
		// screen.
		if (!isFragmentOnResume) { //界面在前台执行
			return;
		}
		if (mPlayListDialog == null) {
			mPlayListDialog = new PlayListDialog(this);
		}
		mPlayListDialog.show(getChildFragmentManager());
	}

	// 显示分享弹窗
	private void showShareDialog() {
		// The share dialog is created once and reused; it is shown only when there is a current
		// resource to share.
		if (mShareDialog == null) {
			mShareDialog = new ShareDialog(parentActivity);
		}
		ResVo currentResVo = getCurrentResVo();
		if (currentResVo != null) {
			String code = currentResVo.getCode();
			String name = currentResVo.getName();
			mShareDialog.setShareData("res", code, name);
			mShareDialog.show(getParentFragmentManager());
		}
	}

	// 定时关闭
	private void showTimingStopPlay() {
		if (mTimingStopAudioDialog == null) {
			mTimingStopAudioDialog = new TimingStopAudioDialog();
			// Choosing the custom option closes this dialog and opens the time picker helper.
			mTimingStopAudioDialog.setFeelFine(v -> {
				mTimingStopAudioDialog.dismiss();
				showCustomStopTime();
			});
			// Clearing the field on dismiss means the next tap builds a new dialog.
			mTimingStopAudioDialog.setOnDismissListener(dialog -> mTimingStopAudioDialog = null);
		}
		mTimingStopAudioDialog.show(getParentFragmentManager());
	}

	/**
	 * 收藏回调,更新收藏状态
	 *
	 * @param collect     是否收藏结果
	 * @param isSuccess 是否请求网络收藏结果
	 * @param showToast   是否显示 Toast
	 */
	private void updateCollectState(boolean collect, boolean isSuccess, boolean showToast) {
		if (showToast) {
			/*获取字符串*/
			String collectSuccess = getResources().getString(R.string.collect_success);
			String collectFailed = getResources().getString(R.string.collect_failed);
			String cancelCollectSuccess = getResources().getString(R.string.cancel_collect_success);
			String cancelCollectFailed = getResources().getString(R.string.cancel_collect_failed);
			//Toast提示内容
			String toastText;
			if (collect) {
				toastText = isSuccess ? collectSuccess : collectFailed;
			} else {
				toastText = isSuccess ? cancelCollectSuccess
						: cancelCollectFailed;
			}
			ToastManager.showText(toastText);
		}
		ResVo resVoInfo = getCurrentResVo();
		if (resVoInfo != null) {
			// Stores collect == isSuccess, so a failed request keeps the old state. Add and
			// success gives true, add and failure gives false, cancel and success gives false,
			// cancel and failure gives true.
			resVoInfo.setCollect(collect == isSuccess);
		}
		setCollectState();
	}

	// 判断是否是收藏的响应
	private boolean isCollect(String action) {
		// Compares the event action with the collect action name; a null action gives false.
		return "collection".equals(action);
	}

	/**
	 * Returns null when there is no list manager or no current item; callers check for this before
	 * using the result.
	 */
	private ResVo getCurrentResVo() {
		PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
		ResVo resVoInfo = null;
		if (playListManager != null) {
			resVoInfo = playListManager.getCurrentVideoResInfo();
		}
		return resVoInfo;
	}

	public static AudioFragment newInstance(ResTypeBean resInfoBean, int position) {
		Bundle args = new Bundle();
		if (resInfoBean != null) {
			args.putParcelable("resTypeBean", resInfoBean);
			// A single resource always starts at position 0, whatever position was passed in.
			if (resInfoBean.isRes()) { // 单个视频
				position = 0;
			}
		}
		args.putInt("position", position);
		AudioFragment audioFragment = new AudioFragment();
		audioFragment.setArguments(args);
		return audioFragment;
	}

	/**
	 * 显示订购提示弹窗
	 */
	private void showOrderHintDialog(String title) {
		// Built once per showing; the dismiss listener clears the field, so the next call builds a
		// new dialog.
		if (mOrderHintDialog == null) {
			mOrderHintDialog = new OrderHintDialog();
			//订购回调
			mOrderHintDialog.setOnConfirmListener((target, type, position) -> {
				// Confirming opens the order price screen for the list that is currently playing.
				isGoOrder = true;
				parentActivity.openActivityUtil.openOrderPrice(PlayManager.getInstance().getPlayListManager().getValue());
			});
			mOrderHintDialog.setOnDismissListener(dialog -> mOrderHintDialog = null);
		}
		// The flag is reset on each showing and set only when the user confirms.
		isGoOrder = false;
		mOrderHintDialog.setTitle(title);
		mOrderHintDialog.show(parentActivity.getSupportFragmentManager());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The controller is released first, then the EventBus subscription, the service listener
		// and any pending order-hint retry are removed.
		if (mAudioController != null) {
			mAudioController.onDestroy();
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);  // 反注册
		}
		// Clears the weak listener set in `init`, so `PlayManager` stops calling back into this
		// destroyed view.
		PlayManager.getInstance().setPlayServiceListener(null);
		mHandler.removeMessages(MSG_SHOW_ORDER_HINT);
		Logger.d(TAG, "onDestroyView: ");
	}
}
