/*
 * Stand-in for the voice-evaluation SDK's native bridge (cn.quanozo.XSNativeVoiceEvaluation). There the speed
 * measurements of NetSpeedMeasure go to the native engine; the engine can't be had here, so the bridge writes
 * each report to the log.
 */
package cn.quanozo;

import android.util.Log;

public class XSNativeVoiceEvaluation {

    private static final String TAG = "XSNativeVoiceEvaluation";

    public static void currentSpeed(float speed, int receivedPerSecond) {
        Log.d(TAG, "speed " + speed + " B/s, received " + receivedPerSecond + " B/s");
    }

    public static void finishMeasure(long averageSpeed) {
        Log.d(TAG, "measure finished: " + averageSpeed + " B/s");
    }

    public static void measureFailure(int code, String message) {
        Log.w(TAG, "measure failed " + code + ": " + message);
    }
}
