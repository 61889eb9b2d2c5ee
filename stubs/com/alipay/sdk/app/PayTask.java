// Stand-in for the Alipay SDK's PayTask (not served; a billing service): no Alipay app or account
// exists here, so every payment ends unpaid. Its answer is the field below, which only tests change.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's result status: "6001" the user left without paying, "9000" paid. */
    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; the map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = "9000".equals(answer);
        result.put("resultStatus", answer);
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "未支付");
        return result;
    }
}
