/*
 * Reads the order string and price on the calling thread and answers code 1 at once if either is
 * missing. Otherwise it runs Alipay's blocking payV2 on a new thread. There, status "9000" answers
 * code 0 with the order text and result, "6001" answers code 2, and any other status answers code
 * 1 with Alipay's memo.
 */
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
    public AliPayPluginSDK() {
        pluginName = "AliPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        this.activity = activity;
        final String orderInfo;
        final String order;
        try {
            orderInfo = params.getString("orderinfo");
            // The order text is built before the thread starts, so a missing price fails here
            // rather than after payment.
            order = paidOrder(billno, "alipay", params.getString("price"));
        } catch (JSONException e) {
            answer(callback, 1, "pay params error: " + e.getMessage(), null, null);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payer finishes, so it must stay off the UI thread; true
                // asks Alipay to show its loading view.
                Map<String, String> result = new PayTask(AliPayPluginSDK.this.activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                System.out.println("Alipay resultStatus " + status);
                if ("9000".equals(status))
                    answer(callback, 0, "", order, result.get("result"));
                else
                    answer(callback, "6001".equals(status) ? 2 : 1, result.get("memo"), null, null);
            }
        }).start();
    }
}
