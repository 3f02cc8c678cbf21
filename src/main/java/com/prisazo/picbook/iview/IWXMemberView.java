/*
 * Callback receiving an error message, or two strings on success.
 */
package com.prisazo.picbook.iview;

public interface IWXMemberView {
    void onFailed(final String errMsg);

    void onSuccess(final String bookInfoBean, final String filesBean);
}
