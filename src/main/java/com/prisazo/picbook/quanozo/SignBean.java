package com.prisazo.picbook.quanozo;

import com.lib.base.util.Md5Util;

/**
 * The reader's licence signature for one book, handed to the reader SDK as JSON: the book, the
 * app key, a nonce, the time and the read mode ("TRIAL_READ" or "FORMAL_READ"), signed with the
 * app secret.
 */
public class SignBean {
    private String bookCode;
    private String appKey;
    private String nonce;
    private String timestamp;
    private String signMode;
    private String sign;

    public SignBean(String bookCode, String appKey, String nonce, String timestamp, String signMode) {
        this.bookCode = bookCode;
        this.appKey = appKey;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.signMode = signMode;
    }

    /**
     * The MD5 of the fields in name order, as key=value pairs joined by '&', followed by the
     * secret.
     */
    public void genSign(String appSecret) {
        sign = Md5Util.md5("appKey=" + appKey + "&bookCode=" + bookCode + "&nonce=" + nonce
                + "&signMode=" + signMode + "&timestamp=" + timestamp + appSecret);
    }
}
