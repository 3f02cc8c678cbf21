/*
 * Plays a video in the videoPlay player. Each launch picks one of three fixed addresses, turns on
 * looping and touch seeking, and starts playback. The player is paused and resumed with the
 * activity and released on destroy through VideoPlayerUtils.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talvemex.child.story.databinding.ActVideoLocalBinding;

import com.player.core.VideoPlayerUtils;

public class VideoLocalActivity extends BaseActivity {

    public static final String TAG = "VideoLocalActivity";
    public ActVideoLocalBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActVideoLocalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        init();
    }

    public String mVideoUrl;

    /**
     * Static, so the count survives between instances in the same process; e.g. the fourth launch
     * gives 3 % 3 = 0 and plays the first address again.
     */
    public static int videoIndex;

    // each start plays the next of three test videos
    public void init() {
        switch (videoIndex % 3) {
            case 0:
                mVideoUrl = "http://media.example/sv/4c50bb8-17e7196af7d/4c50bb8-17e7196af7d.m3u8?auth_key=AUTH_KEY_PLACEHOLDER";
                break;
            case 1:
                mVideoUrl = "http://cdn.example/sv/299e1dff-174616e0a6c/299e1dff-174616e0a6c.m3u8?auth_key=AUTH_KEY_PLACEHOLDER";
                break;
            case 2:
            default:
                mVideoUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
                break;
        }
        // The index advances after the address is chosen, so the next launch gets the following
        // one.
        videoIndex++;
        initVideoPlayer();
    }


    private void initVideoPlayer() {
        mBinding.videoPlay.setVisibility(View.VISIBLE);
        // The player's own back button goes through onBackPressed, so it closes the screen just as
        // the system back does.
        mBinding.videoPlay.getBackButton().setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.videoPlay.setLooping(true);
        mBinding.videoPlay.setSeekRatio(25);
        mBinding.videoPlay.setIsTouchWiget(true);
        setUrl();
    }


    private void initVideoView() {
        mBinding.videoView.setVisibility(View.VISIBLE);
        mBinding.videoView.setVideoPath(mVideoUrl);
        mBinding.videoView.start();
    }

    private void setUrl() {
        Log.i(TAG, "setUrl: " + mVideoUrl);
        // The address is set on the current player before startPlayLogic begins playback with it.
        mBinding.videoPlay.getCurrentPlayer().setUp(mVideoUrl, false, "");
        mBinding.videoPlay.startPlayLogic();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerUtils.release();
        Log.i(TAG, "onDestroy: ");
        mBinding.videoView.pause();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused with the activity so sound stops while the screen is hidden, and
        // onResume resumes it.
        if (mBinding.videoPlay != null) {
            mBinding.videoPlay.onVideoPause();
        }
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.videoPlay != null) {
            mBinding.videoPlay.onVideoResume();
        }
        Log.i(TAG, "onResume: ");
    }
}
