package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkConfig;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.ServerApi;
import org.garrivo.sdk.activities.PayActivity;

/**
 * Turns a created bill into a payment. Wechat and alipay orders go through further server
 * requests; other types go straight to PayActivity.
 */
public class PrePayCallback extends HttpCallback {
    private JSONObject params = null;

    public PrePayCallback(String tag, JSONObject payParams) {
        super(tag);
        params = payParams;
    }

    @Override
    public void handleResponse(String response) {
        try {
            JSONObject resFromPHP = new JSONObject(response);
            int status = resFromPHP.getInt("status");
            if (status == 1) {
                // Writes the notify URL, ending in the current user id, into the caller's params
                // object itself.
                params.put("mgnotify_url", SdkConfig.baseUrl + "sdeliver/notify/mgAliPay/" + MobySdk.getUserId());
                JSONObject datas = resFromPHP.getJSONObject("data");
                String payType = params.getString("paytype");
                if (payType.equalsIgnoreCase("weipay")) {
                    ServerApi.getInstance().requestWechatPrepay(params, datas.getString("billno"));
                } else if (payType.equalsIgnoreCase("alipay")) {
                    ServerApi.getInstance().requestAlipayOrder(params, datas.getString("billno"));
                } else {
                    ((PayActivity) MobySdk.getCurrentActivity()).submitPayment(params, datas.getString("billno"));
                }
            } else {
                SdkUtils.showToast(resFromPHP.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
