/*
 * Carries three values set together in the constructor: an action string, an add flag and a result
 * flag. All are public and mutable, so a receiver can read them directly or through the accessors.
 */
package com.brivetor.prisazo.event;

public class CollectEvent {
    public String action;
    public boolean add;
    public boolean result;

    public CollectEvent(String action,boolean add,boolean result) {
        this.action=action;
        this.add=add;
        this.result=result;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getAction() {
        return action;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isResult() {
        return result;
    }
}
