// Stand-in for Facebook's ShareDialog: the project registers its share callback and never shares.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    /**
     * Ignores its arguments here, so the share callback is never called.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback,
            int requestCode) {
    }
}
