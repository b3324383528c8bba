/*
 * Handles the reply to a username and password login. On status 1, each data field is read only if
 * present, so missing fields keep their defaults. The resulting UserAccount is switched to through
 * UserManager, and then the current activity is finished. A non-1 status shows the server message
 * and nothing else.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

public class UserLoginCallback extends HttpCallback {

    public UserLoginCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        int status = 0;
        String msg;
        int bindStatus = -1;
        // Defaults used when the data object lacks a field: login type 1, bind status -1, empty
        // strings for the rest.
        int loginType = 1;
        String uid = "";
        String passwd = "";
        String uname = "";
        // the response carries the password, so it is not printed
        System.err.println("Value: response received");
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                if (data.has("uname")) {
                    uname = data.getString("uname");
                }
                if (data.has("upwd")) {
                    passwd = data.getString("upwd");
                }
                if (data.has("account")) {
                    uid = data.getString("account");
                }
                if (data.has("bindstatus")) {
                    bindStatus = data.getInt("bindstatus");
                }
                if (data.has("status")) {
                    // The data object's own status field is used as the login type, so a data
                    // status of 2 gives login type 2.
                    loginType = data.getInt("status");
                }
            } else {
                msg = json.getString("msg");
                SdkUtils.showToast(msg);
            }
        } catch (JSONException ex) {
            // status is not reset here. A reply with status 1 whose data object is missing or
            // unreadable still switches to an account built from the defaults, or from the fields
            // read before the throw.
            ex.printStackTrace();
        }
        if (status == 1) {
            UserAccount acc = new UserAccount();
            acc.setUserType(UserType.UT_GARRIVO);
            acc.setLoginType(loginType);
            acc.setUserId(uid);
            acc.setPassword(passwd);
            acc.setUsername(uname);
            acc.setBindStatus(bindStatus);
            UserManager.getInstance().switchUser(acc, true);
            MobySdk.getCurrentActivity().finish();
        }
    }
}
