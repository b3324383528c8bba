// Stand-in for Facebook's FacebookSdk: remembers the application context once initialized.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext = null;

    public static synchronized void sdkInitialize(Context context) {
        if (context == null) {
            throw new FacebookException("context must not be null");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
