/*
 * Connects an audio player to a fragment's playback controls. The constructor creates a
 * SeekBarController, gives it the player and the binding's seek bar and time labels, and from then
 * on the seek bar handles its own touch and key seeking. Other methods are called from outside:
 * hasMore and loadMore pass paging requests to PlayManager's presenter, onVolumeChange steps the
 * music stream volume, startOrPause toggles playback and refreshes the pause button, and
 * updateSeekBar refreshes the progress display. setResVoImage remembers the last image string and
 * builds the rounded-corner Glide options once.
 */
package com.prisazo.picbook.video.control;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.databinding.FragmentAudioNewerBinding;
import com.prisazo.picbook.listener.OnLoadMoreListener;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.GlideRoundTransform;
import com.hjq.toast.Toaster;

public class AudioController implements OnLoadMoreListener {
    private String TAG = "AudioController";
    private FragmentAudioNewerBinding mBinding;
    private SeekBarController mSeekBarController;
    private AudioManager mMAudioManager;
    private int mMaxVolume;
    private boolean isEmpty;
    private com.brivetor.dr.library_videoview.audio.AudioPlayer mAudioPlay;
    private Context mContext;
    private String mImage;
    private RequestOptions mRequestOptions;

    /**
     * The player must be handed to the seek bar controller before initControllerView, because seek
     * bar events read it; the context comes from the binding's root view.
     */
    public AudioController(FragmentAudioNewerBinding binding, com.brivetor.dr.library_videoview.audio.AudioPlayer audioPlay) {
        mSeekBarController = new SeekBarController();
        this.mBinding = binding;
        mAudioPlay = audioPlay;
        mSeekBarController.setAudioPlay(audioPlay);
        mContext = mBinding.getRoot().getContext();
        initControllerView();
    }

    private void initControllerView() {
        mSeekBarController.setSeekBar(mBinding.seekBar);
        // A null seek-time view makes SeekBarController.updateTimeText skip its work, so dragging
        // here shows no floating time label.
        mSeekBarController.setTimeTextView(mBinding.playTime, mBinding.playTimeAll, null);
    }

    @Override
    public boolean hasMore() {
        return PlayManager.getInstance().getPlayPresenter().hasMore();
    }

    @Override
    public void loadMore() {
        PlayManager.getInstance().getPlayPresenter().getMoreData();
    }

    // 1 turns the volume up, -1 turns it down
    public void onVolumeChange(int direction, View view) {
        // The AudioManager and the stream maximum are looked up only on the first call and cached
        // after that.
        if (mMAudioManager == null) {
            mMAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mMaxVolume = mMAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        int current = mMAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Any other direction leaves the level unchanged, and that same level is set again.
        if (direction == 1) {
            current++;
        } else if (direction == -1) {
            current--;
        }
        // Out-of-range levels only show a toast and leave the volume as it was. For example, with
        // a maximum of 15 and a current level of 15, pressing up gives 16, so the "max" toast
        // appears and nothing is set. Flag 0 asks the system to show no volume UI.
        if (current < 0) {
            Toaster.show("已经最小了");
        } else if (current > mMaxVolume) {
            Toaster.show("已经最大了");
        } else {
            mMAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        }
    }


    public void setResVoImage(String image) {
        Log.i(TAG, "setResVoImage:image= " + image);
        Log.i(TAG, "setResVoImage:mImage= " + mImage);
        // If the image is the same as last time, the method returns early. isEmpty becomes true
        // only when both values are empty.
        if (TextUtils.equals(image, mImage)) {
            if (TextUtils.isEmpty(image)) {
                if (!isEmpty) {
                    isEmpty = true;
                }
            }
            return;
        }
        isEmpty = false;
        // The options are built once, with a 17 dp value converted to pixels for the round
        // transform, and reused on later changes.
        if (mRequestOptions == null) {
            mRequestOptions = GlideUtils.getRequestOptions(true).transform(new GlideRoundTransform(ConvertUtils.dp2px(17.0F), true, true, true, true));
        }
        mImage = image;
    }


    public void setTitleName(String name) {
        mBinding.audioName.setText(name);
    }

    public void startOrPause() {
        Log.i(TAG, "startOrPause: ");
        // isPlayingUserUI decides which way to toggle, and the button is refreshed afterwards from
        // the player's new state.
        if (mAudioPlay.isPlayingUserUI()) {
            mAudioPlay.pause();
        } else {
            mAudioPlay.start();
        }
        updateStartOrPauseUI();
    }

    public void updateSeekBar() {
        mSeekBarController.setProgress();
    }

    public void updateStartOrPauseUI() {
        // The pause button is selected exactly while the player reports playing.
        mBinding.audioPause.setSelected(mAudioPlay.isPlayingUserUI());
    }

    public void onDestroy() {

    }
}
