// Stand-in for Google Play Services' GooglePlayServicesNotAvailableException.
package com.google.android.gms.common;

/**
 * The code lives only in the message; Play Services also keeps it in errorCode.
 */
public final class GooglePlayServicesNotAvailableException extends Exception
{
    public GooglePlayServicesNotAvailableException(int errorCode)
    {
        super("Google Play services not available: " + errorCode);
    }
}
