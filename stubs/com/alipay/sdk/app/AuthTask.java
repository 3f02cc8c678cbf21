/* Stand-in for the Alipay SDK's AuthTask: the agreement-signing (continuous pay) flow of a pay
 * service that can't be had here; it always ends as cancelled by the user (resultStatus 6001). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Log.i("AuthTask", "authV2: no Alipay here, the authorisation is cancelled");
        return PayTask.cancelled();
    }
}
