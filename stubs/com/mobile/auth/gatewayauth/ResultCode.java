/* Stand-in for the Aliyun one-click login SDK: the result codes that this stand-in reports. */
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** No SIM card was found. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** Getting the token failed. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
