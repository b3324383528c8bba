/*
 * Handles the server reply after a payment is posted. Status 1 sends the pay parameters given at
 * construction to PluginManager as a purchase event, and any other status shows the server
 * message.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.plugin.PluginManager;

public class PostPayCallback extends HttpCallback {
    private JSONObject payParams;

    public PostPayCallback(String tag, JSONObject payParams) {
        super(tag);
        this.payParams = payParams;
    }

    @Override
    public void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            System.out.println("PostPayCb " + response);
            int status = json.getInt("status");
            if (status == 1) {
                // The whole parameter object is sent as its JSON text.
                PluginManager.trackEvent("purchase",payParams.toString());
            } else {
                SdkUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
