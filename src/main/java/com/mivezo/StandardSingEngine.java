/*
 * Parses each JSON result string passed to onResult and routes it by its keys: errId reports a
 * failure, vad_status or sound_intensity drives VAD and intensity, and anything else is a partial
 * or final result. Final results trigger notifySuccess and, for the native core type, an entry in
 * the native session log.
 */
package com.mivezo;

import android.content.Context;

import com.quanozo.SSound;
import com.mivezo.utils.Logger;
import com.xsconstraint.EngineType;

import org.json.JSONException;
import org.json.JSONObject;

public class StandardSingEngine extends BaseSingEngine {
    private StandardSingEngine(Context ctx) {
        super(ctx);
    }

    public static StandardSingEngine create(Context ctx) {
        return new StandardSingEngine(ctx);
    }

    /**
     * Forwards the result to the native log only when coreType is set and equals the native engine
     * value. The null check comes first, so a missing coreType just skips logging.
     */
    private void logResult(JSONObject json) {
        if (this.coreType != null && this.coreType.equals(EngineType.NATIVE.getValue())) {
            SSound.ssound_log(this.sessionId, json.toString());
        }
    }

    @Override
    public void onResult(String id, String result) {
        long startTime = System.currentTimeMillis();
        Logger.debug("BaseSingEngine", "standard ssoundCallBack: start " + result + "  thread:" + Thread.currentThread().getId());
        try {
            JSONObject resultJson = new JSONObject(result);

            // An error result takes precedence over every other key. VAD is stopped, when enabled,
            // before the failure is reported.
            if (resultJson.has("errId")) {
                handleErrorResult(result);
                if (this.vadEnabled) {
                    stopVad();
                }
                notifyFailure(id, result);
            } else if (resultJson.has("vad_status") || resultJson.has("sound_intensity")) {
                // optInt yields 0 when the key is absent, so a message carrying only
                // sound_intensity leaves vadStatus at 0 and triggers neither status branch below.
                int vadStatus = resultJson.optInt("vad_status");
                Logger.error("vad_status", vadStatus + "");
                int soundIntensity = resultJson.optInt("sound_intensity");
                this.setSoundIntensity(soundIntensity);
                // Status 2 stops VAD before finishing recognition, and status 3 cancels
                // recognition. Both are ignored when VAD is disabled.
                if (vadStatus == 2 && this.vadEnabled) {
                    this.stopVad();
                    this.finishRecognition();

                }
                if (vadStatus == 3 && this.vadEnabled) {
                    this.cancelRecognition();
                }
                Logger.debug("MainActivity_Log", "vad_status: " + resultJson.optInt("vad_status"));
            } else if (resultJson.has("eof")) {
                // eof == 1 marks the final result; anything else is a partial one
                if (resultJson.optInt("eof") != 1) {
                    handlePartialResult(resultJson);
                } else {
                    handleResult(resultJson);
                    notifySuccess(0, "success", id);
                    logResult(resultJson);
                }
            } else {
                // A result with none of the known keys is treated as final, the same way as eof
                // equal to 1.
                handleResult(resultJson);
                notifySuccess(0, "success", id);
                logResult(resultJson);

            }
        } catch (JSONException jsonException) {
            // A result string that cannot be parsed is reported through notifyError with a fixed
            // code, and the raw string goes to the native session log.
            notifyError(70001, "server result string error");
            Logger.debug("MainActivity_Log", "result: " + result);
            SSound.ssound_log(this.sessionId, "Error resault can't covert to json: " + result);

            jsonException.printStackTrace();
        }
        Logger.debug("BaseSingEngine", "standard ssoundCallBack: end   thread:" + Thread.currentThread().getId() + "  time:  " + (System.currentTimeMillis() - startTime));
    }

}
