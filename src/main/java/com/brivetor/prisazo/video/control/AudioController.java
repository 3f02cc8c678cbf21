/*
 * Drives an audio player screen: it binds an AudioPlayer to a FragmentAudioBinding and hands the
 * seek bar and time labels to a SeekBarController. It passes load-more requests to the play
 * presenter reached through PlayManager, steps the music stream volume one unit at a time, and
 * loads the cover image only when its path changes. Callers refresh the view through updateSeekBar
 * and updateStartOrPauseUI.
 */
package com.brivetor.prisazo.video.control;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.loadmore.OnLoadMoreListener;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentAudioBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class AudioController implements OnLoadMoreListener {
    public String TAG = "AudioController";

    public FragmentAudioBinding mBinding;
    public int mMaxVolume;
    public AudioManager mMAudioManager;

    public Context mContext;
    public SeekBarController mSeekBarController = new SeekBarController();
    public String mImage;
    public boolean isEmpty;
    public AudioPlayer mAudioPlay;
    public RequestOptions mRequestOptions;

    /**
     * The player is handed to the seek bar controller before initControllerView wires the views,
     * so the listeners installed there already have a player to query. The context comes from the
     * binding's root view.
     */
    public AudioController(FragmentAudioBinding binding, AudioPlayer audioPlay) {
        mBinding = binding;
        mAudioPlay = audioPlay;
        mSeekBarController.setAudioPlay(audioPlay);
        mContext = mBinding.getRoot().getContext();
        initControllerView();
    }

    private void initControllerView() {

        mSeekBarController.setSeekBar(mBinding.seekBar);
        // A null seek-time view makes SeekBarController.updateTimeText return early, so this
        // screen shows no floating time label while dragging.
        mSeekBarController.setTimeTextView(mBinding.textViewCurrentTime, mBinding.textViewCountTime, null);
    }

    @Override
    public boolean hasMore() {
        return PlayManager.getInstance().getPlayPresenter().hasMore();
    }

    @Override
    public void loadMore() {
        PlayManager.getInstance().getPlayPresenter().getMoreData();
    }


    public void onDestroy() {

    }

    /**
     * A type of 1 raises the volume by one step and -1 lowers it by one; any other value
     * re-applies the current level. The AudioManager and the maximum volume are read once, then
     * reused. A result outside 0..max shows a toast and leaves the volume as it is. For example,
     * with max 15 and current 15, type 1 gives 16 > 15, so only the toast appears. Flags 0 changes
     * the level without showing the system volume UI.
     */
    public void onVolumeChange(int type, View volumeBar) {
        if (mMAudioManager == null) {
            mMAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mMaxVolume = mMAudioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        int currentVolume = mMAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        if (type == 1)
            currentVolume++;
        else if (type == -1)
            currentVolume--;
        if (currentVolume < 0)
            ToastManager.showText("已经最小了");
        else if (currentVolume > mMaxVolume)
            ToastManager.showText("已经最大了");
        else {
            mMAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    currentVolume, 0);
        }

    }

    public void setResVoImage(String image) {

        Log.i(TAG, "setResVoImage:image= " + image);
        Log.i(TAG, "setResVoImage:mImage= " + mImage);

        // A repeated path skips the reload. For an empty path, isEmpty makes the default image
        // load only once until a different path arrives.
        if (TextUtils.equals(image, mImage)) {
            if (TextUtils.isEmpty(image) && !isEmpty) {
                isEmpty = true;
                GlideUtils.loadPicture(R.mipmap.img_default_11, mBinding.imageView, null);
            }
            return;
        }
        // Cleared so that a later empty path loads the default image again.
        isEmpty = false;
        // Built once and reused: rounded corners of 17dp on all four corners.
        if (mRequestOptions == null) {
            mRequestOptions = GlideUtils.getRequestOptions(true)
                    .transform(new GlideRoundTransform(ConvertUtils.dp2px(17.0F), true,
                            true, true, true));
        }
        StaticUtils.setImageView(image, mBinding.imageView, mRequestOptions, 11);
        // Stored only after the load is issued, so the next call compares against the image now
        // shown.
        mImage = image;

    }

    public void setTitleName(String name) {
        mBinding.textViewTitle.setText(name);
    }

    /**
     * Toggles according to the player's user-visible playing state, then syncs the button icon
     * with the new state.
     */
    public void startOrPause() {
        Log.i(TAG, "startOrPause: ");
        if (mAudioPlay.isPlayingUserUI())
            mAudioPlay.pause();
        else
            mAudioPlay.start();

        updateStartOrPauseUI();
    }

    public void updateSeekBar() {
        mSeekBarController.setProgress();
    }

    public void updateStartOrPauseUI() {
        mBinding.imageViewPlayPause.setSelected(mAudioPlay.isPlayingUserUI());
    }
}
