/*
 * Handles the server reply to a guest quick-start request. handleResponse parses the JSON and, on
 * status 1, builds a guest UserAccount (login type 2, login time 0) from data and logs it in
 * through UserManager. In auto-create mode it then reports success to the login listener and
 * closes the current activity; otherwise it shows the LoginActivity's quick-start screen. A non-1
 * status shows the server message and stops. A parse error, or a network failure in onFailure,
 * reports code 201 with an empty user id, but only in auto-create mode. Both methods cast the
 * current activity to LoginActivity, so it must be one.
 */
package org.garrivo.sdk.callbacks;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.ActionType;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;
import org.garrivo.sdk.activities.LoginActivity;

public class GuestLoginCallback extends HttpCallback {

    public GuestLoginCallback(String tag) {
        super(tag);
        setActionType(ActionType.Action_QuickStart);
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        super.onFailure(call, e);
        // Runs after the base failure handling. Outside auto-create mode nothing more is done
        // here, so the login screen stays open.
        boolean autoCreate = ((LoginActivity)MobySdk.getCurrentActivity()).isAutoCreateGuest();
        if(autoCreate) {
            MobySdk.getLoginListener().onLogin(201, "");
            MobySdk.getCurrentActivity().finish();
        }
    }

    @Override
    public void handleResponse(String response) {
        // Empty defaults; when a read throws, the catch sets status 0, so none of them reach an
        // account.
        String uid = "";
        String passwd = "";
        String uname = "";
        int status = 0;
        String msg = "";
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                uname = data.getString("uname");
                passwd = data.getString("upwd");
                uid = data.getString("account");
                // read only so that a response without these fields fails the parse
                data.getInt("status");
                data.getInt("bindstatus");
            } else {
                msg = json.getString("msg");
                SdkUtils.showToast(msg);
                // Returning here means the else branch below runs only when parsing failed, so msg
                // is still empty there.
                return;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // Forces the failure branch even if status had already been read as 1 before a later
            // data field threw.
            status = 0;
        }
        if (status == 1) {
            UserAccount acc = new UserAccount();
            acc.setPassword(passwd);
            acc.setUsername(uname);
            acc.setUserId(uid);
            acc.setLoginType(2);
            acc.setUserType(UserType.UT_GARRIVO);
            acc.setLoginTime(0L);
            UserManager.getInstance().loginUser(acc);
            LoginActivity activity = (LoginActivity)MobySdk.getCurrentActivity();
            boolean autoCreate = activity.isAutoCreateGuest();
            if(autoCreate) {
                // Success is reported with code 0 and the account string taken from data.
                MobySdk.getLoginListener().onLogin(0, acc.getUserId());
                MobySdk.getCurrentActivity().finish();
            }
            else {
                activity.showGuestQuickStart();
            }
            // Logged in both modes, after the screen has been closed or switched.
            MobySdk.logEvent("mgsdk_user_guest", uid);
        } else {
            MobySdk.logEvent("mgsdk_user_guest_err", msg);
            boolean autoCreate = ((LoginActivity)MobySdk.getCurrentActivity()).isAutoCreateGuest();
            if(autoCreate) {
                MobySdk.getLoginListener().onLogin(201, "");
                MobySdk.getCurrentActivity().finish();
            }
        }
    }
}
