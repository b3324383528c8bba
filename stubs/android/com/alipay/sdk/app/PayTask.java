// Stand-in for the Alipay SDK's PayTask: takes the server's order string and answers, synchronously,
// as Alipay does when the user cancels (6001). Only a test's own call to setPaidForTest(true) makes
// it answer paid (9000), with a result built from the order string.
package com.alipay.sdk.app;

import android.app.Activity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTask {
    private static volatile boolean paid = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Tests only: true makes every later payV2 answer paid, false (the default) cancelled. */
    public static void setPaidForTest(boolean paid) {
        PayTask.paid = paid;
    }

    /** Blocking; call it off the main thread. Keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> order = parseOrder(orderInfo);
        String outTradeNo = order.get("out_trade_no");
        if (outTradeNo == null || outTradeNo.isEmpty())
            return answer("4000", "", "订单支付失败");
        if (!paid)
            return answer("6001", "", "用户取消");

        JSONObject response = new JSONObject();
        JSONObject result = new JSONObject();
        try {
            response.put("code", "10000");
            response.put("out_trade_no", outTradeNo);
            response.put("total_amount", order.containsKey("total_fee") ? order.get("total_fee") : "");
            response.put("trade_no", tradeNo(orderInfo));
            result.put("alipay_trade_app_pay_response", response);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer("9000", result.toString(), "");
    }

    private static Map<String, String> parseOrder(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        if (orderInfo == null)
            return order;
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return order;
    }

    private static Map<String, String> answer(String status, String result, String memo) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", result);
        answer.put("memo", memo);
        return answer;
    }

    // Today's date and 20 digits of the order string's md5.
    private static String tradeNo(String orderInfo) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(orderInfo.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String digits = new BigInteger(1, digest).toString();
        while (digits.length() < 20)
            digits = "0" + digits;
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + digits.substring(0, 20);
    }
}
