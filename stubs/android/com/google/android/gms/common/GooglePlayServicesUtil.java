// Stand-in for Google Play Services' GooglePlayServicesUtil: the error dialog is a plain AlertDialog
// that names the error.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GooglePlayServicesUtil
{
    private GooglePlayServicesUtil()
    {
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode)
    {
        // requestCode is ignored, whereas Play services' dialog starts its repair with it.
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("Google Play services error: " + new ConnectionResult(errorCode, null).getErrorMessage())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
