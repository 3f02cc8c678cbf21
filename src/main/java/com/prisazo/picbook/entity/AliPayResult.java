/*
 * Copies the resultStatus, result and memo entries of a payment result map into fields. A null map
 * leaves all three null, so getResultStatus returns null. toString prints the three values in
 * braces for logging.
 */
package com.prisazo.picbook.entity;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" is paid), result and memo.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
