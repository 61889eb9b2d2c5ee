package com.obtarel.jinjilive.util.pay;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2, read out of the map it returns: resultStatus "9000" means
 * paid, and result carries the payment's details.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
