/*
 * Holds three static strings that stay empty until init runs. init then fills them from the main
 * activity's string resources: the version always, plus a base and point URL pair chosen first by
 * debug mode and then by language.
 */
package org.garrivo.sdk;

import android.app.Activity;

/**
 * Server addresses and SDK version, read from the string resources by init().
 */
public class SdkConfig {
	public static String baseUrl = "";
	public static String pointUrl = "";
	public static String version = "";

	/**
	 * Debug mode uses the dev servers; otherwise "zh" uses the Chinese servers and any other
	 * language the English ones. MobySdk.init sets the language before calling this.
	 */
	public static void init() {
		Activity activity = MobySdk.getMainActivity();
		version = activity.getString(Resources2.Strings.SDKVersion);
		if (MobySdk.isDebugMode()) {
			baseUrl = activity.getString(Resources2.Strings.mgUrl_dev);
			pointUrl = activity.getString(Resources2.Strings.mgPointUrl_dev);
		} else if (MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			baseUrl = activity.getString(Resources2.Strings.mgsdkurl_cn);
			pointUrl = activity.getString(Resources2.Strings.mgPointUrl_cn);
		} else {
			baseUrl = activity.getString(Resources2.Strings.mgsdkurl_en);
			pointUrl = activity.getString(Resources2.Strings.mgPointUrl_en);
		}
	}
}
