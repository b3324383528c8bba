/*
 * Connects the Facebook SDK to the plugin interface. init sets up the SDK, an app events logger
 * and one shared CallbackManager, and both the login manager and the share dialog report through
 * that manager. login starts a read-permission login. On success, loginCallback sends a Graph "me"
 * request and passes the profile's token_for_business and id to the stored PluginCallback. The
 * host must forward onActivityResult, or neither the login nor the share flow can finish.
 * trackEvent maps "purchase" and "login" to Facebook app events.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookPluginSDK extends BaseSocialSDK {


    /**
     * These are static, so all instances share them and each init call replaces them.
     */
    private static AppEventsLogger appEventsLogger = null;
    private static CallbackManager callbackManager = null;
    private static ShareDialog shareDialog = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // callbackManager stays null until init runs, so results that arrive earlier are dropped.
        if(callbackManager!=null)
            callbackManager.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void init(Activity activity,Map<String,String> params) {
        this.activity = activity;

        // The SDK is initialised before the logger and the callback manager are created from it.
        FacebookSdk.sdkInitialize(activity);
        AppEventsLogger.activateApp(activity.getApplication());
        appEventsLogger = AppEventsLogger.newLogger(activity);
        // The manager must exist before the registrations below, because login and share results
        // are both routed through it.
        callbackManager = CallbackManager.Factory.create();

        //登录
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback);


        appEventsLogger.logEvent("af_init");

        // The share dialog registers on the same manager, so one onActivityResult forward serves
        // both flows.
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, shareCallback,0x3eb);
    }

    @Override
    public void trackEvent(String eventName,String param) {
        // param must be JSON with a numeric "money" field, and the currency is always USD; for
        // example {"money":4.99} logs a purchase of 4.99 USD. If the JSON is malformed or has no
        // money field, the exception is only printed and nothing is logged.
        if(eventName.equalsIgnoreCase("purchase"))
        {
            try {
                JSONObject json = new JSONObject(param);
                BigDecimal revenue = new BigDecimal(json.getDouble("money"));
                Currency currency = Currency.getInstance("USD");
                appEventsLogger.logPurchase(revenue, currency);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This check is separate from the purchase check, but a name can match only one of the
        // two.
        if(eventName.equalsIgnoreCase("login"))
        {
            appEventsLogger.logEvent("af_login");
        }
    }

    @Override
    public void login(final PluginCallback callback, final Activity activity) {
        // The callback is kept on the instance because loginCallback and shareCallback both read
        // this field later, so each login also redirects share results.
        this.callback = callback;
        // log out first so that another account can be chosen
        if(AccessToken.getCurrentAccessToken()!=null)
        {
            System.err.println("sdk_login switch other account");
            // If a token already exists, logging out first makes the next login show account
            // selection instead of reusing the session.
            LoginManager.getInstance().logOut();
        }
        System.err.println("sdk_login logInWithReadPermissions");

        // The result arrives later through callbackManager and loginCallback, not from this call.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile","email"));

    }

    /**
     * This field is initialised when the object is constructed, before init registers it with the
     * LoginManager.
     */
    public FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // Success is not reported directly; a Graph request is made first for the fields set
            // below, and its completion reports the result.
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(
                                JSONObject object,
                                GraphResponse response) {
                            // no profile came back, e.g. the request failed
                            if (object == null) {
                                // Result codes used across these plugins: 0 means success, 1 means
                                // failure and 2 means cancel.
                                callback.onResult(1, "login failed");
                                return;
                            }
                            System.err.println("onCompleted begin--------");
                            System.err.println("onCompleted " + object.toString());
                            System.err.println("onCompleted end--------");

                            try {
                                // getString throws if a field is missing, so a profile without
                                // token_for_business ends in the catch below as code 1 with the
                                // exception message.
                                String token = object.getString("token_for_business");
                                String uid = object.getString("id");
                                // The business token is passed as the id argument and the Facebook
                                // user id as the verify argument.
                                callback.onResultDetailed(0, token,uid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onResult(1, e.getLocalizedMessage());
                            }
                        }
                    });
            Bundle parameters = new Bundle();
            // The field list must name token_for_business and id, because the completion handler
            // reads both.
            parameters.putString("fields", "id,name,email,token_for_business");
            request.setParameters(parameters);
            // The request runs asynchronously, so onCompleted fires after login has already
            // returned.
            request.executeAsync();
        }
        @Override
        public void onCancel() {
            System.err.println("sdk_login onCancel");
            callback.onResult(2,"cancel login");
        }
        @Override
        public void onError(FacebookException exception) {
            System.err.println("sdk_login onError");
            callback.onResult(1,exception.getLocalizedMessage());
        }
    };

    /**
     * Reports through the same callback field, so share results go to the PluginCallback set by
     * the most recent login.
     */
    public FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            System.err.println("fb share onSuccess" );
            // On success the code is 0 and both detail strings are empty.
            callback.onResultDetailed(0, "","");
        }
        @Override
        public void onCancel() {
            callback.onResult(2, "");
            System.err.println("fb share onCancel");
        }
        @Override
        public void onError(FacebookException error) {
            System.err.println("fb share onError" + error.getMessage());
            callback.onResult(1, error.getMessage());
        }
    };

}
