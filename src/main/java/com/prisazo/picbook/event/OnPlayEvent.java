/*
 * Wraps an integer action code; isShowOrderDialog is true only for code 2, and no other codes are
 * interpreted here.
 */
package com.prisazo.picbook.event;

public class OnPlayEvent {
    private int mAction;

    public OnPlayEvent(int action) {
        this.mAction=action;
    }

    public int getAction() {
        return mAction;
    }

    public boolean isShowOrderDialog() {
        return mAction==2;
    }


    public void setAction(int action) {
        this.mAction = action;
    }

}
