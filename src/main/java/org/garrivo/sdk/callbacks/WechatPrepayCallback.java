/*
 * Handles the reply to a WeChat prepay request. On status 1 it copies the signed payment fields
 * from data into the pay parameter object given at construction. It then passes that object, with
 * the bill number, to the current PayActivity's submitPayment.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.activities.PayActivity;

public class WechatPrepayCallback extends HttpCallback {
    private JSONObject payParams;

    public WechatPrepayCallback(String tag, JSONObject payParams) {
        super(tag);
        this.payParams = payParams;
    }

    @Override
    public void handleResponse(String response) {
        // the response carries the signed prepay data, so it is not printed
        System.out.println("doResponse: response received");
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            String msg = json.getString("msg");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                // Writes into the caller's object itself. If any field is missing, the fields put
                // before it stay in payParams and submitPayment is not called.
                payParams.put("timestamp", data.get("timestamp"));
                payParams.put("appid", data.get("appid"));
                payParams.put("partnerid", data.get("partnerid"));
                payParams.put("prepayid", data.get("prepayid"));
                payParams.put("noncestr", data.get("noncestr"));
                payParams.put("package", data.get("package"));
                payParams.put("sign", data.get("sign"));
                ((PayActivity) MobySdk.getCurrentActivity()).submitPayment(payParams,data.getString("billno"));
            } else {
                SdkUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
