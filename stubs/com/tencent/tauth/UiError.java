/* Stand-in for the QQ SDK's UiError (com.tencent.tauth): why a QQ request failed; no request fails here, as
   each one reports a cancel. */
package com.tencent.tauth;

public class UiError {
}
