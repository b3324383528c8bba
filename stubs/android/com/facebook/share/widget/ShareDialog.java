// Stand-in for Facebook's ShareDialog: keeps the share callback registered for its request code.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public class ShareDialog {
    private final Activity activity;
    private CallbackManager callbackManager = null;
    private FacebookCallback<Sharer.Result> callback = null;
    private int requestCode = 0;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback,
            int requestCode) {
        this.callbackManager = callbackManager;
        this.callback = callback;
        this.requestCode = requestCode;
    }
}
