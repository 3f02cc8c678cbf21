/*
 * Callbacks by which UpdateHelper reports check results and install failures.
 */
package com.prisazo.picbook.update;

public interface UpdateInterface {
    boolean isCheckToday();

    void isUpdate(boolean isUpdate);

    void installFail(boolean isMustUpdate);
}
