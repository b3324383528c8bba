// Stand-in for Firebase's FirebaseInstanceId: getInstance() is the instance, getToken() this install's
// token, random once and kept in SharedPreferences (in memory only until a context is known).
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private Context context = null;
    private String token = null;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    static void setContext(Context context) {
        synchronized (instance) {
            if (context != null) {
                instance.context = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
            }
        }
    }

    public synchronized String getToken() {
        if (context == null) {
            if (token == null) {
                // The token is made locally at random and returned at once, whereas Firebase
                // fetches it from its servers and may return null until it arrives.
                token = newToken();
            }
            return token;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String kept = prefs.getString(KEY_TOKEN, null);
        if (kept == null) {
            kept = token != null ? token : newToken();
            prefs.edit().putString(KEY_TOKEN, kept).apply();
        }
        token = kept;
        return kept;
    }

    private static String newToken() {
        SecureRandom random = new SecureRandom();
        byte[] id = new byte[16];
        byte[] rest = new byte[105];
        random.nextBytes(id);
        random.nextBytes(rest);
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(rest, flags);
    }
}
