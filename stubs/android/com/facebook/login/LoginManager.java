// Stand-in for Facebook's LoginManager: signs in with the device's "com.facebook.auth.login" account,
// or, with none, through the system account chooser (answered in CallbackManager.onActivityResult).
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

public class LoginManager {
    static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    static final int LOGIN_REQUEST_CODE = 64206;

    private static LoginManager instance = null;

    private FacebookCallback<LoginResult> callback = null;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        onLoginResult(resultCode, data);
                        return true;
                    }
                });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Unlike Facebook, the permissions are ignored and no Facebook screen opens; the first device
     * account of this type signs in at once, and its success is posted to the main Looper.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Account[] accounts = AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length > 0) {
            final LoginResult result = signIn(accounts[0].name);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            });
            return;
        }
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[] {ACCOUNT_TYPE},
                null, null, null, null);
        try {
            activity.startActivityForResult(chooser, LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException("Log in attempt failed: " + e.getMessage()));
            }
        }
    }

    private void onLoginResult(int resultCode, Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String type = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        // Any other outcome counts as a cancel here rather than an error, including an account of
        // another type or a missing name.
        if (resultCode == Activity.RESULT_OK && name != null && !name.isEmpty()
                && (type == null || type.equals(ACCOUNT_TYPE))) {
            LoginResult result = signIn(name);
            if (callback != null) {
                callback.onSuccess(result);
            }
        } else if (callback != null) {
            callback.onCancel();
        }
    }

    private static LoginResult signIn(String accountName) {
        AccessToken token = new AccessToken(accountName);
        AccessToken.setCurrentAccessToken(token);
        return new LoginResult(token);
    }
}
