/*
 * Handles the action broadcasts sent from the music notification by calling the matching
 * PlayManager operation, launching MainActivity or killing the process. Broadcasts are throttled:
 * once one is accepted, later ones on the same receiver are ignored until a task posted to the
 * main-thread handler clears the flag 1000 ms later. setVolume separately steps the music stream
 * volume within its range.
 */
package com.prisazo.picbook.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prisazo.picbook.App;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.notification.MusicNotification;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.AppManager;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class MusicReceiver extends BroadcastReceiver {
    private static final String TAG = "MusicReceiver";
    //避免多个action同时执行，有1000ms延迟
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-instance throttle flag, true from an accepted broadcast until the delayed reset runs.
     */
    private boolean isReceive;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: " + action);
        Application application = App.getInstance();
        if (application == null) {
            return;
        }
        PlayManager instance = PlayManager.getInstance();
        if (instance == null) {
            return;
        }
        // Checked after the null guards, so a broadcast dropped for a missing App or PlayManager
        // does not open the throttle window.
        if (isReceive) {
            return;
        }
        isReceive = true;
        mHandler.postDelayed(() -> isReceive = false, 1000);
        AudioPlayer audioPlay = instance.getAudioPlay();

        //下一首
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_NEXT)) {
            instance.playNextMedia();
        }
        //上一首
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_PREVIOUS)) {
            instance.playPreviousMedia();
        }
        //播放/暂停音乐
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START)) {
            // With no audio player, the toggle falls through to startMedia.
            if (audioPlay != null && audioPlay.isPlaying()) {
                instance.pauseMedia();
            } else {
                instance.startMedia();
            }
        }
        //收藏音乐
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_COLLECT)) {
            instance.clickCollect(null);
        }
        //开启app
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_START_APP)) {
            Intent launchIntent = new Intent(application, MainActivity.class);
            // The application context is not an activity, so starting an activity from it needs a
            // new task.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra("action", "play");
            application.startActivity(launchIntent);
        }
        //关闭app
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_EXIT)) {
            AppManager.getInstance().killProcess();
        }
        //增加音量
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_ADD)) {
        }
        //减小音量
        if (action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_DEL)) {
        }
    }

    /**
     * Fetched on the first setVolume call and reused afterwards.
     */
    private AudioManager audioManager;

    /**
     * 设置当前音量
     *
     * @param state 音量增减
     */
    public void setVolume(int state) {
        if (audioManager == null) {
            audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int value = currentVolume;
        // State 1 steps up and -1 steps down; any other value leaves the level unchanged.
        if (state == 1) {//增加音量
            value = currentVolume + 1;
        } else if (state == -1) {//减小音量
            value = currentVolume - 1;
        }
        // Clamps into 0..max by reusing maxVolume as the target: with max 15, current 15 and state
        // 1, 16 is not below 15, so 15 is set; with current 0 and state -1, -1 gives 0.
        if (value <= 0) {
            maxVolume = 0;
        } else if (value < maxVolume) {
            maxVolume = value;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }
}
