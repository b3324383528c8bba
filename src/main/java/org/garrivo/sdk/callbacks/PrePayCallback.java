/*
 * Handles the bill-number response for an order. On status 1 it adds a notify URL to the order and
 * routes it by paytype: to the WeChat prepay request, to the Alipay order request, or straight to
 * the current PayActivity's submitPayment. Other statuses toast msg, and JSON errors are only
 * logged.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkConfig;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.ServerApi;
import org.garrivo.sdk.activities.PayActivity;

public class PrePayCallback extends HttpCallback {
    /**
     * The order passed in by the caller. handleResponse adds to it in place, so the caller's
     * object changes too.
     */
    private JSONObject params = null;

    public PrePayCallback(String tag, JSONObject payParams) {
        super(tag);
        params = payParams;
    }

    @Override
    public void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            if (status == 1) {
                // Added for every pay type, built from the base URL and the current user id.
                params.put("mgnotify_url", SdkConfig.baseUrl + "sdeliver/notify/mgAliPay/" + MobySdk.getUserId());
                JSONObject data = json.getJSONObject("data");
                // Matched case-insensitively; any type other than weipay and alipay goes to
                // submitPayment with the returned billno.
                String payType = params.getString("paytype");
                if (payType.equalsIgnoreCase("weipay")) {
                    ServerApi.getInstance().requestWechatPrepay(params, data.getString("billno"));
                } else if (payType.equalsIgnoreCase("alipay")) {
                    ServerApi.getInstance().requestAlipayOrder(params, data.getString("billno"));
                } else {
                    ((PayActivity) MobySdk.getCurrentActivity()).submitPayment(params, data.getString("billno"));
                }
            } else {
                SdkUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
