/*
 * A deprecated interface whose getAccountName carries a RequiresPermission annotation for
 * GET_ACCOUNTS, so lint can flag callers that lack it; clearDefaultAccount has no such annotation.
 */
package com.google.android.gms.plus;

import android.support.annotation.RequiresPermission;

/**
 * Both methods take the client as their only argument, so the interface keeps no state of its own.
 */
@Deprecated
public interface Account
{
    @Deprecated
    public void clearDefaultAccount(com.google.android.gms.common.api.GoogleApiClient client);

    /**
     * Returns the account name of the account on the default channel.
     */
    @Deprecated
    @RequiresPermission("android.permission.GET_ACCOUNTS")
    public String getAccountName(com.google.android.gms.common.api.GoogleApiClient client);
}
