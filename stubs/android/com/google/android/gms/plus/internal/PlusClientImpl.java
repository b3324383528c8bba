// Stand-in for Google+'s PlusClient: connects on its Looper. When the session's account is one of the
// device's "com.google" accounts it is signed in (onConnected); otherwise the connection fails with
// SIGN_IN_REQUIRED and a resolution that opens the system's account chooser.
package com.google.android.gms.plus.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.plus.model.people.Person;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PlusClientImpl implements com.google.android.gms.common.api.Api.Client
{
    private static final String ACCOUNT_TYPE = "com.google";

    private final Context context;
    private final Handler handler;
    private final GoogleApiClient.ConnectionCallbacks callbacks;
    private final GoogleApiClient.OnConnectionFailedListener failedListener;
    private String accountName;
    private boolean connected;

    public PlusClientImpl(Context context, Looper looper, ClientSettings settings, PlusSession session,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
    {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.accountName = session.getAccountName();
    }

    @Override
    public void connect()
    {
        if (connected) return;
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                finishConnect();
            }
        });
    }

    private void finishConnect()
    {
        if (accountName != null && isDeviceAccount(accountName)) {
            connected = true;
            callbacks.onConnected(null);
        } else {
            // Play services resolves SIGN_IN_REQUIRED with a PendingIntent to its own sign-in
            // screen, while here it is an Intent for the system account chooser.
            Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE},
                    null, null, null, null);
            failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, chooser));
        }
    }

    private boolean isDeviceAccount(String name)
    {
        for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(name)) return true;
        }
        return false;
    }

    @Override
    public void disconnect()
    {
        handler.removeCallbacksAndMessages(null);
        connected = false;
    }

    @Override
    public boolean isConnected()
    {
        return connected;
    }

    public String getAccountName()
    {
        return connected ? accountName : null;
    }

    // Forgets the account; the next connect() of the GoogleApiClient chooses one again.
    public void clearDefaultAccount()
    {
        accountName = null;
    }

    public Person getCurrentPerson()
    {
        if (!connected || accountName == null) return null;
        // Google+ returns the profile's own id, while here the id comes from the account name, so
        // the same account always gets the same id.
        return new SignedInPerson(personId(accountName));
    }

    // The md5 of the account name, in hex.
    private static String personId(String name)
    {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static final class SignedInPerson implements Person
    {
        private final String id;

        SignedInPerson(String id)
        {
            this.id = id;
        }

        @Override
        public String getId()
        {
            return id;
        }
    }
}
