/*
 * Builds the Plus API client. getPriority reports a fixed 2. buildClient turns the client settings
 * and the optional PlusOptions into a PlusSession, then wraps that session, the context, the
 * looper and both connection listeners in a PlusClientImpl. The session's account name comes from
 * settings.getAccountOrDefault(), and its scope strings come from the required scopes.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.util.ScopeUtil;
import com.google.android.gms.plus.internal.PlusClientImpl;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;

final class PlusClientBuilder extends Api.AbstractClientBuilder
{
    @Override
    public final int getPriority()
    {
        return 2;
    }

    /**
     * The only field read from the options is visibleActions, which is copied into a String array;
     * toArray(new String[0]) sizes that array itself.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object optionsObject,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
    {
        // A null options object passes this cast; any other type throws ClassCastException here.
        Plus.PlusOptions options = (Plus.PlusOptions) optionsObject;
        // With no options given, default options are used, so callers may pass none.
        if (options == null) options = new Plus.PlusOptions();
        // The caller's package name fills two slots, and an empty array and null fill others, so
        // only the scopes vary with options.
        return new PlusClientImpl(context,
                looper, settings,
                new PlusSession(settings.getAccountOrDefault().name,
                        ScopeUtil.toScopeStrings(settings.getRequiredScopes()),
                        options.visibleActions.toArray(new String[0]),
                        new String[0],
                        context.getPackageName(),
                        context.getPackageName(),
                        null,
                        new PlusCommonExtras()),
                callbacks,
                failedListener);
    }
}
