/*
 * Pauses playback when a clock alarm starts ringing and resumes it when the alarm is dismissed,
 * but only if the alarm was what paused it. Both broadcasts reach onReceive, which looks up the
 * shared PlayManager and its AudioPlayer and returns early if either is null. The static
 * pausedByAlarm flag carries state from the alert broadcast to the done broadcast, so playback
 * restarts only when the alert arrives before the done broadcast.
 */
package com.brivetor.prisazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brivetor.prisazo.service.PlayManager;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "AlarmReceiver";
    /**
     * Static so it outlives a single receiver instance; set only when an alert actually paused
     * playing audio, and cleared when the done broadcast resumes it.
     */
    private static boolean pausedByAlarm = false;
    public static String[] CLOCKS;
    public final static String ACTION_CLOCK = "com.android.deskclock.ALARM_ALERT";
    public final static String ACTION_CLOCK_STOP = "com.android.deskclock.ALARM_DONE";

    public AlarmReceiver() {
        this.initClocks();
    }

    private void initClocks() {
        CLOCKS   = new String[]{
                "com.android.deskclock.ALARM_ALERT",
                "com.android.alarmclock.ALARM_ALERT",
                "com.lge.clock.alarmclock.ALARM_ALERT",
                "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
                "com.sonyericsson.alarm.ALARM_ALERT",
                "com.htc.android.worldclock.ALARM_ALERT"};    //闹钟的几种广播 用于匹配
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: " + action);
        PlayManager playManager = PlayManager.getInstance();
        if(playManager==null){
            return;
        }
        AudioPlayer audioPlay = playManager.getAudioPlay();
        if(audioPlay==null){
            return;
        }
        if (ACTION_CLOCK.equals(action)) {
            // If audio was already stopped, nothing is paused and the flag stays false, so a later
            // done broadcast leaves the user's stopped state alone.
            if (audioPlay.isPlaying()) {
                playManager.pauseMedia();
                pausedByAlarm = true;
            }
        } else if (ACTION_CLOCK_STOP.equals(action)) {
            // Resume only if the alert paused playback.
            if (pausedByAlarm) {
                pausedByAlarm = false;
                playManager.startMedia();
            }
        }
    }

}
