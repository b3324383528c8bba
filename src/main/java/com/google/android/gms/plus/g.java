package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.bh;
import com.google.android.gms.common.util.v;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzn;

final class g extends com.google.android.gms.common.api.a_2.b_2
{
    @Override
    public final int a()
    {
        return 2;
    }

    @Override
    public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper, bh settings, Object optionsObject,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener)
    {
        // A null options object passes this cast; any other type throws ClassCastException here.
        c_2.a_2 options = (c_2.a_2) optionsObject;
        // With no options given, default options are used, so callers may pass none.
        if (options == null) options = new c_2.a_2();
        // The caller's package name fills two slots, and an empty array and null fill others, so
        // only the scopes vary with options.
        return new com.google.android.gms.plus.internal.e(context,
                looper, settings,
                new zzn(settings.c().name,
                        v.a(settings.e()),
                        options.a.toArray(new String[0]),
                        new String[0],
                        context.getPackageName(),
                        context.getPackageName(),
                        null,
                        new PlusCommonExtras()),
                callbacks,
                failedListener);
    }
}
