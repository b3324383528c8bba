// Stand-in for Google Play Services' GooglePlayServicesNotAvailableException.
package com.google.android.gms.common;

public final class d extends Exception
{
    public d(int errorCode)
    {
        super("Google Play services not available: " + errorCode);
    }
}
