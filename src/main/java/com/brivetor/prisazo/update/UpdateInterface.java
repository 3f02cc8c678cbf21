/*
 * Callbacks UpdateHelper uses to report update availability, the once-a-day check and install
 * failure.
 */
package com.brivetor.prisazo.update;

public interface UpdateInterface {
    void isUpdate(boolean isUpdate);

    boolean isCheckToday();

    void installFail(boolean update);
}
