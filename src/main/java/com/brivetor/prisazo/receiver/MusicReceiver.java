/*
 * Handles button presses from the music notification: next, previous, play/pause toggle, collect,
 * opening the main screen and exiting. onReceive returns unless both the App instance and
 * PlayManager exist, then ignores further broadcasts for one second after one is accepted, using
 * the isReceive flag that a main-looper Handler clears. Each action string is compared in turn and
 * forwarded to PlayManager, MainActivity or ActivityListManager. setVolume steps the music stream
 * up or down by one and clamps the result to the stream's range.
 */
package com.brivetor.prisazo.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivetor.prisazo.activity.MainActivity;
import com.brivetor.prisazo.application.ActivityListManager;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.notification.MusicNotification;
import com.brivetor.prisazo.service.PlayManager;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class MusicReceiver extends BroadcastReceiver {

    public static final String TAG = "MusicReceiver";
    public AudioManager mMAudioManager;
    public boolean isReceive;
    /**
     * Static and bound to the main looper, so the delayed flag reset runs on the UI thread and one
     * Handler serves every instance.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: " + action);

        Application application = App.getInstance();
        if (application == null) {
            return;
        }

        PlayManager playManager = PlayManager.getInstance();
        if (playManager == null) {
            return;
        }

        // Debounce: with taps at 0 ms, 400 ms and 1200 ms, the first runs, the second is ignored,
        // and the third runs because the reset posted at 0 ms has fired by then; ignored taps post
        // no new reset.
        if (isReceive) {
            return;
        }
        isReceive = true;
        mHandler.postDelayed(() -> isReceive = false, 1000);

        AudioPlayer audioPlay = playManager.getAudioPlay();

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_NEXT)) {
            playManager.playNextMedia();
        }

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_PREVIOUS)) {
            playManager.playPreviousMedia();
        }

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_PAUSE_OR_START)) {
            // A null player counts as not playing, so the toggle falls through to startMedia.
            if (audioPlay != null && audioPlay.isPlaying()) {
                playManager.pauseMedia();
            } else {
                playManager.startMedia();
            }
        }

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_COLLECT)) {
            playManager.clickCollect(null);
        }

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_START_APP)) {
            Intent mainIntent = new Intent(application, MainActivity.class);
            // Starting an activity from the application context needs NEW_TASK; the extra "action"
            // = "play" is passed for MainActivity to read.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra("action", "play");
            application.startActivity(mainIntent);
        }

        if (action.equals(MusicNotification.ACTION_NOTIFICATION_EXIT)) {
            ActivityListManager.getInstance().exit(9);
        }

        action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_ADD);
        action.equals(MusicNotification.ACTION_NOTIFICATION_VOLUME_DEL);

    }

    public void setVolume(int volume) {
        if (mMAudioManager == null) {
            mMAudioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        int maxVolume = mMAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = mMAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // 1 raises and -1 lowers the level; any other value leaves it unchanged apart from
        // clamping.
        if (volume == 1) {
            currentVolume++;
        } else if (volume == -1) {
            currentVolume--;
        }

        int finalVolume;
        // With a maximum of 15 and a current level of 15, +1 gives 16 and is written as 15; at 0,
        // -1 gives -1 and is written as 0.
        if (currentVolume <= 0) {
            finalVolume = 0;
        } else if (currentVolume >= maxVolume) {
            finalVolume = maxVolume;
        } else {
            finalVolume = currentVolume;
        }
        // Flags 0 changes the level without showing the system volume panel.
        mMAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0);
    }
}
