/*
 * Copies the three top-level entries of an Alipay payment result map into public fields, without
 * parsing the result string.
 */
package com.brivetor.prisazo.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" is paid), result and memo.
 */
public class AliPayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and toString then prints null inside each pair
        // of braces.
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
