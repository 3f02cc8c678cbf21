/*
 * Runs the audio player screen and keeps its title, cover, blurred background, collect button,
 * play-mode icon and two lists in step with the item that the shared PlayManager's play list
 * manager reports as current. init registers the fragment with EventBus and as PlayManager's
 * listener. It then starts three lazily built presenters: one loads the current album's tracks
 * into the tag adapter, one loads a search list into the video adapter, and one loads an advert
 * page. Taps reach onClick and go either to PlayManager or to login, order and timer dialogs.
 * EventBus events and a weakly held Handler bring collect results, play state and delayed UI work
 * back on the main thread, and onDestroyView undoes init's registrations.
 */
package com.prisazo.picbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.AbsItemListener;
import com.prisazo.picbook.adapter.AudioAlbumTagAdapter;
import com.prisazo.picbook.adapter.VideoAdapter;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.databinding.FragmentAudioNewerBinding;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.dialog.OrderHintDialog;
import com.prisazo.picbook.dialog.PlayListDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.dialog.TimingStopAudioDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.event.CollectEvent;
import com.prisazo.picbook.event.OnPlayEvent;
import com.prisazo.picbook.event.PlayStateEvent;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPageView;
import com.prisazo.picbook.iview.ISearchMenuView;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.manager.AppBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.MenuListPresenter;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.presenter.SearchMenuPresenter;
import com.prisazo.picbook.presenter.TagMenuPresenter;
import com.prisazo.picbook.service.IPlayServiceListener;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.TimingStopHelper;
import com.prisazo.picbook.video.PlayListManager;
import com.prisazo.picbook.video.control.AudioController;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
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
 * AudioFragment
 */
public class AudioFragment extends BaseFragment implements View.OnClickListener, IPlayServiceListener {
    public static final String TAG = "AudioFragment";

    /**
     * Created in setLayoutView; every view access in the fragment goes through it, so all other
     * methods assume that call has run.
     */
    private FragmentAudioNewerBinding mBinding;
    // presenter

    private MenuListPresenter mPresenter;
    private TagMenuPresenter mTagMenuPresenter;
    private PagePresenter mPagePresenter;

    //播放相关
    private PlayManager mPlayManager;
    /**
     * Singleton data source shared by every presenter this fragment builds.
     */
    private GeneralDataSource mGeneralDataSource;
    /**
     * Album of the current playback. It is written by initBottomRecommendData (from the play
     * presenter or a random recommendation) and by each successful track load in initRyData, so
     * whichever write happens last wins.
     */
    private ListVo mListVo;
    /**
     * The order dialog's confirm callback sets it to true; showOrderHintDialog sets it back to
     * false each time it opens the dialog.
     */
    private boolean isGoOrder;
    /**
     * Index of the last row the user tapped in the track list.
     */
    private int recordPosition;
    /**
     * First element of the advert page; it stays unchanged when the page is empty or the request
     * fails.
     */
    private ElementVo mADElementVo;
    private ShareDialog mShareDialog;
    private PlayListDialog mPlayListDialog;
    /**
     * Argument for the next list-toggle tap, flipped after every tap. Because it starts true, the
     * first tap shows the right panel and the second hides it (for menu types).
     */
    private boolean showRightPage = true;
    private TimingStopAudioDialog mTimingStopAudioDialog;
    /**
     * Built on the first custom-timer request and reused afterwards.
     */
    private TimingStopHelper mTimingStopHelper;

    private AudioController mAudioController;

    /**
     * Track list of the current album; each row is a ResVo whose checked flag marks the
     * highlighted track.
     */
    private AudioAlbumTagAdapter mTagAdapter;
    /**
     * Vertical list filled by the search request; tapping a row switches playback to that row's
     * code.
     */
    private VideoAdapter mVideoAdapter;
    private SearchMenuPresenter mSearchMenuPresenter;
    private ResTypeBean mResTypeBean;

    /**
     * Built together with the fragment and holding it only weakly, so delayed messages never keep
     * a destroyed fragment reachable.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Value of Message.what that collapses the right panel.
     */
    public static final int MSG_HIDE_RIGHT_MENU = 1;
    /**
     * Value of Message.what that retries the order hint; msg.obj carries a Boolean.
     */
    public static final int MSG_SHOW_ORDER_HINT = 0;

    private OrderHintDialog mOrderHintDialog;

    /**
     * Only fetches the data-source singleton; everything else waits for init, which needs the
     * binding, the arguments and the activity.
     */
    public AudioFragment() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    private void initStatus() {
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = FragmentAudioNewerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // EventBus rejects registering the same subscriber twice, so the registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getActivity().getIntent() != null) {
            // The resource bean comes from the activity's intent, not from the fragment arguments.
            // updateRightShow and initRecyclerView below read its type and value, so this extra
            // must be present.
            mResTypeBean = getActivity().getIntent().getParcelableExtra("resTypeBean");
        }

        mPlayManager = PlayManager.getInstance();
        // Hands the newInstance arguments (resTypeBean, position) to the player. The listener is a
        // weak reference and onDestroyView sets it back to null.
        mPlayManager.setPlayData(getArguments());
        mPlayManager.setPlayServiceListener(new WeakReference<IPlayServiceListener>(this));
        // Creates mAudioController and fills the title, cover, collect and mode views from the
        // current item.
        initVideoController(mPlayManager.getAudioPlay());
        initBottomRecommendData();
        initADData();
        updateRightShow(true);

        // This call creates mTagAdapter and initAlbumTagRv creates mVideoAdapter. initClick
        // registers listeners on both, so it must come after these two calls.
        initRecyclerView(mBinding.recyclerView);

        initAlbumTagRv();

        initClick();

        // Five seconds after opening, MSG_HIDE_RIGHT_MENU calls updateRightShow(false). That
        // collapses the right panel only for menu types; other types stay shown.
        Message message = mHandler.obtainMessage(MSG_HIDE_RIGHT_MENU, "");
        mHandler.sendMessageDelayed(message, 5 * 1000);

        // The download button is hidden whenever the isCccz config flag is set.
        if (ConfigManager.getInstant().isCccz()) {
            mBinding.audioDownload.setVisibility(View.GONE);
        } else {
            mBinding.audioDownload.setVisibility(View.VISIBLE);
        }
    }

    private void getAlbumTagData() {
        // The presenter and its callback are built once. On success the first row is marked
        // checked and the whole list replaces the video adapter's data. An empty or unsuccessful
        // response leaves the list as it was. Loading is shown before the request and hidden on
        // success and on failure.
        if (mSearchMenuPresenter == null) {
            mSearchMenuPresenter = new SearchMenuPresenter(mGeneralDataSource);
            mSearchMenuPresenter.setView(new ISearchMenuView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                }

                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    // StaticUtils turns the menu response into a ResListResponse; a null or
                    // unsuccessful result changes nothing.
                    ResListResponse listResponse = StaticUtils.getResListResponse(response);
                    if (listResponse != null && listResponse.isSuccess()) {
                        PageBean<ResVo> listpb = listResponse.getListpb();
                        if (listpb != null && listpb.getDataList() != null) {
                            if (listpb.getDataList().size() > 0) {
                                boolean isFirst = listpb.isFirst();
                                boolean hasMore = listpb.hasMore();
                                listpb.getDataList().get(0).setChecked(true);
                                mVideoAdapter.resetData(listpb.getDataList());
                            }
                        }
                    }
                }
            });
        }
        loadingShow();
        mSearchMenuPresenter.getSearchList("", 2, 1);
    }

    private void initAlbumTagRv() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.albumTagRv.setLayoutManager(layoutManager);

        mVideoAdapter = new VideoAdapter(getActivity());
        mBinding.albumTagRv.setAdapter(mVideoAdapter);

        // Starts the request only after the adapter exists, because the callback writes into
        // mVideoAdapter.
        getAlbumTagData();
    }

    /**
     * 底部自动推荐
     */
    @SuppressLint("MissingPermission")
    private void initBottomRecommendData() {
        // Uses the album the play presenter already carries when there is one, and returns before
        // any request. Only without it does the fragment ask for the recommend tag's albums and
        // pick one at random. A download-type session with no network returns before either step,
        // so mListVo stays unset.
        if (mPlayManager != null) {
            PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
            if (playPresenter != null) {
                if (TextUtils.equals(playPresenter.getType(), "download")) {
                    if (!NetworkUtils.isConnected()) {
                        return;
                    }
                }
                mListVo = playPresenter.getListVo();
                if (mListVo != null) return;
            }
        }

        if (mTagMenuPresenter == null) {
            mTagMenuPresenter = new TagMenuPresenter(mGeneralDataSource);
            mTagMenuPresenter.setView(new ITagMenuListView() {
                @Override
                public void onSuccess(MenuListResponse response) {
                    // getRecommendData can return null, which clears mListVo; failures are ignored
                    // and keep the old value.
                    mListVo = getRecommendData(response);
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        }
        AppBean appBean = ConfigManager.getInstant().getAppBean();
        // The tag id comes from AppBean; the answer arrives later through the callback above.
        mTagMenuPresenter.getData(2, appBean.getAudioRecommendTagId());
    }

    private void initVideoController(AudioPlayer audioPlay) {
        // The controller wraps the binding and the player. The three calls after it need it to
        // exist, and updatePlayModel(0, false) only redraws the mode icon without changing the
        // mode or showing a toast.
        mAudioController = new AudioController(mBinding, audioPlay);

        updateTitleName();
        setCollectState();
        updatePlayModel(0, false);
    }

    /**
     * 初始化广告
     */
    private void initADData() {
        // The presenter is built once. A failure passes null, which setAdData treats the same as
        // an empty page.
        if (mPagePresenter == null) {
            mPagePresenter = new PagePresenter(mGeneralDataSource);
            mPagePresenter.setView(new IPageView() {
                @Override
                public void onFailed(String msg) {
                    setAdData(null);
                }

                @Override
                public void onSuccess(PageResponse response) {
                    List<ElementVo> layrecs = response.getPage().getLayrecs();
                    setAdData(layrecs);
                }
            });
        }
        ConfigManager configManager = ConfigManager.getInstant();
        AppBean appBean = configManager.getAppBean();
        String pageIdPlayAD = appBean.getPageIdPlayAD();
        // The page id comes from AppBean.
        mPagePresenter.getPage(pageIdPlayAD);
    }

    private void initClick() {
        // Every player button shares onClick, which tells them apart by comparing the clicked view
        // with each binding field.
        mBinding.audioBack.setOnClickListener(this);
        mBinding.audioCollect.setOnClickListener(this);
        mBinding.audioDownload.setOnClickListener(this);
        mBinding.audioUp.setOnClickListener(this);
        mBinding.audioPause.setOnClickListener(this);
        mBinding.audioNext.setOnClickListener(this);
        mBinding.audioPlayMode.setOnClickListener(this);
        mBinding.audioAlarm.setOnClickListener(this);
        mBinding.audioListShow.setOnClickListener(this);
        // updateRightShow(true) shows the list and its hide button and hides this detail button,
        // so the two buttons swap places.
        mBinding.imageViewRightBtnDetail.setOnClickListener(v -> {
            updateRightShow(true);
        });
        mBinding.imageViewRightBtnList.setOnClickListener(v -> {
            updateRightShow(false);
        });

        // Moves the single checked flag to the tapped row, remembers the index and asks
        // PlayManager to play that index, then redraws every row.
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((ResVo) adapter.getData().get(i)).setChecked(false);
            }
            ((ResVo) adapter.getData().get(position)).setChecked(true);
            recordPosition = position;
            mPlayManager.playMediaEntrance(position);
            mTagAdapter.notifyDataSetChanged();
        });

        mVideoAdapter.setOnItemListener(new AbsItemListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);

                // Switching to another album: the track list is reloaded for the tapped code, and
                // playback is restarted with a plist-type bean at track 0 and progress 0.
                Bundle bundle = new Bundle();
                ResTypeBean bean = new ResTypeBean();
                ResVo resVo = mVideoAdapter.getDatas().get(position);
                if (resVo != null) {
                    // 刷新列表
                    initRyData(resVo.getCode());
                    bean.setValue(resVo.getCode());
                }
                // Marks the tapped row as playing in the video adapter.
                mVideoAdapter.setPlayPosition(position);
                bean.setType("plist");
                bean.setResType(resVo.getResType());
                bundle.putParcelable("resTypeBean", bean);
                bundle.putInt("position", 0);
                bundle.putInt("progress", 0);
                mPlayManager.setPlayData(bundle);
            }
        });

    }

    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; rows appear only when initRyData's request succeeds.
        mTagAdapter = new AudioAlbumTagAdapter(null);
        recyclerView.setAdapter(mTagAdapter);
        // Loads the tracks for the code that came with the intent.
        initRyData(mResTypeBean.getValue());
    }

    private void initRyData(String code) {
        Log.i(TAG, "initData: ");
        // The presenter and its callback are built once; later calls, such as an album tap, reuse
        // them with a new code. A successful response replaces mListVo and the track rows and
        // checks the first row. A response with an empty page keeps the old rows but still takes
        // the new list.
        if (mPresenter == null) {
            mPresenter = new MenuListPresenter(GeneralDataSource.getInstance());
            mPresenter.setView(new IMenuListView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                }

                @Override
                public void onListSuccess(ListResponse response) {
                    Log.i(TAG, "onListSuccess: ");
                    loadingHide();
                    if (response.isSuccess()) {
                        mListVo = response.getList();
                        PageBean<ResVo> pb = response.getPb();
                        if (pb != null && pb.getDataList() != null) {
                            if (pb.getDataList().size() > 0) {
                                List<ResVo> resList = pb.getDataList();
                                pb.getDataList().get(0).setChecked(true);
                                mTagAdapter.setList(resList);
                            }
                        }
                    }

                }
            });
        }
        loadingShow();
        mPresenter.getData(code, 50);
    }


    @Override
    public void onClick(View v) {
        // Pauses before finishing, because the PlayManager singleton is not tied to this
        // fragment's lifetime.
        if (v == mBinding.audioBack) {
            if (mPlayManager.isPlaying()) {
                mPlayManager.pauseMedia();
            }
            parentActivity.finish();
        } else if (v == mBinding.audioCollect) {
            clickCollect();
        } else if (v == mBinding.audioAlarm) {
            showTimingStopPlay();
        } else if (v == mBinding.audioDownload) {
            // Download rules: with no current item the tap is ignored. A logged-in user gets an
            // order hint for a paid item without VIP; otherwise the item is queued with
            // AudioDownloadManager. A user who is not logged in gets a toast plus the login
            // dialog.
            ResVo currentResVo = getCurrentResVo();
            if (currentResVo == null) return;
            boolean free = currentResVo.isFree();
            if (ConfigManager.getInstant().getUserBean().isLogin()) {
                if (!free) {
                    if (!ConfigManager.getInstant().getUserBean().isVIP()) {
                        showOrderHintDialog(getString(R.string.please_member_can_download_audio));
                        return;
                    }
                }
                AudioDownloadManager.getInstance().addDownLoadRes(parentActivity, currentResVo);
            } else { //未登陆状态下
                Toaster.show(getString(R.string.please_login_can_download));
                CenteredDialogUtil.getInstance().showUnitDialog(getActivity(),
                        "登录开启萌宝启蒙之旅",
                        "您还未进行登录\n请先登录再进行操作",
                        "去登录",
                        "取消",
                        new CenteredDialogUtil.DialogGeneralCallback() {
                            @Override
                            public void onOk() {//去登录
                                // Passes !free to openLogin, so the second argument is true for
                                // paid items.
                                parentActivity.openActivityUtil.openLogin(0, !free, 0);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

        } else if (v == mBinding.audioPlayMode) {
            // Type 1 advances the loop mode and shows a toast with its name.
            updatePlayModel(1, true);
        } else if (v == mBinding.audioUp) {
            mPlayManager.playPreviousMedia();
        } else if (v == mBinding.audioNext) {
            mPlayManager.playNextMedia();
        } else if (v == mBinding.audioPause) {
            mAudioController.startOrPause();
        } else if (v == mBinding.audioListShow) {
            // Uses the current flag and then flips it, so consecutive taps alternate between
            // showing and hiding the panel.
            updateRightShow(showRightPage);
            showRightPage = !showRightPage;
        }
    }

    private void setMenuTitle() {
        if (mPlayManager == null) return;
        PlayPresenter playPresenter = mPlayManager.getPlayPresenter();
        if (playPresenter == null) return;
        String title = playPresenter.getListName();
        if (TextUtils.isEmpty(title)) return;
    }

    private void setBlurBG(String url) {
        Log.i(TAG, "setBlurBG: ");
        // Both paths use the same blurred request options. An empty url loads the bundled default
        // image instead.
        RequestOptions requestOptions = GlideUtils.getRequestOptions(false)
                .transform(new BlurTransformation(1, 20));
        if (TextUtils.isEmpty(url)) {
            GlideUtils.loadPicture(R.mipmap.img_default_11, mBinding.allBgAudio, requestOptions);
        } else {
            GlideUtils.loadPicture(url, mBinding.allBgAudio, requestOptions);
        }
    }

    public static AudioFragment newInstance(ResTypeBean typeBean, int pos) {
        // For beans whose isRes() is true, position is forced to 0. For example,
        // newInstance(resBean, 7) stores 0, while a non-res bean keeps 7. A null bean stores only
        // the position.
        AudioFragment fragment = new AudioFragment();
        Bundle args = new Bundle();
        if (typeBean != null) {
            args.putParcelable("resTypeBean", typeBean);
            if (typeBean.isRes()) {
                pos = 0;
            }
        }
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdData(List<ElementVo> list) {
        // Null and empty lists are handled the same way, and only the first element is kept.
        boolean isEmpty = list == null || list.size() <= 0;
        if (!isEmpty) {
            mADElementVo = list.get(0);
        }
    }


    private void updateRightShow(boolean show) {
        // Non-menu types force show to true, so for them the list can never be hidden. For menu
        // types, show chooses between the list with its hide button and the collapsed state that
        // shows only the detail button.
        if (!ConstantUtil.isMenu(mResTypeBean.getType())) {
            show = true;
        }
        mBinding.clRightList.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.imageViewRightBtnList.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.imageViewRightBtnDetail.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void clickCollect() {
        // Logged-in users hand the current item (possibly null) to PlayManager; this method never
        // touches the button state itself.
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            mPlayManager.clickCollect(getCurrentResVo());
        } else {
            CenteredDialogUtil.getInstance().showUnitDialog(getActivity(),
                    "登录开启萌宝启蒙之旅",
                    "您还未进行登录\n请先登录再进行操作",
                    "去登录",
                    "取消",
                    new CenteredDialogUtil.DialogGeneralCallback() {
                        @Override
                        public void onOk() {//去登录
                            // Unlike the download path, the collect login request always passes
                            // false as the second argument.
                            parentActivity.openActivityUtil.openLogin(0, false, 0);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }


    private void updateTitleName() {
        Log.i(TAG, "updateTitleName: ");
        // Needs both the play manager and the controller. An empty name keeps the previous title,
        // but the cover and background still update from the item's image url.
        if (mPlayManager != null && mAudioController != null) {
            PlayListManager playListManager = mPlayManager.getPlayListManager();
            if (playListManager != null) {
                ResVo resVo = playListManager.getCurrentVideoResInfo();
                if (resVo != null) {
                    String tagName = resVo.getName();
                    if (!TextUtils.isEmpty(tagName)) {
                        mAudioController.setTitleName(tagName);
                    }
                    String imageUrl = resVo.getImage(11);
                    mAudioController.setResVoImage(imageUrl);
                    setBlurBG(imageUrl);
                }
            }
        }
        setMenuTitle();
    }

    /**
     * 更新收藏按钮状态
     */
    private void setCollectState() {
        PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
        // The button's selected state mirrors isCollect. When there is no current item, the button
        // stays as it was.
        if (playListManager != null) {
            ResVo resVo = playListManager.getCurrentVideoResInfo();
            if (resVo != null) {
                boolean isCollect = resVo.isCollect();
                mBinding.audioCollect.setSelected(isCollect);
            }
        }
    }


    /**
     * 音频播放模式
     * 显示播放模式
     */
    public void updatePlayModel(int type, boolean toast) {
        PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
        if (playListManager == null) return;
        // Type 1 advances the stored mode by one; any other type only redraws. The mode is then
        // read back, so the manager's stored value, not loopModel + 1, decides the display: 3
        // shows random, 2 shows single-track, and anything else shows list loop. For example, mode
        // 2 with type 1 calls setLoopModel(3), and if 3 is stored the random icon appears.
        int loopModel = playListManager.getLoopModel();
        if (type == 1) {
            playListManager.setLoopModel(loopModel + 1);
        }

        loopModel = playListManager.getLoopModel();
        int stringId = R.string.play_model_list_circulation;
        int resId = R.drawable.audio_play_recycle;
        if (loopModel == 3) {
            resId = R.drawable.ic_vector_loop_model_random;
            stringId = R.string.play_model_random;
        } else if (loopModel == 2) {
            resId = R.drawable.audio_play_recycle_one;
            stringId = R.string.play_model_singer;
        }
        if (toast) {
            Toaster.show(stringId);
        }
        mBinding.audioPlayMode.setImageDrawable(ContextCompat.getDrawable(getActivity(), resId));
    }


    private void showOrderDialog(boolean show) {
        Log.i(TAG, "showOrderDialog: ");
        if (show) {
            // While the activity is not resumed, the method reposts itself every 500 ms with the
            // same flag through MSG_SHOW_ORDER_HINT, so the hint only appears on a resumed screen.
            if (!parentActivity.isActivityResume) {
                Message message = mHandler.obtainMessage(MSG_SHOW_ORDER_HINT, show);
                mHandler.sendMessageDelayed(message, 500);
                return;
            }
            String string = getString(R.string.please_member_can_heer);
            showOrderHintDialog(string);
        } else {
            if (mOrderHintDialog != null) {
                mOrderHintDialog.dismiss();
            }
        }
    }

    private void showOrderHintDialog(String text) {
        CenteredDialogUtil.getInstance().showUnitDialog(getActivity(),
                "试听结束",
                "该音频为会员内容，开通萌宝\n会员即可极速下载。",
                "去开通",
                "取消",
                new CenteredDialogUtil.DialogGeneralCallback() {
                    @Override
                    public void onOk() {
                        // The flag is set before the order-price page opens, using the play list
                        // manager's current value.
                        isGoOrder = true;
                        String value = PlayManager.getInstance().getPlayListManager().getValue();
                        parentActivity.openActivityUtil.openOrderPrice(value);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // Runs right after the dialog is shown and before any tap, so only a later confirm leaves
        // the flag true.
        isGoOrder = false;
    }

    /**
     * 选集
     */
    private void showPlayList() {
        if (!isFragmentOnResume) {
            return;
        }
        if (mPlayListDialog == null) {
            mPlayListDialog = new PlayListDialog(this);
        }

        mPlayListDialog.show(getChildFragmentManager());
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(parentActivity);
        }
        ResVo resVo = getCurrentResVo();
        if (resVo != null) {
            String code = resVo.getCode();
            String name = resVo.getName();
            mShareDialog.setShareData("res", code, name);
            mShareDialog.show(getParentFragmentManager());
        }
    }

    /**
     * 定时功能
     */
    private void showTimingStopPlay() {
        CenteredDialogUtil.showTimeDialog(getActivity(), new CenteredDialogUtil.TimeCallback() {
            @Override
            public void onOk(int index) {
                // Index mapping: 0 turns the timer off, 1 passes -2 and shows the one-audio-stop
                // text, and 2, 3 and 4 pass 10, 30 and 60 with matching text.
                String message = null;
                if (index == 0) {
                    PlayManager.getInstance().setTimingStop(0);
                    message = getString(R.string.not_open_timing_stop);
                } else if (index == 1) {
                    PlayManager.getInstance().setTimingStop(-2);
                    message = getString(R.string.play_one_audio_stop);
                } else if (index == 2) {
                    PlayManager.getInstance().setTimingStop(10);
                    message = App.getInstance().getString(R.string.you_set_timing_stop, "10");
                } else if (index == 3) {
                    PlayManager.getInstance().setTimingStop(30);
                    message = App.getInstance().getString(R.string.you_set_timing_stop, "30");
                } else if (index == 4) {
                    message = App.getInstance().getString(R.string.you_set_timing_stop, "60");
                    PlayManager.getInstance().setTimingStop(60);
                }
                // The AppBean's stored timer is reset to (0, 0) for every choice, including the
                // custom one.
                ConfigManager.getInstant().getAppBean().setTimingStop(0, 0);
                if (!TextUtils.isEmpty(message)) {
                    Toaster.show(message);
                }

                // Item 5 sets no timer here and leaves the message null, so no toast. It opens the
                // custom time picker instead.
                if (index == 5) {
                    showCustomStopTime();
                }

            }
        });
    }

    private void showCustomStopTime() {
        // The helper is built once and anchored to mBinding.view with the feel-fine message.
        if (mTimingStopHelper == null) {
            mTimingStopHelper = new TimingStopHelper(mBinding.view,
                    getResources().getString(R.string.feel_fine_stop_play));
        }
        mTimingStopHelper.show(getContext());
    }

    @Override
    public void onCyclic() {
        // Periodic callback from the play service. It refreshes the seek bar and the play/pause
        // button, and does nothing until init has created the controller.
        if (mAudioController != null) {
            mAudioController.updateSeekBar();
            mAudioController.updateStartOrPauseUI();
        }
    }

    @Override
    public void onResVoBefore(ResVo resVo, int position) {
        // Before a new item starts, refreshes the collect state and redraws the mode icon without
        // changing the mode.
        setCollectState();
        updatePlayModel(0, false);
    }

    @Override
    public void onResVoAfter(ResVo resVo, int position) {

        if (resVo != null) {
            if (mAudioController != null) {
                // The cover and title come from the new item directly rather than from the play
                // list manager.
                String imageUrl = resVo.getImage(11);
                mAudioController.setResVoImage(imageUrl);
                mAudioController.setTitleName(resVo.getName());

                // The tag adapter holds the same items, in the same order, as the play list, once
                // its own request has answered: position indexes both.
                if (mTagAdapter != null && position < mTagAdapter.getData().size()) {
                    for (int i = 0; i < mTagAdapter.getData().size(); i++) {
                        mTagAdapter.getData().get(i).setChecked(false);
                    }
                    mTagAdapter.getData().get(position).setChecked(true);
                    mTagAdapter.notifyDataSetChanged();
                }
            }
            // The collect state, the blurred background and the menu title follow whenever the
            // item is non-null, even without a controller.
            setCollectState();
            setBlurBG(resVo.getImage(11));
            setMenuTitle();
        }
    }

    private ResVo getCurrentResVo() {
        // Returns null when there is no play list manager or no current item.
        PlayListManager playListManager = PlayManager.getInstance().getPlayListManager();
        ResVo resVo = null;
        if (playListManager != null) {
            resVo = playListManager.getCurrentVideoResInfo();
        }
        return resVo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioController != null) {
            // Releases the controller before the view's bindings go away.
            mAudioController.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaches from the PlayManager singleton so no callbacks reach the fragment once its view
        // is gone.
        PlayManager.getInstance().setPlayServiceListener(null);
        // A null token removes every pending message, including the five-second panel hide and any
        // order-hint retries.
        mHandler.removeCallbacksAndMessages(null);
        Logger.d(TAG, "onDestroyView: ");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // Only "collection" actions are handled; other actions return without hiding the loading
        // indicator.
        if (!isCollect(event.getAction())) return;
        loadingHide();
        updateCollectState(event.isAdd(), event.isResult(), true);
        // setNotification is called after the item's flag has been updated.
        PlayManager.getInstance().setNotification();
    }

    private boolean isCollect(String action) {
        return "collection".equals(action);
    }

    private void updateCollectState(boolean collect, boolean result, boolean toast) {
        if (toast) {
            String text = getResources().getString(R.string.collect_success);
            String failed = getResources().getString(R.string.collect_failed);
            String cancel_failed = getResources().getString(R.string.cancel_collect_failed);
            String sucCollectCancel = getResources().getString(R.string.cancel_collect_success);
            // Picks the toast text: adding shows success or failure, and cancelling shows
            // cancel-success or cancel-failure.
            if (collect) {
                if (!result) {
                    text = failed;
                }
            } else {
                text = result ? sucCollectCancel : cancel_failed;
            }
            Toaster.show(text);
        }
        ResVo resVo = getCurrentResVo();
        if (resVo != null) {
            // The item ends up collected when the request matches its result. For example, add
            // plus success gives true, cancel plus success gives false, add plus failure gives
            // false, and cancel plus failure gives true.
            resVo.setCollect(collect == result);
        }
        setCollectState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateEvent(PlayStateEvent event) {
        // Forwards start or stop to the play list dialog, but only when that dialog has been
        // created.
        if (mPlayListDialog != null) {
            mPlayListDialog.updatePlayState(event.isStart());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrderDialog(OnPlayEvent event) {
        Log.i(TAG, "onShowOrderDialog: ");
        // The event's flag either shows the order hint (retrying until resumed) or dismisses it.
        showOrderDialog(event.isShowOrderDialog());
    }

    private ListVo getRecommendData(MenuListResponse response) {
        // A null response, a null page or an empty list all yield null.
        if (response == null) return null;
        PageBean<ListVo> listpb = response.getListpb();
        if (listpb == null) return null;
        ListVo listVo = null;
        List<ListVo> dataList = listpb.getDataList();
        if (dataList == null || dataList.size() <= 0) {
            return null;
        }

        Random random = new Random();
        // Draws one album uniformly; with 4 albums nextInt(4) picks index 0 to 3.
        listVo = dataList.get(random.nextInt(dataList.size()));
        String value = null;
        if (mPlayManager != null) {
            value = mPlayManager.getPlayListManager().getValue();
        }
        // If the draw hits the album already playing, the result is null and there is no second
        // draw.
        if (TextUtils.equals(listVo.getCode(), value)) {
            listVo = null;
        }
        return listVo;
    }


    public static class MyHandler extends Handler {

        /**
         * A weak reference lets a pending delayed message exist without keeping the fragment
         * reachable.
         */
        private WeakReference<AudioFragment> mWeakReference;

        public MyHandler(AudioFragment audioFragment) {
            mWeakReference = new WeakReference<>(audioFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AudioFragment audioFragment = mWeakReference.get();
            // Messages for a fragment that has already been collected are dropped.
            if (audioFragment == null) return;
            switch (msg.what) {
                case MSG_SHOW_ORDER_HINT:
                    // obj is the Boolean that showOrderDialog put into the message and is unboxed
                    // here.
                    boolean show = (boolean) msg.obj;
                    audioFragment.showOrderDialog(show);
                    break;
                case AudioFragment.MSG_HIDE_RIGHT_MENU:
                    // Collapses the panel for menu types; updateRightShow keeps it open for
                    // others.
                    audioFragment.updateRightShow(false);
                    break;
            }
        }
    }

}
