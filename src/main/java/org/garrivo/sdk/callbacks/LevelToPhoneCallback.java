package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

/**
 * Handles an account upgrade response by signing in the returned account and clearing the session
 * token.
 */
public class LevelToPhoneCallback extends HttpCallback {
    public LevelToPhoneCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("LevelToPhoneCallback: response received");
        int status = 0;
        String stringUsername = "";
        String stringPassword = "";
        int userId = 0;
        int bindstatus = -1;
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status != 1) {
                SdkUtils.showToast(json.getString("msg"));
                return;
            } else {
                JSONObject data = json.getJSONObject("data");
                stringUsername = data.getString("uname");
                stringPassword = data.getString("upwd");
                // account is read as a number and stored as text. A missing field fails the
                // upgrade.
                userId = data.getInt("account");
                bindstatus = data.getInt("bindstatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            status = 0;
        }

        if (status == 1) {
            UserAccount user1 = new UserAccount();
            user1.setUsername(stringUsername);
            user1.setPassword(stringPassword);
            user1.setUserId("" + userId);
            user1.setUserType(UserType.UT_GARRIVO);
            user1.setLoginType(1);
            user1.setBindStatus(bindstatus);

            UserManager.getInstance().switchUser(user1, false);
            UserManager.getInstance().setSessionToken("");
            MobySdk.getCurrentActivity().finish();
        }

    }
}
