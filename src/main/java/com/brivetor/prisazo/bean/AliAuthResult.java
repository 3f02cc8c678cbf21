/*
 * Copies the three top-level entries of the map as they are, then splits the result string into
 * pairs and keeps three known keys. A null map leaves every field null, and an empty result stops
 * after the copy.
 */
package com.brivetor.prisazo.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus ("9000" is done), result and memo. The
 * result string holds key=value pairs joined by '&', among them resultCode, auth_code and
 * alipay_open_id.
 */
public class AliAuthResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;
    public String authCode;
    public String alipayOpenId;

    /**
     * @param removeBrackets drop the quotes around each value
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value may itself hold '='; a pair without '='
            // is skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // With removeBrackets, a quoted value "abc" becomes abc. The length check stops a lone
            // quote character from reaching substring(1, 0), which would throw.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Both spellings fill resultCode; if both appear, the later pair wins.
            if ("resultCode".equals(key) || "result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}"
                + ";resultCode={" + resultCode + "};authCode={" + authCode + "};alipayOpenId={" + alipayOpenId + "}";
    }
}
