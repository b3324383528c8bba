// Stand-in for Facebook's AppEventsLogger: keeps app events in memory and logs them; nothing is sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private static final List<String> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        record("logEvent fb_mobile_activate_app");
    }

    /**
     * The context is ignored here; the real logger uses it to tie events to the app.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        record("logEvent " + eventName);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        record("logPurchase " + purchaseAmount.doubleValue() + " " + currency.getCurrencyCode());
    }

    private static void record(String event) {
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, event);
    }
}
