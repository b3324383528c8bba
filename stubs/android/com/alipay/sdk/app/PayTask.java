// Stand-in for the Alipay SDK's PayTask: takes the server's order string and answers, synchronously,
// as Alipay does when the user cancels (6001). Only a test's own call to setPaidForTest(true) makes
// it answer paid (9000), with the order string as its result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** Tests only: true makes every later payV2 answer paid, false (the default) cancelled. */
    public static void setPaidForTest(boolean paid) {
        PayTask.paid = paid;
    }

    /** Blocking; call it off the main thread. Keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Unlike Alipay's PayTask, no Alipay screen opens and showLoading is ignored; the answer
        // depends only on the paid flag.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", paid ? "9000" : "6001");
        answer.put("result", paid ? orderInfo : "");
        answer.put("memo", paid ? "" : "用户取消");
        return answer;
    }
}
