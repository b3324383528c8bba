// Stand-in for Google Play Services' AdvertisingIdClient: the advertising id is a random UUID made once
// per install and kept in SharedPreferences. Like the real one it must not be called on the main thread.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient
{
    private static final String PREFS = "com.google.android.gms.ads.identifier";
    private static final String KEY_ID = "adid";

    public static final class Info
    {
        private final String id;

        private Info(String id)
        {
            this.id = id;
        }

        public String getId()
        {
            return id;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException, IllegalStateException,
            GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException
    {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        synchronized (AdvertisingIdClient.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_ID, null);
            if (id == null) {
                // Unlike Play Services, the id is a random UUID kept only in this app's
                // preferences, so each app and each reinstall gets its own.
                id = UUID.randomUUID().toString();
                if (!prefs.edit().putString(KEY_ID, id).commit()) throw new IOException("could not keep the advertising id");
            }
            return new Info(id);
        }
    }
}
