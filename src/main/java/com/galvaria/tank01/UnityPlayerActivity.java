/*
 * Hands MobySdk.init an anonymous callback whose three handlers each write their result to the log
 * under the "Unity" tag. Only the init handler does anything more, and only for code 0. Login and
 * pay results reach nothing but that log.
 */
package com.galvaria.tank01;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.SdkCallback;

/**
 * The game's launcher. The Unity engine it hosts is not part of this project; the start does what
 * the game does first: it initialises the SDK and, once that succeeds, asks for a login.
 */
public class UnityPlayerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // True only when the manifest marks the build debuggable; this is what init receives as
        // its debug argument.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Locale.getLanguage() gives a lower-case language code such as "zh" or "en", which
        // SdkConfig.init compares with "zh".
        MobySdk.init(this, new SdkCallback()
        {
            @Override
            public void onSdkInit(int code)
            {
                Log.d("Unity", "onSdkInit " + code);
                if (code == 0)
                {
                    // A nonzero init code leaves the login unrequested, and nothing here retries
                    // it.
                    MobySdk.login(false);
                }
            }

            @Override
            public void onLogin(int code, String userId)
            {
                Log.d("Unity", "onLogin " + code + " " + userId);
            }

            @Override
            public void onPay(int code)
            {
                Log.d("Unity", "onPay " + code);
            }
        }, Locale.getDefault().getLanguage(), debug);
    }
}
