/*
 * On status 1, passes status and the data's phonemail to the current LoginActivity's
 * onForgetPasswordAccountVerified; otherwise it toasts msg. msg is required in both cases, and any
 * JSON error, including a missing phonemail, is only logged.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.activities.LoginActivity;

public class GetPhoneMailCallback extends HttpCallback {
    public GetPhoneMailCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("GetPhoneMailCallback:" + response);
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            String msg = json.getString("msg");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                ((LoginActivity) MobySdk.getCurrentActivity()).onForgetPasswordAccountVerified(status, data.getString("phonemail"));
            } else {
                SdkUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
