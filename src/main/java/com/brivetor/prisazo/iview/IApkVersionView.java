/*
 * Callback pair: success carries ApkVersionResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.apk.ApkVersionResponse;

public interface IApkVersionView {
    void onSuccess(ApkVersionResponse response);
    void onFailed(String error);
}
