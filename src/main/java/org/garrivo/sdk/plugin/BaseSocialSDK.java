/*
 * Base for the social login plugins. Every method is a no-op or returns "", so PluginManager can
 * call any plugin the same way, and a subclass overrides only what it supports.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public class BaseSocialSDK {
    public String pluginName = "SocialSDKBase";
    /**
     * Set by login and read later by the subclasses' asynchronous result handlers.
     */
    public PluginCallback callback = null;
    public Activity activity = null;

    public String getAppsFlyerId(){return "";}
    public void init(Activity activity,Map<String,String> params){}
    public void trackEvent(String eventName,String param){}
    public void login(final PluginCallback callback, Activity activity) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data){}

    public String getGaid() {
        return "";
    }
}
