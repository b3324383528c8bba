/*
 * Parses an account response. On status 1 it signs in the returned account as a logged-in user and
 * finishes the current activity. Any other status toasts the server's msg, and a JSON error is
 * only logged and changes nothing.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

public class AccountCallback extends HttpCallback {
    public AccountCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        int status = 0;
        String username = "";
        String password = "";
        String account = "";
        int bindStatus = -1;
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            // msg is required even on success. If it is missing, the exception resets status, so
            // no sign-in happens.
            String msg = json.getString("msg");
            if (status != 1) {
                SdkUtils.showToast(msg);
                return;
            } else {
                JSONObject data = json.getJSONObject("data");
                username = data.getString("uname");
                password = data.getString("upwd");
                account = data.getString("account");
                bindStatus = data.getInt("bindstatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            status = 0;
        }
        if (status == 1) {
            // account is read as text and used directly as the user id.
            UserAccount user = new UserAccount();
            user.setUsername(username);
            user.setPassword(password);
            user.setUserId(account);
            user.setBindStatus(bindStatus);
            user.setUserType(UserType.UT_GARRIVO);
            user.setLoginType(1);
            UserManager.getInstance().switchUser(user, false);
            MobySdk.getCurrentActivity().finish();
        }
    }
}
