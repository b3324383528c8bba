/*
 * Handles the reply to a phone-number registration. On status 1, the uname, upwd, account and
 * bindstatus from data become a UserAccount with login type 1, and UserManager switches to it. The
 * stored phone number is then set to empty and the current activity is finished. A non-1 status
 * shows the server message, and a parse error does nothing beyond printing the stack trace.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

public class PhoneRegisterCallback extends HttpCallback {

    public PhoneRegisterCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        int status = 0;
        // Assigned on every path: from data, or -1 in the catch. The non-1 branch returns first.
        int bindStatus;
        int uid = 0;
        String uname = "";
        String passwd = "";
        // the response carries the password, so it is not printed
        System.err.println("PhoneRegisterCallback: response received");
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                uname = data.getString("uname");
                passwd = data.getString("upwd");
                // Read as an int and turned back into text at setUserId, so 1024 is stored as
                // "1024".
                uid = data.getInt("account");
                bindStatus = data.getInt("bindstatus");
            } else {
                SdkUtils.showToast(json.getString("msg"));
                return;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // A parse error registers nothing.
            status = 0;
            bindStatus = -1;
        }
        if (status == 1) {
            UserAccount acc = new UserAccount();
            acc.setUsername(uname);
            acc.setPassword(passwd);
            acc.setUserId(uid+"");
            acc.setUserType(UserType.UT_GARRIVO);
            acc.setLoginType(1);
            acc.setBindStatus(bindStatus);
            // The phone number is emptied only after this switch, and only on success.
            UserManager.getInstance().switchUser(acc, true);
            UserManager.getInstance().setPhoneNumber("");
            MobySdk.getCurrentActivity().finish();
        }
    }
}
