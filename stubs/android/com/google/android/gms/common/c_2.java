// Stand-in for Google Play Services' GooglePlayServicesRepairableException: Play services are there
// but the user has to repair them.
package com.google.android.gms.common;

public class c_2 extends Exception
{
    public c_2(int errorCode, String message)
    {
        super(message + " (" + errorCode + ")");
    }
}
