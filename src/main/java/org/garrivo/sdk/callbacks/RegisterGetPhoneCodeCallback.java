/*
 * Handles the reply to a request for a registration phone code. It hides the progress indicator,
 * reads status and msg, and hands both to the current LoginActivity whatever they are.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.activities.LoginActivity;

public class RegisterGetPhoneCodeCallback extends HttpCallback {

    public RegisterGetPhoneCodeCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("RegisterGetPhoneCodeCallback:" + response);
        // Stays -1 if the response cannot be parsed; msg stays empty if its read fails.
        int status = -1;
        String msg = "";
        MobySdk.hideProgress();
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            msg = json.getString("msg");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        ((LoginActivity) MobySdk.getCurrentActivity()).onRegisterCodeResult(status, msg);
    }
}
