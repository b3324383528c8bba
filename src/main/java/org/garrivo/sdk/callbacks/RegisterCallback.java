/*
 * Handles the reply to an account registration. Status 1 builds a UserAccount with login type 1
 * from data. A non-1 status shows the server message and returns before any event is logged. Every
 * run that reaches the end logs either a register event or a register error event.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;
import org.garrivo.sdk.activities.LoginActivity;

public class RegisterCallback extends HttpCallback {

    public RegisterCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        int status = 0;
        int bindStatus;
        String msg = "";
        int uid = 0;
        String uname = "";
        String passwd = "";
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                uname = data.getString("uname");
                passwd = data.getString("upwd");
                uid = data.getInt("account");
                bindStatus = data.getInt("bindstatus");
            } else {
                msg = json.getString("msg");
                SdkUtils.showToast(msg);
                return;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // status is not reset here. If it was already read as 1 and a later data field threw,
            // the success branch below still runs, with bindStatus -1 and whatever fields were
            // read before the throw.
            bindStatus = -1;
        }
        if (status == 1) {
            UserAccount acc = new UserAccount();
            acc.setUsername(uname);
            acc.setPassword(passwd);
            acc.setUserId("" + uid);
            acc.setUserType(UserType.UT_GARRIVO);
            acc.setLoginType(1);
            acc.setBindStatus(bindStatus);
            if(bindStatus == -1) {
                UserManager.getInstance().loginUser(acc);
                ((LoginActivity) MobySdk.getCurrentActivity()).actionNeedBind(null);
            }
            else {
                UserManager.getInstance().switchUser(acc, true);
            }
            MobySdk.logEvent("mgsdk_user_register", uid+"");
        } else {
            MobySdk.logEvent("mgsdk_user_register_err", msg);
        }
    }
}
