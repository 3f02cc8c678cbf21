/* Stand-in for the maker's player library: TagRunnable, a Runnable that carries one value
 * (a key code, a seek position) to its run(). */
package com.brivetor.dr.library_videoview.control;

public abstract class TagRunnable implements Runnable {

    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
