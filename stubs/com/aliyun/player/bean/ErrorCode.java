/* Stand-in for the Aliyun player SDK's ErrorCode: why playing failed, with its number. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(1),
    ERROR_SERVER_DIED(100);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
