// Stand-in for Google Play Services' scope utility: the URIs of a set of scopes.
package com.google.android.gms.common.util;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeUtil
{
    private ScopeUtil()
    {
    }

    public static String[] toScopeStrings(Set<Scope> scopes)
    {
        String[] uris = new String[scopes.size()];
        int i = 0;
        for (Scope scope : scopes) uris[i++] = scope.getScopeUri();
        return uris;
    }
}
