/*
 * Holds one static slot per social platform and routes login, event tracking, activity results and
 * id queries to the filled slots. init loads only the WeChat, Facebook and Google plugins by class
 * name, so a platform whose class is absent stays null. A repeat init only rebinds the activity on
 * plugins that already exist. Calls made before init find null slots and fall back to a failure
 * result or "".
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {

    /**
     * Login type ids for login; they are separate from PayManager's payment ids.
     */
    public static int TYPE_NONE = 0;
    public static int TYPE_QQ = 1;
    public static int TYPE_WECHAT = 2;
    public static int TYPE_WEIBO = 3;
    public static int TYPE_FACEBOOK = 4;
    public static int TYPE_GOOGLE = 5;

    public static String logTag = "PluginAction";
    public static Activity activity = null;


    public static BaseSocialSDK qqPlugin = null;
    public static BaseSocialSDK wechatPlugin = null;
    public static BaseSocialSDK weiboPlugin = null;
    public static BaseSocialSDK facebookPlugin = null;
    public static BaseSocialSDK googlePlugin = null;

    /**
     * Passed to the Google plugin as the "appflyerId" init param.
     */
    public static String appsFlyerId = "YOUR_APPSFLYER_DEV_KEY";


    public static String getAppsFlyerId(){
        // The AppsFlyer id comes only from the Google plugin, because that plugin owns the
        // AppsFlyer setup.
        if(googlePlugin!=null)
            return googlePlugin.getAppsFlyerId();

        return "";
    }


    /**
     * Each filled slot except WeChat gets every result, and each plugin checks for its own request
     * codes.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.i(logTag, "onActivityResult !!!!");
        if(qqPlugin!=null)
            qqPlugin.onActivityResult(requestCode, resultCode, data);

        if(weiboPlugin!=null) {
            Log.i(logTag, "weibo onActivityResult !!!!");
            weiboPlugin.onActivityResult(requestCode, resultCode, data);
        }

        if(facebookPlugin!=null) {
            Log.i(logTag, "fackbook onActivityResult !!!!");
            facebookPlugin.onActivityResult(requestCode, resultCode, data);
        }

        if(googlePlugin!=null) {
            Log.i(logTag, "google onActivityResult !!!!");
            googlePlugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null slot or unknown type reports code 1 at once and synchronously; otherwise the plugin
     * reports later. For example, TYPE_QQ after init finds qqPlugin null, because init never fills
     * it.
     */
    public static void login(int type,PluginCallback callback,Activity activity) {

        if(type==TYPE_QQ)
        {
            if (qqPlugin == null) {
                Log.i(logTag, "QQ is not init !!!!");
                callback.onResult(1, "登录失败");
            } else {
                qqPlugin.login(callback, activity);
            }
        }
        else if(type==TYPE_WECHAT)
        {
            if (wechatPlugin == null) {
                Log.i(logTag, "wechat is not init !!!!");
                callback.onResult(1, "登录失败");
            } else {
                wechatPlugin.login(callback, activity);
            }
        }
        else if(type==TYPE_WEIBO)
        {
            if (weiboPlugin == null) {
                Log.i(logTag, "weibo is not init !!!!");
                callback.onResult(1, "登录失败");
            } else {
                weiboPlugin.login(callback, activity);
            }
        }
        else if(type==TYPE_FACEBOOK)
        {
            if (facebookPlugin == null) {
                Log.i(logTag, "fackbook is not init !!!!");
                callback.onResult(1, "登录失败");
            } else {
                facebookPlugin.login(callback, activity);
            }
        }
        else if(type==TYPE_GOOGLE)
        {
            if (googlePlugin == null) {
                Log.i(logTag, "google is not init !!!!");
                callback.onResult(1, "登录失败");
            } else {
                googlePlugin.login(callback, activity);
            }
        }
        else {
            callback.onResult(1, "登录失败");
        }
    }

    public static void init(Activity activity) {
        Log.i(logTag, "插件开始初始化");
        PluginManager.activity = activity;

        // Each init catches its own load failures, so a missing class does not stop the platforms
        // after it.
        initWechat(PluginManager.activity);
        initFacebook(PluginManager.activity);
        initGoogle(PluginManager.activity);
    }

    /**
     * Each event goes to both AppsFlyer (through the Google plugin) and Facebook, whichever is
     * loaded.
     */
    public static void trackEvent(String eventName, String value) {
        if(googlePlugin!=null)
            googlePlugin.trackEvent(eventName,value);

        if(facebookPlugin!=null)
            facebookPlugin.trackEvent(eventName,value);
    }

    public static String getGaid() {
        // Returns "" until the Google plugin is loaded and its background advertising-id fetch has
        // finished.
        if(googlePlugin!=null)
            return googlePlugin.getGaid();

        return "";
    }

    public static void initWechat(Activity activity) {
        // 微信
        if(wechatPlugin!=null)
        {
            // A repeat init only points the existing plugin at the new activity, without
            // initialising it again.
            wechatPlugin.activity = activity;
        }
        else {
            Class wechatClazz = null;
            Log.i(logTag, "start init wechat");
            try {
                // Loaded only if this class is in the build; otherwise ClassNotFoundException
                // leaves the slot null.
                wechatClazz = Class.forName("org.garrivo.sdk.base.WechatPluginSDK");
                if (wechatClazz != null) {
                    // newInstance needs an accessible no-arg constructor; reflection failures are
                    // swallowed and leave the slot null.
                    wechatPlugin = (BaseSocialSDK) wechatClazz.newInstance();
                    Map<String, String> params = new HashMap<String, String>();
                    wechatPlugin.init(activity, params);
                    Log.i(logTag, "end of init wechat");
                }
            }
            catch (IllegalAccessException e) {} catch (InstantiationException e) {} catch (ClassNotFoundException e) {}
        }
    }
    public static void initFacebook(Activity activity) {
        if(facebookPlugin!=null)
        {
            facebookPlugin.activity = activity;
        }
        else {
            Log.i(logTag, "start init facebook");
            Class facebookClazz = null;
            try {
                facebookClazz = Class.forName("org.garrivo.sdk.plugin.FacebookPluginSDK");
                if (facebookClazz != null) {
                    facebookPlugin = (BaseSocialSDK) facebookClazz.newInstance();
                    Map<String, String> params = new HashMap<String, String>();
                    // The Facebook plugin reads no params, so an empty map is enough.
                    facebookPlugin.init(activity, params);
                    Log.i(logTag, "end of init fackbook");
                }
            }
            catch (IllegalAccessException e) {} catch (InstantiationException e) {} catch (ClassNotFoundException e) {}
        }
    }

    public static void initGoogle(Activity activity) {
        if(googlePlugin!=null)
        {
            googlePlugin.activity = activity;
        }
        else {
            Log.i(logTag, "start init google sign");
            Class googleClazz = null;
            try {
                googleClazz = Class.forName("org.garrivo.sdk.plugin.GooglePluginSDK");
                if (googleClazz != null) {
                    Log.i(logTag, "org.garrivo.sdk.base.GpPluginSDK is have!!!");
                    googlePlugin = (BaseSocialSDK) googleClazz.newInstance();

                    Map<String, String> params = new HashMap<String, String>();

                    // GooglePluginSDK.init reads this key and passes it to AppsFlyer
                    // startTracking.
                    params.put("appflyerId", appsFlyerId);
                    // This starts AppsFlyer tracking and builds the sign-in client; no connection
                    // is made until login.
                    googlePlugin.init(activity, params);
                    Log.i(logTag, "end init google sign");
                }
            }
            catch (IllegalAccessException e) {} catch (InstantiationException e) {} catch (ClassNotFoundException e) {}
        }

    }

}
