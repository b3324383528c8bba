// Stand-in for Google Play Services' ClientSettings: the account a client signs in with and the scopes
// it asks for.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClientSettings
{
    // Stands in when the device has no account to sign in with.
    private static final Account DEFAULT_ACCOUNT = new Account("<<default account>>", "com.google");

    private final Account account;
    private final Set<Scope> scopes;

    public ClientSettings(Account account, Set<Scope> scopes)
    {
        this.account = account;
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }

    // The chosen account, or the default placeholder when there is none.
    public Account getAccountOrDefault()
    {
        return account != null ? account : DEFAULT_ACCOUNT;
    }

    // The requested scopes.
    public Set<Scope> getRequiredScopes()
    {
        return scopes;
    }
}
