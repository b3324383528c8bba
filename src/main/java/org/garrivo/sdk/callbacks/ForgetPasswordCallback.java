/*
 * Status 1 with complete data builds a logged-in user, switches to it, clears the bound phone/mail
 * value and closes the current activity. A non-1 status toasts msg and returns early.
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
 * Handles a password-reset response by signing in the returned account and clearing the bound phone
 * or e-mail.
 */
public class ForgetPasswordCallback extends HttpCallback {
    public ForgetPasswordCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("ForgetPasswordCallback: response received");
        int status = 0;
        String username = "";
        String password = "";
        String msg = "";
        int userId = 0;
        int bindStatus = -1;
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            // msg is optional here and defaults to empty, so a failure toast may be blank.
            if (json.has("msg"))
                msg = json.getString("msg");
            if (status != 1) {
                SdkUtils.showToast(msg);
                return;
            } else {
                JSONObject data = json.getJSONObject("data");
                // All four data fields are required. A missing one fails the reset.
                username = data.getString("uname");
                password = data.getString("upwd");
                userId = data.getInt("account");
                bindStatus = data.getInt("bindstatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting status sends a parse error to the final else branch.
            status = 0;
        }

        // The else branch is reached only after a JSON error, because a non-1 status has already
        // returned. It toasts msg if that was read before the error, and an empty string
        // otherwise.
        if (status == 1) {
            UserAccount user = new UserAccount();
            user.setUsername(username);
            user.setPassword(password);
            // The numeric account becomes the string id; for example, 1024 becomes "1024".
            user.setUserId("" + userId);
            user.setUserType(UserType.UT_GARRIVO);
            user.setLoginType(1);
            user.setBindStatus(bindStatus);


            UserManager.getInstance().switchUser(user, false);
            // The bound phone/mail value is cleared only after switchUser and before the current
            // activity finishes.
            UserManager.getInstance().setBoundPhoneMail("");
            MobySdk.getCurrentActivity().finish();
        } else
            SdkUtils.showToast(msg);
    }
}
