// Stand-in for Facebook's FacebookSdk: initialization has nothing to set up here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Does nothing here; the real call reads the app id and sets the SDK up.
     */
    public static void sdkInitialize(Context context) {
    }
}
