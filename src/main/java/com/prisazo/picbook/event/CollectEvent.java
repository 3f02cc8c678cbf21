/*
 * Mutable message object holding an action string, whether the operation was an add, and whether
 * it succeeded; fields are public and also exposed through getters and setters.
 */
package com.prisazo.picbook.event;

public class CollectEvent {

    public String action;
    public boolean add;
    public boolean result;

    /**
     * The isAdd argument is stored in the field add, which isAdd() returns.
     */
    public CollectEvent(String action,boolean isAdd,boolean result) {
        this.action = action;
        this.add = isAdd;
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

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
