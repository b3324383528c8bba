// Stand-in for AppsFlyer's AppsFlyerLib: the AppsFlyer uid is random per install and kept in
// SharedPreferences; tracked events are kept in memory and logged under "AppsFlyer". Nothing is sent.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib
{
    private static final String TAG = "AppsFlyer";
    private static final String PREFS = "appsflyer-data";
    private static final String KEY_UID = "AF_INSTALLATION";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<Object[]> events = new ArrayList<>();
    private String imei;
    private String androidId;
    private String devKey;

    private AppsFlyerLib()
    {
    }

    public static AppsFlyerLib getInstance()
    {
        return INSTANCE;
    }

    public synchronized String getAppsFlyerUID(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            long random = new SecureRandom().nextLong() & Long.MAX_VALUE;
            uid = System.currentTimeMillis() + "-" + random;
            prefs.edit().putString(KEY_UID, uid).commit();
        }
        return uid;
    }

    public synchronized void setImeiData(String imei)
    {
        this.imei = imei;
    }

    public synchronized void setAndroidIdData(String androidId)
    {
        this.androidId = androidId;
    }

    public synchronized void startTracking(Application application, String devKey)
    {
        this.devKey = devKey;
        // Unlike the SDK, startTracking sends nothing and only logs; the imei and Android id
        // appear only if they were set before this call.
        Log.i(TAG, "startTracking devKey=" + devKey + " imei=" + imei + " androidId=" + androidId);
    }

    public synchronized void trackEvent(Context context, String name, Map<String, Object> values)
    {
        Map<String, Object> copy = values == null ? null : new HashMap<>(values);
        events.add(new Object[]{name, copy});
        Log.i(TAG, "trackEvent " + name + " " + copy);
    }
}
