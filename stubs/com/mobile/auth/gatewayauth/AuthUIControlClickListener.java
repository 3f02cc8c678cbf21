/* Stand-in for the Aliyun one-click login SDK: clicks on the auth page's own controls (codes 7000xx). */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
