/*
 * On status 1, tells the current LoginActivity that the reset code was sent, passing status and
 * msg; otherwise it toasts msg. Parse errors are only logged. The current activity must be a
 * LoginActivity, or the cast throws.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.activities.LoginActivity;

public class ForgetPasswordCodeCallback extends HttpCallback {

    public ForgetPasswordCodeCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("ForgetPasswordCodeCallback:" + response);
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            String msg = json.getString("msg");
            if (status == 1) {
                ((LoginActivity) MobySdk.getCurrentActivity()).onForgetPasswordCodeSent(status, msg);
            } else {
                SdkUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
