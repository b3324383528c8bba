package org.garrivo.sdk.plugin;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtil {

    public static String getMetaData(Activity activity, String key)
    {
        String result;
        if(activity==null)
            return new String("");

        try {
            ApplicationInfo appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);

            result = new String("");

            try {
                result = appInfo.metaData.getString(key);
                if(result==null)
                    result = new String("");

            }
            catch (Exception e)
            {
                e.printStackTrace();
                result = new String("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new String("");
        }

        return result;
    }
}
