/*
 * Base OkHttp callback for SDK requests. The one-argument constructor shows a loading dialog. On
 * success the body is read and the subclass's handleResponse runs on the UI thread; on failure the
 * dialog is hidden and a network error is toasted. Subclasses implement only handleResponse, and
 * the tag is kept for logging.
 */
package org.garrivo.sdk.callbacks;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.garrivo.sdk.ActionType;
import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.Resources2;
import org.garrivo.sdk.SdkUtils;

public abstract class HttpCallback implements Callback {
    protected ActionType actionType;
    private String tag = null;
    /**
     * Decides whether onResponse hides the progress dialog.
     */
    private boolean showLoading = true;

    public HttpCallback(String tag) {
        this.tag = tag;
        showLoading = true;
        setActionType(ActionType.Action_None);
        // Progress is shown through the main activity's UI thread, so the constructor can run on
        // any thread.
        MobySdk.getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobySdk.showProgress("", MobySdk.getMainActivity().getString(Resources2.Strings.lblLoading));
            }
        });
    }

    /**
     * This constructor never shows the dialog; showLoading only decides whether onResponse hides it.
     */
    public HttpCallback(String tag, boolean showLoading) {
        this.tag = tag;
        setActionType(ActionType.Action_None);
        this.showLoading = showLoading;
    }

    public abstract void handleResponse(String resp);

    @Override
    public void onFailure(Call call, IOException e) {
        MobySdk.getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobySdk.hideProgress();
                SdkUtils.showToast(MobySdk.getMainActivity().getString(Resources2.Strings.err_1003));
            }
        });
        // Logs only the part of the tag before the first '?'; for example, "login?u=a" logs
        // "login".
        System.out.println("HttpCallback onFailure " + tag.split("\\?")[0] + " error " + e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body is read here on OkHttp's callback thread, before switching threads; a
        // response body can be consumed only once.
        final String body = response.body().string();
        // Falls back to the main activity when no current activity is set.
        Activity activity = MobySdk.getCurrentActivity();
        if (activity == null)
            activity = MobySdk.getMainActivity();
        System.out.println("onResponse: response received");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is hidden before handleResponse runs.
                if (showLoading)
                    MobySdk.hideProgress();
                handleResponse(body);
            }
        });
    }

    protected void setActionType(ActionType action) {
        this.actionType = action;
    }
}
