/* Stand-in for the QQ SDK's UserInfo (com.tencent.connect): asks QQ for the signed-in user's details; with no
   QQ sign-in service here, the request reports that the user cancelled. */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onCancel();
    }
}
