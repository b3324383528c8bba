package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.json.JSONObject;

public class PayPluginBase {
    public String pluginName = "PaySocialSDKBase";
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
}
