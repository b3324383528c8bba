package org.garrivo.sdk.base;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.plugin.PayPluginBase;
import org.garrivo.sdk.plugin.PluginCallback;

/**
 * Alipay pay plugin. Pays the server's order string (params "orderinfo") on a background thread;
 * success gives {"billno","paytype":"alipay","money"} and Alipay's result string.
 */
public class AliPayPluginSDK extends PayPluginBase {
    private String partnerId = "";
    private String sellerId = "";
    private String privateKey = "";
    private String notifyUrl = "";

    public AliPayPluginSDK() {
        pluginName = "AliPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
        partnerId = params.get("aliPayPartnerId");
        sellerId = params.get("aliPaySellerId");
        privateKey = params.get("aliPayKey");
        notifyUrl = params.get("aliPay_notiUrl");
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        if (activity != null)
            this.activity = activity;
        this.callback = callback;

        final String orderInfo;
        final JSONObject result = new JSONObject();
        try {
            orderInfo = params.getString("orderinfo");
            result.put("billno", billno != null ? billno : params.getString("billno"));
            result.put("paytype", "alipay");
            result.put("money", params.getString("price"));
        } catch (JSONException e) {
            reportFailure(callback, 1, "pay params error: " + e.getMessage());
            return;
        }

        final Activity payActivity = this.activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> answer = new PayTask(payActivity).payV2(orderInfo, true);
                final String status = answer.get("resultStatus");
                System.out.println("Alipay resultStatus " + status);
                if ("9000".equals(status)) {
                    final String payResult = answer.get("result");
                    payActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResultDetailed(0, result.toString(), payResult);
                        }
                    });
                } else {
                    String memo = answer.get("memo");
                    if (memo == null || memo.isEmpty())
                        memo = "pay failure " + status;
                    reportFailure(callback, "6001".equals(status) ? 2 : 1, memo);
                }
            }
        }).start();
    }

    private void reportFailure(final PluginCallback callback, final int code, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, msg);
            }
        });
    }
}
