/*
 * Reads a string from the application's manifest meta-data and returns "" instead of null on any
 * failure.
 */
package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtil {

    public static String getMetaData(Activity activity, String key)
    {
        String result;
        // With no activity there is no package to query.
        if(activity==null)
            return "";

        try {
            ApplicationInfo appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);

            result = "";

            try {
                // If the app declares no meta-data, metaData is null; the resulting exception is
                // caught and "" is returned. A missing key or a non-string value yields null,
                // which also becomes "".
                result = appInfo.metaData.getString(key);
                if(result==null)
                    result = "";

            }
            catch (Exception e)
            {
                e.printStackTrace();
                result = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
}
