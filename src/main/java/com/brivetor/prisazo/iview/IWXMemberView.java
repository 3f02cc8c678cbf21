/*
 * Callback pair: success carries the tkn and openId strings, failure an error.
 */
package com.brivetor.prisazo.iview;

public interface IWXMemberView {
    void onSuccess(String tkn,String openId);
    void onFailed(String error);
}
