/*
 * Handles the reply that carries a WeChat access token. On status 1 the data string is passed to
 * ServerApi.thirdLogin with the provider name "wechat"; otherwise the server message is shown.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.ServerApi;

public class WechatCallback extends HttpCallback {
    public WechatCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        // the response carries the access token, so it is not printed
        System.out.println("doResponse: response received");
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            // msg is required even on success; a reply without it goes to the catch, and no login
            // is started.
            String msg = json.getString("msg");
            if (status == 1) {
                String accessToken = json.getString("data");
                ServerApi.getInstance().thirdLogin(accessToken, "wechat");
            } else {
                SdkUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
