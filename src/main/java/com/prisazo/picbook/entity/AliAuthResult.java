package com.prisazo.picbook.entity;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus ("9000" is done), result and memo. The
 * result holds key="value" pairs joined by '&'.
 */
public class AliAuthResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * @param removeBrackets drop the quotes around the values in the result
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (removeBrackets && result != null) {
            result = result.replace("\"", "");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
