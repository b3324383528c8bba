// Stand-in for Google Play Services' ConnectionResult: an error code and, when the user can fix the
// error, a resolution intent started for a result.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;

public final class ConnectionResult
{
    public static final int SIGN_IN_REQUIRED = 4;

    public final int errorCode;
    private final Intent resolution;

    public ConnectionResult(int errorCode, Intent resolution)
    {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMessage()
    {
        return "error " + errorCode;
    }

    public boolean hasResolution()
    {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
    {
        if (!hasResolution()) return;
        try {
            // Starts the resolution as a plain Intent with startActivityForResult, whereas Play
            // services holds a PendingIntent and starts its IntentSender.
            activity.startActivityForResult(resolution, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new IntentSender.SendIntentException(e);
        }
    }
}
