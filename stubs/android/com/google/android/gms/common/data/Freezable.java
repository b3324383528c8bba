// Stand-in for Google Play Services' data Freezable<T>: a marker interface that Person extends; no members are called.
package com.google.android.gms.common.data;

/**
 * Lacks Play services' freeze() and isDataValid().
 */
public interface Freezable<T>
{
}
