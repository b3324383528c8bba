package com.google.firebase.a;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.ag;

import java.util.Arrays;

public final class d
{
    private String token;

    public d(@Nullable String str)
    {
        this.token = str;
    }

    @Override
    public final boolean equals(Object o)
    {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(o instanceof d)) return false;
        d other = (d) o;
        return ag.a(this.token, other.token);
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the token, matching equals; a null token hashes without throwing.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString()
    {
        return ag.a(this).a("token", this.token)
                .toString();
    }
}
