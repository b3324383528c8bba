/*
 * On status 1, passes the recovered uname to the current LoginActivity's onForgetUsernameResult;
 * otherwise it toasts msg. JSON errors are only logged, and the current activity must be a
 * LoginActivity.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.activities.LoginActivity;

public class GetUsernameCallback extends HttpCallback {
    public GetUsernameCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("GetUsernameCallback:" + response);

        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            String msg = json.getString("msg");
            if (status == 1) {
                // data is read as text and parsed again, so a data value sent as a JSON string is
                // accepted.
                JSONObject data = new JSONObject(json.getString("data"));
                ((LoginActivity) MobySdk.getCurrentActivity()).onForgetUsernameResult(status, data.getString("uname"));
            } else {
                SdkUtils.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
