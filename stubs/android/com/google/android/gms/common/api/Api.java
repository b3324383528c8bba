// Stand-in for Google Play Services' Api<O>: a named API whose client builder makes the client
// that GoogleApiClient connects.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The name is dropped here, while Play Services' Api keeps it for getName.
 */
public final class Api<O>
{
    private final AbstractClientBuilder builder;

    public Api(String name, AbstractClientBuilder builder)
    {
        this.builder = builder;
    }

    AbstractClientBuilder getBuilder()
    {
        return builder;
    }

    public abstract static class AbstractClientBuilder
    {
        public abstract int getPriority();

        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }

    public interface Client
    {
        void connect();

        void disconnect();

        boolean isConnected();
    }
}
