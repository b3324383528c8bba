// Stand-in for Google Play Services' GooglePlayServicesRepairableException: Play services are there
// but the user has to repair them.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception
{
    public GooglePlayServicesRepairableException(int errorCode, String message)
    {
        // Unlike Play services, this keeps no getConnectionStatusCode() and no repair Intent.
        super(message + " (" + errorCode + ")");
    }
}
