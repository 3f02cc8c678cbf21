/* Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth): the app's QQ session, which never holds a
   signed-in user here. */
package com.tencent.connect.auth;

public class QQToken {
}
