// Stand-in for Google+'s PlusSession: what a Plus client signs in with (account, scopes, actions, packages).
package com.google.android.gms.plus.internal;

public final class zzn
{
    private final String accountName;
    private final String[] scopes;
    private final String[] visibleActions;
    private final String[] requiredFeatures;
    private final String packageForAuth;
    private final String callingPackage;
    private final String applicationName;
    private final PlusCommonExtras extras;

    public zzn(String accountName, String[] scopes, String[] visibleActions, String[] requiredFeatures,
            String packageForAuth, String callingPackage, String applicationName, PlusCommonExtras extras)
    {
        this.accountName = accountName;
        this.scopes = scopes;
        this.visibleActions = visibleActions;
        this.requiredFeatures = requiredFeatures;
        this.packageForAuth = packageForAuth;
        this.callingPackage = callingPackage;
        this.applicationName = applicationName;
        this.extras = extras;
    }

    public String getAccountName()
    {
        return accountName;
    }
}
