/*
 * Handles the reply to the SDK common-info request. On status 1 it copies the string values of
 * data.feedback into UserManager's feedback contacts, then tells the login listener that SDK init
 * finished with code 0. Any other status shows the server message.
 */
package org.garrivo.sdk.callbacks;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.UserManager;

public class SdkCommonInfoCallback extends HttpCallback {

    public SdkCommonInfoCallback(String tag) {
        super(tag);
    }

    @Override
    public void handleResponse(String response) {
        System.err.println("SDKCommonInfoCallback:" + response);
        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            if (status == 1) {
                JSONObject data = json.getJSONObject("data");
                JSONObject feedback = data.getJSONObject("feedback");
                // Copies every feedback entry into the feedback contacts by key. Keys already there are
                // overwritten.
                Iterator<String> keyIter = feedback.keys();
                while (keyIter.hasNext()) {
                    String key = keyIter.next();
                    String value = feedback.getString(key);
                    // If a value read throws, the entries copied before it stay, and onSdkInit is
                    // never called for this reply.
                    UserManager.getInstance().getFeedbackContacts().put(key, value);
                }
                MobySdk.getLoginListener().onSdkInit(0);
            } else {
                SdkUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
