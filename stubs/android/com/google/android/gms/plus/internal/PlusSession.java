// Stand-in for Google+'s PlusSession: the account a Plus client signs in with.
package com.google.android.gms.plus.internal;

public final class PlusSession
{
    private final String accountName;

    public PlusSession(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures,
            String packageForAuth, String callingPackage, String applicationName, PlusCommonExtras extras)
    {
        // Keeps only accountName, while Play services keeps the other arguments too.
        this.accountName = accountName;
    }

    public String getAccountName()
    {
        return accountName;
    }
}
