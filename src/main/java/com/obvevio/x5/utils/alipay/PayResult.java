/*
 * Reads both entries once, when constructed; a null map or a missing key leaves the matching
 * getter returning null.
 */
package com.obvevio.x5.utils.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" = paid) and result.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
