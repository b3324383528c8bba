/*
 * Holds one token string that may be null. Equality, hash and text form all depend on that token
 * alone, so two results with the same token, or with both tokens null, are equal and hash alike.
 */
package com.google.firebase.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class InternalTokenResult
{
    /**
     * Assigned only in the constructor, so equals and hashCode stay stable while a result sits in
     * a hash set.
     */
    private String token;

    public InternalTokenResult(@Nullable String token)
    {
        this.token = token;
    }

    @Override
    public final boolean equals(Object o)
    {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(o instanceof InternalTokenResult)) return false;
        InternalTokenResult other = (InternalTokenResult) o;
        return Objects.equal(this.token, other.token);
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
        return Objects.toStringHelper(this).add("token", this.token)
                .toString();
    }
}
