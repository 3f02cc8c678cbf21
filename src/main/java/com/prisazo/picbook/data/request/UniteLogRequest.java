package com.prisazo.picbook.data.request;

/**
 * One usage log entry: its type (such as "visit") and its message as JSON.
 */
public class UniteLogRequest {

    public String logType;
    public String msg;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
