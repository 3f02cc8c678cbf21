/* Stand-in for the QuanoZo reader SDK: what the app can do with an open reader. */
package com.quanozo.saassdk;

import android.app.Activity;

public interface IEllaReaderControl {
    void exit();

    int getCurrentPage();

    int getTotalPage();

    void gotoPage(int page);

    boolean isInLastPage();

    void lastPage();

    void nextPage();

    /** @return true when reading was going on and is now paused */
    boolean pause();

    /** @return true when reading was paused and goes on again */
    boolean resume();

    /** @param mode 0 turns pages by hand, 1 turns them by itself */
    void setReadMode(int mode);

    Activity getReaderActivity();
}
