/*
 * HTTP callback that never shows or hides a progress dialog and ignores failures, but still
 * delivers the response body to handleResponse on the UI thread. handleResponse is empty here, so
 * only a subclass override acts on the body.
 */
package org.garrivo.sdk.callbacks;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.garrivo.sdk.ActionType;
import org.garrivo.sdk.MobySdk;

public class SilentHttpCallback extends HttpCallback {
    /**
     * Gets Action_None from the base constructor through the overridden setActionType. This field
     * has no initializer to overwrite it, and the base actionType field stays null.
     */
    protected ActionType silentActionType;

    public SilentHttpCallback(String tag) {
        super(tag, false);
    }

    @Override
    public void handleResponse(String resp) {
    }

    /**
     * Failures are dropped: no toast and no log.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        Activity activity = MobySdk.getCurrentActivity();
        if (activity == null)
            activity = MobySdk.getMainActivity();
        // Same threading as the base onResponse: the body is read on the calling thread, and
        // handling runs on the UI thread of the current or main activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleResponse(body);
            }
        });
    }

    @Override
    protected void setActionType(ActionType action) {
        silentActionType = action;
    }
}
