// Stand-in for Google Play Services' GoogleApiClient: connect() builds each added Api's client through
// that Api's builder, with the device's first "com.google" account (or a placeholder when there is none),
// and connects it; the clients answer the registered callbacks and listeners.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient
{
    public interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder
    {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();
        private final Set<Scope> scopes = new LinkedHashSet<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context)
        {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener)
        {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
        {
            failedListeners.add(listener);
            return this;
        }

        /**
         * Only the option-less addApi exists here, while Play services also has addApi(api,
         * options); every client is built with null options.
         */
        public Builder addApi(Api<?> api)
        {
            apis.add(api);
            return this;
        }

        public Builder addScope(Scope scope)
        {
            scopes.add(scope);
            return this;
        }

        public GoogleApiClient build()
        {
            return new GoogleApiClient(this);
        }
    }

    private final Context context;
    private final List<Api<?>> apis;
    private final Set<Scope> scopes;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final Map<Api<?>, Api.Client> clients = new LinkedHashMap<>();

    // The clients answer these, which pass each answer on to every registered callback or listener.
    private final ConnectionCallbacks callbacksDispatcher = new ConnectionCallbacks()
    {
        @Override
        public void onConnected(Bundle connectionHint)
        {
            for (ConnectionCallbacks c : new ArrayList<>(callbacks)) c.onConnected(connectionHint);
        }

        @Override
        public void onConnectionSuspended(int cause)
        {
            for (ConnectionCallbacks c : new ArrayList<>(callbacks)) c.onConnectionSuspended(cause);
        }
    };

    private final OnConnectionFailedListener failedDispatcher = new OnConnectionFailedListener()
    {
        @Override
        public void onConnectionFailed(ConnectionResult result)
        {
            for (OnConnectionFailedListener l : new ArrayList<>(failedListeners)) l.onConnectionFailed(result);
        }
    };

    private GoogleApiClient(Builder builder)
    {
        this.context = builder.context;
        this.apis = new ArrayList<>(builder.apis);
        this.scopes = new LinkedHashSet<>(builder.scopes);
        this.callbacks = new ArrayList<>(builder.callbacks);
        this.failedListeners = new ArrayList<>(builder.failedListeners);
    }

    public void connect()
    {
        if (isConnected()) return;
        // Drops any earlier attempt, then builds fresh clients so the account is chosen again.
        disconnect();
        clients.clear();
        // Play services uses the account set with Builder.setAccountName, or its saved default,
        // while here it is the device's first "com.google" account.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        ClientSettings settings = new ClientSettings(accounts.length > 0 ? accounts[0] : null, scopes);
        for (Api<?> api : apis) {
            clients.put(api, api.getBuilder().buildClient(context, context.getMainLooper(), settings, null,
                    callbacksDispatcher, failedDispatcher));
        }
        for (Api.Client client : clients.values()) client.connect();
    }

    public void disconnect()
    {
        for (Api.Client client : clients.values()) client.disconnect();
    }

    public boolean isConnected()
    {
        if (clients.isEmpty()) return false;
        for (Api.Client client : clients.values()) {
            if (!client.isConnected()) return false;
        }
        return true;
    }

    // The client built for an Api by the last connect(), or null; lets the Api's entry points reach it.
    public Api.Client getClient(Api<?> api)
    {
        return clients.get(api);
    }
}
