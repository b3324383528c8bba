/*
 * Handles a login response. On status 1 it builds a logged-in user from whichever data fields are
 * present, switches to it and finishes the current activity; otherwise it toasts msg.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

public class LoginCallback extends HttpCallback {
    public LoginCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        String userName = "";
        String password = "";
        String userId = "";
        int status = 0;
        int bindStatus = -1;
        System.err.println("Value: response received");
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status != 1) {
                SdkUtils.showToast(json.getString("msg"));
                return;
            } else {
                JSONObject data = json.getJSONObject("data");

                // Each field is optional, and a missing one stays "" or, for bindstatus, -1.
                if (data.has("uname"))
                    userName = data.getString("uname");
                if (data.has("upwd"))
                    password = data.getString("upwd");
                if (data.has("account"))
                    userId = data.getString("account");
                if (data.has("bindstatus")) {
                    bindStatus = data.getInt("bindstatus");
                }
            }
        } catch (JSONException e) {
            // status is not reset here. An error after status 1 was read, such as a missing data
            // object or a non-numeric bindstatus, still signs in with the fields read so far.
            e.printStackTrace();
        }
        if (status == 1) {
            UserAccount user = new UserAccount();
            user.setUserType(UserType.UT_GARRIVO);
            user.setLoginType(1);
            user.setUserId(userId);
            user.setPassword(password);
            user.setUsername(userName);
            user.setBindStatus(bindStatus);

            UserManager.getInstance().switchUser(user, false);
            MobySdk.getCurrentActivity().finish();
        }
    }
}
