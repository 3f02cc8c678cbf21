/*
 * Mutable pair of a string code and an integer state, set by the constructor and changeable
 * through setters; no state values are defined here.
 */
package com.prisazo.picbook.event;

public class DownloadStateEvent {

    private String mCode;

    private int mState;

    public DownloadStateEvent(String code, int state) {
        mCode = code;
        mState = state;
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
