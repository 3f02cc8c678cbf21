/* Stand-in for the Alipay SDK's PayTask: a pay service that can't be had here, so every payment
 * ends as a user who cancelled in the cashier (resultStatus 6001); nothing is ever paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result code for "the user cancelled midway". */
    static final String STATUS_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers in the SDK's result shape: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "payV2: no Alipay here, the payment is cancelled");
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
