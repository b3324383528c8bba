/*
 * Status 1 with complete data builds a logged-in user, switches to it, then clears the stored
 * phone number and finishes the current activity. A non-1 status toasts msg and returns. A JSON
 * error resets status and is only logged, so nothing is shown.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

/**
 * Handles an account upgrade response by signing in the returned account and clearing the entered
 * phone number.
 */
public class LevelToPhoneCallback extends HttpCallback {
    public LevelToPhoneCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("LevelToPhoneCallback: response received");
        int status = 0;
        String username = "";
        String password = "";
        int userId = 0;
        int bindStatus = -1;
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status != 1) {
                // msg is read only on failure. A failure response without msg throws, and that is
                // logged with no toast.
                SdkUtils.showToast(json.getString("msg"));
                return;
            } else {
                JSONObject data = json.getJSONObject("data");
                username = data.getString("uname");
                password = data.getString("upwd");
                // account is read as a number and stored as text. A missing field fails the
                // upgrade.
                userId = data.getInt("account");
                bindStatus = data.getInt("bindstatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            status = 0;
        }

        if (status == 1) {
            UserAccount user = new UserAccount();
            user.setUsername(username);
            user.setPassword(password);
            // The number becomes the string id; for example, 58 becomes "58".
            user.setUserId("" + userId);
            user.setUserType(UserType.UT_GARRIVO);
            user.setLoginType(1);
            user.setBindStatus(bindStatus);

            UserManager.getInstance().switchUser(user, false);
            // Cleared after the switch and before the current activity finishes.
            UserManager.getInstance().setPhoneNumber("");
            MobySdk.getCurrentActivity().finish();
        }

    }
}
