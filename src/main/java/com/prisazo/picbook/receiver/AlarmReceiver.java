/*
 * Pauses the app's audio when a stock alarm starts ringing and resumes it when that alarm is
 * dismissed, but only if the pause came from here. Pausing and resuming go through PlayManager,
 * and a static flag links the two broadcasts so they need not reach the same receiver instance.
 */
package com.prisazo.picbook.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.prisazo.picbook.service.PlayManager;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";

    /**
     * 闹钟响
     */
    public static final String ACTION_CLOCK = "com.android.deskclock.ALARM_ALERT";
    /**
     * 闹钟 停止
     */
    public static final String ACTION_CLOCK_STOP = "com.android.deskclock.ALARM_DONE";
    /**
     * 闹钟类型
     */
    public static String[] CLOCKS;
    /**
     * Whether playback was paused by an alarm and should resume when it is done.
     */
    private static boolean sPausedByAlarm;


    public AlarmReceiver() {
        initClocks();
    }

    private void initClocks() {
        // Each construction reassigns the static array, so every instance sees the same six
        // actions.
        CLOCKS = new String[]{
                "com.android.deskclock.ALARM_ALERT",
                "com.android.alarmclock.ALARM_ALERT",
                "com.lge.clock.alarmclock.ALARM_ALERT",
                "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
                "com.sonyericsson.alarm.ALARM_ALERT",
                "com.htc.android.worldclock.ALARM_ALERT"
        };
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: " + action);
        PlayManager instance = PlayManager.getInstance();
        // Nothing is paused or resumed while there is no PlayManager or audio player.
        if (instance == null) {
            return;
        }
        AudioPlayer audioPlay = instance.getAudioPlay();
        if (audioPlay == null) {
            return;
        }
        if (ACTION_CLOCK.equals(action)) {
            //闹钟响起，暂停音乐
            if (audioPlay.isPlaying()) {
                instance.pauseMedia();
                // Set only when music was actually playing, so an alarm that rings during silence
                // does not start playback when it stops.
                sPausedByAlarm = true;
            }
        } else if (ACTION_CLOCK_STOP.equals(action)) {
            //闹钟停止，恢复音乐
            if (sPausedByAlarm) {
                sPausedByAlarm = false;
                instance.startMedia();
            }
        }
    }
}
