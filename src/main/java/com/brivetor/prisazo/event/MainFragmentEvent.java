/*
 * Wraps a single public integer action; no action value is given meaning here.
 */
package com.brivetor.prisazo.event;

public class MainFragmentEvent {
    public int mAction;

    public MainFragmentEvent(int action) {
        this.mAction=action;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        mAction = action;
    }
}
