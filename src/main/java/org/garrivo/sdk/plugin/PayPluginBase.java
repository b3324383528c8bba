/*
 * Base for the payment plugins that PayManager creates by reflection. The three lifecycle methods
 * are no-ops for subclasses to override. The helpers build paid-order JSON and deliver results on
 * the UI thread.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPluginBase {
    public String pluginName = "PaySocialSDKBase";
    /**
     * Rebound by each PayManager.init call; answer needs it to be set.
     */
    public Activity activity = null;
    public PluginCallback callback= null;

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    public void init(Activity activity,Map<String,String> params)
    {

    }

    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity)
    {

    }

    /**
     * What PayActivity reads as a paid order: {"billno","paytype","money"}.
     */
    protected static String paidOrder(String billno, String paytype, String money) throws JSONException
    {
        return new JSONObject().put("billno", billno).put("paytype", paytype).put("money", money).toString();
    }

    /**
     * Answers the callback on the UI thread: onResultDetailed(0, value1, value2) when value1 is not
     * null, otherwise onResult(code, msg).
     */
    protected void answer(final PluginCallback callback, final int code, final String msg, final String value1, final String value2)
    {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it to run later.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On this path the given code is ignored and 0 is always sent.
                if (value1 != null)
                    callback.onResultDetailed(0, value1, value2);
                else
                    callback.onResult(code, msg);
            }
        });
    }
}
