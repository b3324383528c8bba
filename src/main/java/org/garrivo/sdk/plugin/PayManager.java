/*
 * Keeps one payment plugin per pay type. init creates them once, loading each implementation class
 * by name and keeping only those that load. doPay maps an order's "paytype" to an id and passes
 * the order to that plugin. onActivityResult forwards results to every plugin. All state is
 * static, and init must run before doPay or onActivityResult, because plugins stays null until
 * then.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {

    public static String   logTag = "PayPluginAction";
    public static Activity activity = null;
    /**
     * Keyed by the ids from payTypeToId (1 to 4); only plugins whose class loaded are present.
     */
    public static Map<Integer,PayPluginBase> plugins = null;

    /**
     * Read by createPlugin for the PayPal params; only the value from the first init reaches the
     * plugins.
     */
    public static boolean sandbox = false;

    /**
     * These values are passed as init params to the AliPay and PayPal plugins in createPlugin.
     */
    public static String aliPayPartnerId = "YOUR_ALIPAY_PARTNER_ID";
    public static String aliPaySellerId = "YOUR_ALIPAY_PARTNER_ID";
    public static String aliPayKey = "YOUR_ALIPAY_PRIVATE_KEY";
    public static String paypalKey = "YOUR_PAYPAL_CLIENT_ID";
    public static String paypalSandboxKey = "YOUR_PAYPAL_SANDBOX_CLIENT_ID";

    /**
     * Matching is exact and case-sensitive: "paypal" gives 4, while "PayPal" or any unknown type
     * gives 0. No plugin has id 0, so doPay reports the type as unsupported.
     */
    public static int payTypeToId(String paytype)
    {
        int id = 0;
        if(paytype.equals("alipay"))// 支付宝
            id = 3;
        else if(paytype.equals("weipay"))// 微信
            id = 2;
        else if(paytype.equals("paypal"))// paypal
            id = 4;
        else if(paytype.equals("google"))// google
            id = 1;

        return id;
    }
    /**
     * Chooses a class name and init params by id. An unknown id leaves className as "", the lookup
     * fails and null is returned.
     */
    public static PayPluginBase createPlugin(int id)
    {
        PayPluginBase plugin = null;
        String className = "";
        Map<String,String> params = new HashMap<String, String>();
        switch (id)
        {
            case 1:
                className = "org.garrivo.sdk.base.GpPayPluginSDK";
                break;
            case 2:
                className = "org.garrivo.sdk.base.WeChatPayPluginSDK";
                break;
            case 3:
                params.put("aliPayPartnerId",aliPayPartnerId);
                params.put("aliPaySellerId",aliPaySellerId);
                params.put("aliPayKey",aliPayKey);
                // The notify URL comes from the manifest meta-data and is "" if absent; this needs
                // activity, which init assigns before creating plugins.
                params.put("aliPay_notiUrl",MetaDataUtil.getMetaData(activity,"aliPay_notiUrl"));
                className = "org.garrivo.sdk.base.AliPayPluginSDK";
                break;
            case 4:
                className = "org.garrivo.sdk.base.PayPalPayPluginSDK";
                params.put("paypalKey",paypalKey);
                params.put("paypalsanboxKey",paypalSandboxKey);
                // The sandbox flag is passed as the string "1" or "0".
                if(sandbox)
                {
                    params.put("sanbox","1");
                }
                else {
                    params.put("sanbox", "0");
                }

                break;
        }

        // the plugin is only present if its class is bundled
        try {
            // If the class is not in the build, ClassNotFoundException is caught below and null is
            // returned, so that pay type is left out.
            Class clazz = Class.forName(className);
            if (clazz == null) {
                System.out.println("not found class "+className);
                return null;
            }
            // The class must extend PayPluginBase and have a usable no-arg constructor; the plugin
            // is initialised immediately with the activity and the params built above.
            plugin = (PayPluginBase) clazz.newInstance();
            plugin.init(activity,params);

            Log.i(logTag,"end of init " + className);
        }
        catch (IllegalAccessException e) {} catch (InstantiationException e) {} catch (ClassNotFoundException e) {}

        return plugin;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every plugin receives every result, so each must filter by its own request code.
        for (Map.Entry<Integer, PayPluginBase> entry : plugins.entrySet()) {
            entry.getValue().onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void init(Activity activity,boolean sandbox)
    {

        Log.i(logTag,"Init");
        PayManager.activity = activity;
        PayManager.sandbox = sandbox;

        // A repeat call only rebinds the activity; existing plugins keep the params they were
        // created with, so a changed sandbox flag does not reach them.
        if(plugins!=null) {
            Iterator<Map.Entry<Integer, PayPluginBase>> it = plugins.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, PayPluginBase> entry = it.next();
                entry.getValue().activity = activity;
            }
            return ;
        }

        plugins = new HashMap<Integer, PayPluginBase>();

        int id = 1;
        PayPluginBase plugin = null;
        // Tries ids 1 to 4 in order; ids that fail to load are simply missing from the map.
        while (id<=4)
        {
            plugin = createPlugin(id);
            if(plugin!=null)
            {
                plugins.put(id, plugin);
            }
            id += 1;
        }
    }

    public static void doPay(JSONObject params, final PluginCallback callback, String billno,Activity activity) {
        try {
            // billno is written into the caller's JSONObject before the plugin sees it.
            params.put("billno", billno);

            System.out.println("doPay " + params);
            // A missing "paytype" throws, which ends in the catch as code 1.
            int id = payTypeToId(params.getString("paytype"));
            PayPluginBase plugin = plugins.get(id);

            // Unknown types (id 0) and types whose plugin did not load both end here with code 1.
            if(plugin==null)
            {
                callback.onResult(1,"不支持此种支付方式");
                return ;
            }

            plugin.doPay(params,callback,billno,activity);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(1, e.getLocalizedMessage());
        }
    }
}
