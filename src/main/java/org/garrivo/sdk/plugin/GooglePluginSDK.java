/*
 * Connects Google Plus sign-in and AppsFlyer tracking to the plugin interface. init fetches the
 * advertising id on a background thread, passes device ids to AppsFlyer, starts tracking with the
 * "appflyerId" param and builds a GoogleApiClient that uses this object as its listener. login
 * stores the callback and connects the client. The client answers with onConnected, which reports
 * the profile, or onConnectionFailed, which may launch a resolution activity; that activity's
 * result comes back through onActivityResult and triggers a reconnect. init must run before login,
 * because apiClient is built in init.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePluginSDK extends BaseSocialSDK implements ConnectionCallbacks
, OnConnectionFailedListener{
    private GoogleApiClient apiClient = null;
    /**
     * Holds the last failure so that resolveSignInError can start its resolution.
     */
    private ConnectionResult connectionResult;
    /**
     * True from the moment a resolution activity is launched until its result arrives or the
     * launch fails; while it is true, new failures start no second resolution.
     */
    private boolean intentInProgress = false;
    /**
     * Identifies the resolution's result in onActivityResult, because PluginManager forwards every
     * activity result to every plugin.
     */
    private final int requestCode = 1000;
    /**
     * Written by the background thread in init, so it stays "" until that fetch finishes, and for
     * good if the fetch fails.
     */
    private String gaid = "";

    /**
     * The activity passed to login; it hosts the resolution UI, while activity (from init) is used
     * for tracking and error dialogs.
     */
    private Activity loginActivity = null;

    /**
     * Clearing the default account before disconnecting makes the next connect ask for an account
     * again.
     */
    private void signOut() {
        if (apiClient.isConnected()) {
            Plus.AccountApi.clearDefaultAccount(apiClient);
            apiClient.disconnect();
        }
    }

    /**
     * Method to resolve any signin errors
     * */
    private void resolveSignInError() {

        if (connectionResult.hasResolution()) {
            try {
                System.out.println("Gp resolveSignInError");
                intentInProgress = true;
                // The resolution result returns through onActivityResult with requestCode.
                connectionResult.startResolutionForResult(loginActivity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                System.out.println("Gp resolveSignInError mIntentInProgress = false");
                // If the launch fails, the flag is reset and the client reconnects, which leads
                // back to onConnectionFailed with a fresh result.
                intentInProgress = false;
                apiClient.connect();
            }
        }
    }

    @Override
    public String getAppsFlyerId() {
        // Uses the activity from init, so this needs init to have run.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(activity);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        System.err.println("Gp onConnectionSuspended ");
        // After a suspension the client reconnects, and the outcome is reported again through
        // onConnected or onConnectionFailed.
        apiClient.connect();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data){

        System.err.println("Gp onActivityResult:" + requestCode + " " + resultCode);
        // Results with other request codes belong to other plugins and are ignored.
        if(requestCode != this.requestCode)
            return ;

        System.err.println("Gp onActivityResult ");
        if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled resolution is reported as code 1, not 2.
            callback.onResult(1, "login cancel");
        } else {
            // Otherwise the client reconnects, which now normally ends in onConnected.
            apiClient.connect();
        }

        // The flag is cleared on both paths so that a later failure can start a new resolution.
        intentInProgress = false;
    }

    @Override
    public void init(Activity activity,Map<String,String> params)
    {
        this.activity = activity;
        // fetch the advertising id off the main thread
        new Thread(new Runnable(){

            @Override
            public void run() {
                try{
                    // This call blocks, which is why it runs on a separate thread; each failure is
                    // only printed and leaves gaid as "".
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GooglePluginSDK.this.activity);
                    // Written from this thread and read by getGaid on others, so callers can see
                    // "" until the fetch completes.
                    gaid = adInfo.getId();
                    System.out.println("gaid "+ gaid);
                }
                catch( IllegalStateException e)
                {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        // A SecurityException, for example from a missing phone-state permission, skips the
        // remaining device ids silently so that tracking still starts below.
        try {
            String androidId = Settings.System.getString(this.activity.getContentResolver(),
                    "android_id");
            AppsFlyerLib.getInstance().setAndroidIdData(androidId);
            TelephonyManager tm = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
            AppsFlyerLib.getInstance().setImeiData(tm.getDeviceId());
        }
        catch(SecurityException e)
        {

        }


        // params must contain "appflyerId"; PluginManager.initGoogle supplies it.
        AppsFlyerLib.getInstance().startTracking(this.activity.getApplication(), params.get("appflyerId"));
        AppsFlyerLib.getInstance().trackEvent(this.activity, "af_init", null);

        // The client is only built here; nothing connects until login calls connect.
        apiClient = new GoogleApiClient.Builder(this.activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN).build();

        System.err.println("GoogleApiClient end");
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        System.err.println("Gp onConnected ");
        try {

            // If there is no current person, the login fails with code 1. Otherwise the Plus
            // person id is sent as the id argument and the account name (email) as the verify
            // argument.
            if (Plus.PeopleApi.getCurrentPerson(apiClient) != null) {
                Person currentPerson = Plus.PeopleApi.getCurrentPerson(apiClient);
                String email = Plus.AccountApi.getAccountName(apiClient);
                String token = currentPerson.getId();
                callback.onResultDetailed(0,token,email);
            } else {
                callback.onResult(1, "login failed");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            // Any exception from the Plus calls is reported as code 1 with its message.
            callback.onResult(1, e.getLocalizedMessage());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        System.err.println(String.format("Gp onConnectionFailed %d %s",
                connectionResult.getErrorCode(),
                connectionResult.getErrorMessage()));

        // SIGN_IN_REQUIRED, and any other error with a resolution, is resolved below
        if(ConnectionResult.SIGN_IN_REQUIRED!=connectionResult.getErrorCode() && !connectionResult.hasResolution())
        {
            // Reached only when there is no resolution and the code is not SIGN_IN_REQUIRED; in
            // that case the error dialog below is shown as well.
            callback.onResult(1,connectionResult.getErrorMessage());
        }


        if (!connectionResult.hasResolution()) {

            System.out.println("Gp !result.hasResolution()");
            // With no resolution, a Play Services error dialog is shown on the init activity and
            // nothing is retried.
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(),activity,0).show();
            return;
        }

        // While a resolution is open, further failures are ignored; its result will trigger the
        // reconnect.
        if (!intentInProgress) {
            // Store the ConnectionResult for later usage
            this.connectionResult = connectionResult;
            resolveSignInError();
        }
    }

    @Override
    public void trackEvent(String eventName,String param)
    {
        // activity is null until init has run.
        if(activity==null)
        {
            System.err.println("GpPluginSDK m_activity is null!!!");
            return ;
        }


        // Shared by all branches: "login" sends it empty as af_login, "purchase" fills the af_
        // keys, and any other event copies param into it.
        Map<String, Object> eventValue = new HashMap<String, Object>();

        if(eventName.equalsIgnoreCase("login")) {
            AppsFlyerLib.getInstance().trackEvent(activity.getApplicationContext(), "af_login",
                    eventValue);
            return ;
        }

        if(eventName.equalsIgnoreCase("purchase")) {

            try {
                JSONObject obj = new JSONObject(param);
                // param needs money, paytype and billno. For example
                // {"money":4.99,"paytype":"google","billno":"A1"} becomes af_revenue 4.99,
                // af_content_type "google" and af_content_id "A1", in USD. If any key is missing,
                // the exception is printed and no event is sent.
                eventValue.put("af_revenue", obj.getDouble("money"));
                eventValue.put("af_content_type", obj.get("paytype"));
                eventValue.put("af_content_id", obj.get("billno"));
                eventValue.put("af_currency", "USD");

                AppsFlyerLib.getInstance().trackEvent(activity,"af_purchase", eventValue);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return;
        }

        try {
            // An empty param sends the event with an empty map; otherwise each JSON key is copied
            // with its value read as a string.
            if (!param.isEmpty()) {
                JSONObject obj = new JSONObject(param);
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    eventValue.put(key, obj.getString(key));

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a parse error, so the event is sent with whatever keys were copied
        // before the failure.
        AppsFlyerLib.getInstance().trackEvent(activity,eventName,eventValue);
    }
    @Override
    public void login(final PluginCallback callback, Activity activity) {

        // Both values are kept for the asynchronous connection callbacks and the resolution
        // launch.
        this.callback = callback;
        loginActivity = activity;


        // A client that is already connected is signed out and disconnected, so the connect below
        // runs the full account flow again.
        if (apiClient.isConnected()) {
            System.err.println("sdk_login isConnected");
            signOut();
        }

        // apiClient must have been built by init; the result arrives in onConnected or
        // onConnectionFailed.
        apiClient.connect();
    }

    public String getGaid() {
        return gaid;
    }

}
