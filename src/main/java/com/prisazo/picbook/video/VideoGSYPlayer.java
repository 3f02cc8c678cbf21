/*
 * Customises the GSY standard video player with its own control layout, a foldable album list and
 * two control sets for fullscreen and small screen. Apart from those two toggles and the album
 * fold buttons, each control tap is only forwarded to one OnItemClickListener with an integer
 * code: back 0, fullscreen 1, small 2, next 3, play mode 4, collect 5, download 6, timer 7, menu
 * collect 8, share 9. Album rows arrive with the tag play_video and the row index. Several
 * base-class UI hooks are overridden to keep the album unfold icon, the start button and the
 * bottom progress bar in the state this layout needs, and the host feeds state back through the
 * update and album setter methods.
 */
package com.prisazo.picbook.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.AbsItemListener;
import com.prisazo.picbook.adapter.VideoAdapter;
import com.prisazo.picbook.databinding.LayoutVideoContralBinding;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.ResVo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.List;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * 视频播放的播放器
 */
public class VideoGSYPlayer extends StandardGSYVideoPlayer {

    private final static String TAG = "VideoGSYPlayer";

    /**
     * Binding for the control layout built in initInflate; every view this class touches comes
     * from it.
     */
    private LayoutVideoContralBinding mBinding;

    /**
     * Receives every control tap and album selection; the integer codes are assigned in initView.
     */
    private OnItemClickListener mOnItemClickListener;

    private VideoAdapter mVideoAdapter;

    private GSYVideoProgressListener mGsyVideoProgressListener;

    public VideoGSYPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoGSYPlayer(Context context) {
        super(context);
    }

    public VideoGSYPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only the constructor taking an AttributeSet calls this, so players made with the other two
     * constructors get no control listeners, no album adapter and the default dismiss time. Order
     * matters: initView needs mBinding, and initRecyclerView creates the mVideoAdapter that the
     * album setters check for.
     */
    private void init() {
        initView();

        initRecyclerView();

        // Controls hide after 5000 ms, the same delay used to fold the album list.
        setDismissControlTime(5 * 1000);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.albumRv.setLayoutManager(manager);
        mVideoAdapter = new VideoAdapter(getContext());
        mVideoAdapter.setOnItemListener(new AbsItemListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // Marks the tapped row as playing before telling the host; the listener is called
                // without a null check, so it must be set before the list can be tapped.
                mVideoAdapter.setPlayPosition(position);
                mOnItemClickListener.onItemClick(view, "play_video", position);
            }
        });
        mBinding.albumRv.setAdapter(mVideoAdapter);

        //一段时间后收起列表
        mBinding.albumRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 5 seconds after init, and folds the list only if it is still visible,
                // showing the unfold icon in its place.
                if (mBinding.albumRv.getVisibility() == VISIBLE) {
                    mBinding.albumRv.setVisibility(INVISIBLE);
                    mBinding.albumListFoldRl.setVisibility(INVISIBLE);
                    mBinding.albumListUnfoldIv.setVisibility(VISIBLE);
                }
            }
        }, 5 * 1000);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Without the inflated binding there are no controls, so no listeners are wired.
        if (mBinding == null) {
            return;
        }
        //返回
        mBinding.imageViewBack.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
        });

        //全屏
        mBinding.imageViewFullscreen.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 1);
            }

            // The host is told first, then the layout switches to the fullscreen control set even
            // when no listener is set.
            toFull();
        });

        //小屏
        mBinding.imageViewSmall.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 2);

            }

            toSmall();
        });

        //下一集
        mBinding.imageViewNext.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 3);
            }
        });

        //播放模式
        mBinding.imageViewCirculation.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 4);
            }
        });

        //收藏
        mBinding.layoutVideoTop.rlCollect.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 5);
            }
        });

        //下载
        mBinding.layoutVideoTop.rlDown.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 6);
            }
        });

        //定时关闭
        mBinding.layoutVideoTop.rlTimer.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 7);
            }
        });
        //收藏
        mBinding.layoutVideoTop.llMenuCollect.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 8);
            }
        });
        //分享
        mBinding.layoutVideoTop.llShare.setVisibility(ConfigManager.getInstant().isCccz() ? View.GONE : View.VISIBLE);
        // The share entry is hidden when ConfigManager reports isCccz; if shown, its tap forwards
        // code 9.
        mBinding.layoutVideoTop.llShare.setOnClickListener((View v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 9);
            }
        });

        //展开选名
        mBinding.albumListUnfoldIv.setOnClickListener(v -> {
            mBinding.albumListUnfoldIv.setVisibility(GONE);
            mBinding.albumListFoldRl.setVisibility(VISIBLE);
            mBinding.albumRv.setVisibility(VISIBLE);
        });

        //收起
        mBinding.albumListFoldRl.setOnClickListener(v -> {
            mBinding.albumListUnfoldIv.setVisibility(VISIBLE);
            mBinding.albumListFoldRl.setVisibility(GONE);
            // Folding makes the list INVISIBLE, so its space stays reserved, while the fold button
            // is removed with GONE.
            mBinding.albumRv.setVisibility(INVISIBLE);
        });
    }


    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        MbLog.e("qmt---------changeUiToNormal-");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Keeps the start button shown while buffering during playback, applied after the base
        // class sets its buffering state.
        setViewShowState(getStartButton(), VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        //拦截单击事件，隐藏或打开列表
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // Only while playing: after the base class toggles the controls, the album unfold icon
            // follows the bottom bar, shown with it and removed when it hides.
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    mBinding.albumListUnfoldIv.setVisibility(VISIBLE);
                } else {
                    mBinding.albumListUnfoldIv.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The unfold icon is removed along with the other widgets; lockTouchLogic also runs this
        // when the screen is locked.
        setViewShowState(mBinding.albumListUnfoldIv, GONE);
    }

    @Override
    public void updateStartImage() {
        // Replaces the base image swap: playing is shown through the start button's selected state
        // rather than a changed image resource.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }


    /**
     * 锁屏触发
     */
    @Override
    public void lockTouchLogic() {
        // Toggles the lock flag and icon without the base logic; locking also hides every control
        // widget.
        if (mLockCurScreen) {
            //当前是解锁状态
            mLockScreen.setImageResource(R.drawable.ic_vector_video_lock_normal);
            mLockCurScreen = false;
        } else {
            //加锁
            mLockScreen.setImageResource(R.drawable.ic_vector_video_lock_true);
            mLockCurScreen = true;
            //隐藏其他弹出框
            hideAllWidget();
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        // Shows the switching hint before the base setup; onPrepared hides it, so it stays up
        // until the new source is prepared.
        showChangePlayHint();
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }


    /**
     * 切换视频的提示
     */
    private void showChangePlayHint() {
        mBinding.textViewChangeHint.setVisibility(VISIBLE);
    }

    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
    }

    @Override
    public ImageView getBackButton() {
        return mBinding.imageViewBack;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

        mBinding.textViewChangeHint.setVisibility(INVISIBLE);
    }

    /**
     * 进度回调给业务
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (!fromUser) {
            // Only progress not caused by the user is reported, and all four values are sent as 0,
            // so the listener learns that playback moved but not where.
            if (mGsyVideoProgressListener != null) {
                mGsyVideoProgressListener.onProgress(0, 0, 0, 0);
            }
        }
    }

    public void setOnProgressListener(GSYVideoProgressListener listener) {
        this.mGsyVideoProgressListener = listener;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Swaps which controls are shown and sets the fullscreen and lock-full flags; it runs from the
     * fullscreen button and can also be called by the host.
     */
    public void toFull() {
        Log.i(TAG, "toFull: ");
        mBinding.imageViewFullscreen.setVisibility(INVISIBLE);
        mBinding.imageViewSmall.setVisibility(VISIBLE);
        mBinding.imageViewNext.setVisibility(VISIBLE);
        mBinding.lockScreen.setVisibility(VISIBLE);
        mBinding.layoutVideoTop.getRoot().setVisibility(VISIBLE);
        mBinding.layoutTop.setBackgroundResource(R.drawable.shape_bg_3);
        mBinding.imageViewBack.setVisibility(VISIBLE);
        mIfCurrentIsFullscreen = true;
        setNeedLockFull(true);
    }

    /**
     * Reverses toFull: back, top menu, next and lock controls are hidden and the top bar loses its
     * background.
     */
    private void toSmall() {
        Log.i(TAG, "toSmall: ");
        mBinding.imageViewFullscreen.setVisibility(VISIBLE);
        mBinding.imageViewSmall.setVisibility(GONE);
        mBinding.imageViewNext.setVisibility(GONE);
        mBinding.lockScreen.setVisibility(INVISIBLE);
        mBinding.layoutVideoTop.getRoot().setVisibility(INVISIBLE);
        mBinding.layoutTop.setBackgroundResource(R.color.transparent);
        mBinding.imageViewBack.setVisibility(INVISIBLE);

        mIfCurrentIsFullscreen = false;
        setNeedLockFull(false);
    }

    /**
     * Builds the control layout from its binding class and attaches it as this player's child;
     * mBinding is set here and every other method reads it.
     */
    @Override
    public void initInflate(Context context) {
        //不需要继承布局
        mBinding = LayoutVideoContralBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public GSYVideoPlayer getFullWindowPlayer() {
        // Any exception from the base call is printed and turned into null, so callers must check
        // for null.
        try {
            return super.getFullWindowPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateCollect(boolean collectSelected) {
        mBinding.layoutVideoTop.imageViewResCollect.setSelected(collectSelected);
    }

    public void updateMenuCollect(boolean collectSelected) {
        String collectText = getResources().getString(R.string.collect_menu2);
        String cancelText = getResources().getString(R.string.cancel_collect_menu);
        // When collected the label offers cancelling, otherwise collecting; the icon's selected
        // state follows the same flag.
        mBinding.layoutVideoTop.textViewMenuCollect.setText(collectSelected ? cancelText : collectText);
        mBinding.layoutVideoTop.imageViewMenuCollect.setSelected(collectSelected);
    }

    /**
     * 设置专辑列表数据
     */
    public void setAlbumListData(List<ResVo> list) {
        // Needs the adapter created in init and a non-null list; with zero or one item the list is
        // folded and only the unfold icon shows, while longer lists keep their current visibility.
        if (mVideoAdapter != null) {
            mVideoAdapter.resetData(list);
            if (list.size() <= 1) {
                mBinding.albumRv.setVisibility(INVISIBLE);
                mBinding.albumListFoldRl.setVisibility(INVISIBLE);
                mBinding.albumListUnfoldIv.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置专辑列表播放位置
     */
    public void setAlbumListPlayPosition(int pos) {
        if (mVideoAdapter != null) {
            // Only marks the row in the adapter; unlike an album tap, it does not notify the
            // listener.
            mVideoAdapter.setPlayPosition(pos);
        }
    }

    /**
     * 封面图位置
     */
    @Override
    public void setThumbImageView(View thumbImageView) {
        super.setThumbImageView(thumbImageView);
        Log.i(TAG, "setThumbImageView: " + thumbImageView);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // Whatever visibility the base class asks for, the bottom progress bar ends up invisible.
        if (view == mBottomProgressBar) {
            mBottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    public void updatePlayModel(int iconRes) {
        // Zero or negative resource ids are ignored, leaving the current icon in place.
        if (iconRes > 0) {
            mBinding.imageViewCirculation.setImageResource(iconRes);
        }
    }
}
