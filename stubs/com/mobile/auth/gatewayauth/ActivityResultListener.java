/* Stand-in for the Aliyun one-click login SDK: result listener of the authorization page. */
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
