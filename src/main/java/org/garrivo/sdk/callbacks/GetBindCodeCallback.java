/*
 * Forwards the status and msg of every response to the current LoginActivity's
 * onPhoneRegisterResult, without checking the status.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.activities.LoginActivity;

public class GetBindCodeCallback extends HttpCallback {
    public GetBindCodeCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("GetBindCodeCallback:" + response);

        // These defaults survive a parse error, so a malformed body is reported as (-1, ""), and a
        // body with a status but no msg reports that status with an empty msg.
        int status = -1;
        String msg = "";
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            msg = json.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((LoginActivity) MobySdk.getCurrentActivity()).onPhoneRegisterResult(status, msg);
    }
}
