/*
 * Wraps one integer action and adds a check for the order case.
 */
package com.brivetor.prisazo.event;

public class OnPlayEvent {
    public int mAction;// 1 start 2 order

    public int getAction() {
        return mAction;
    }

    public OnPlayEvent(int action) {
        this.mAction=action;
    }

    public void setAction(int action) {
        mAction = action;
    }

    /**
     * Only action 2 returns true; 1, 0 or any other value gives false.
     */
    public boolean isShowOrderDialog(){
        return mAction==2;
    }
}
