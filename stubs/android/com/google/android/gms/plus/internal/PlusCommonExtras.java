// Stand-in for Google+'s PlusCommonExtras: extras sent with a Plus session; it carries nothing here.
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras
{
    public PlusCommonExtras()
    {
    }
}
