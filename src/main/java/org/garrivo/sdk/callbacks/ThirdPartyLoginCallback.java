/*
 * Completes a login through an outside account provider. The access token and user type are fixed
 * at construction. On status 1, the reply's uname and account are combined with them into a
 * UserAccount that UserManager switches to. The current activity is then finished, and an
 * analytics event named for the provider is logged with the account id. A non-1 status shows the
 * server message, and a parse failure returns with only a stack trace.
 */
package org.garrivo.sdk.callbacks;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;

public class ThirdPartyLoginCallback extends HttpCallback {
    /**
     * Stored as the account password of the new session.
     */
    private String accessToken;
    private UserType userType;
    public ThirdPartyLoginCallback(String tag, String accessToken, UserType userType) {
        super(tag);
        this.accessToken = accessToken;
        this.userType=userType;
    }

    @Override
    public void handleResponse(String response) {
        int status = 0;
        // Left unassigned until the msg read succeeds; every path that skips that read returns, so
        // any later use sees a value.
        String msg;
        String uname = "";
        String uid = "";
        // the response carries account data, so it is not printed
        System.out.println("doResponse: response received");
        try {
            JSONObject json = new JSONObject(response);
            status = json.getInt("status");
            msg = json.getString("msg");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                uname = data.getString("uname");
                uid = data.getString("account");
            } else {
                SdkUtils.showToast(msg);
                return;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return;
        }
        if (status == 1) {
            UserAccount acc = new UserAccount();
            acc.setUsername(uname);
            acc.setPassword(accessToken);
            acc.setUserId(uid);
            acc.setUserType(userType);
            acc.setLoginType(1);
            // Bind status is set to 1 for these accounts instead of being read from the reply.
            acc.setBindStatus(1);
            UserManager.getInstance().switchUser(acc, true);
            MobySdk.getCurrentActivity().finish();
            // Only these five provider types log an event; any other type logs nothing here. The
            // activity is already finished when the event is logged.
            if(userType == UserType.UT_QQ) {
                MobySdk.logEvent("mgsdk_user_third_qq", uid);
            }
            else if(userType == UserType.UT_WECHAT) {
                MobySdk.logEvent("mgsdk_user_third_wechat", uid);
            }
            else if(userType == UserType.UT_SINAWEIBO) {
                MobySdk.logEvent("mgsdk_user_third_weibo", uid);
            }
            else if(userType == UserType.UT_FACEBOOK) {
                MobySdk.logEvent("mgsdk_user_third_fb", uid);
            }
            else if(userType == UserType.UT_GOOGLEPLUS) {
                MobySdk.logEvent("mgsdk_user_third_google", uid);
            }
        }
        else {
            if(userType == UserType.UT_QQ) {
                MobySdk.logEvent("mgsdk_user_third_qq_err", msg);
            }
            else if(userType == UserType.UT_WECHAT) {
                MobySdk.logEvent("mgsdk_user_third_wechat_err", msg);
            }
            else if(userType == UserType.UT_SINAWEIBO) {
                MobySdk.logEvent("mgsdk_user_third_weibo_err", msg);
            }
            else if(userType == UserType.UT_FACEBOOK) {
                MobySdk.logEvent("mgsdk_user_third_fb_err", msg);
            }
            else if(userType == UserType.UT_GOOGLEPLUS) {
                MobySdk.logEvent("mgsdk_user_third_google_err", msg);
            }
        }
    }
}
