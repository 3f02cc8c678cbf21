/*
 * Pairs a string code with an integer state; no state value is given meaning here, and both public
 * fields can be read or changed directly or through the accessors.
 */
package com.brivetor.prisazo.event;

public class DownloadStateEvent {
    public String mCode;
    public int mState;

    public DownloadStateEvent(String code,int state) {
        this.mCode=code;
        this.mState=state;
    }
    public String getCode() {
        return mCode;
    }

    public int getState() {
        return mState;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setState(int state) {
        mState = state;
    }
}
