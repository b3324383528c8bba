// Stand-in for Google Play Services' Api<O>: a named API whose client builder (b_2) makes the client (f)
// that GoogleApiClient connects.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.bh;

public final class a_2<O>
{
    private final b_2 builder;

    public a_2(String name, b_2 builder)
    {
        this.builder = builder;
    }

    b_2 getBuilder()
    {
        return builder;
    }

    // The client builder.
    public abstract static class b_2
    {
        // Priority of the API.
        public abstract int a();

        public abstract f a(Context context, Looper looper, bh settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }

    // The client of an API.
    public interface f
    {
        void connect();

        void disconnect();

        boolean isConnected();
    }
}
