/* Stand-in for the Aliyun one-click login SDK: its log reporter; the switch turns the helper's
 * log lines on or off. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable = true;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    boolean isLoggerEnable() {
        return loggerEnable;
    }
}
