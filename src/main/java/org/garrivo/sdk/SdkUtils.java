/*
 * Static helpers for the SDK screens: toast and tip messages, device identifiers, and a password
 * confirmation check. Every helper reaches its activity through MobySdk, so a main activity must
 * already be set there before any call.
 */
package org.garrivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class SdkUtils {

	/**
	 * A short toast on the main activity. Callers are on the UI thread.
	 */
	public static void showToast(String msg) {
		Toast.makeText(MobySdk.getMainActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * A tip box with an OK button on the current screen, or on the main activity when there is
	 * none.
	 */
	public static void showTips(String msg) {
		Activity activity = MobySdk.getCurrentActivity();
		if (activity == null)
			activity = MobySdk.getMainActivity();
		new AlertDialog.Builder(activity)
				.setMessage(msg)
				.setPositiveButton(activity.getString(Resources2.Strings.ok), null)
				.show();
	}

	public static String getAndroidId() {
		String androidId = Settings.Secure.getString(MobySdk.getMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
		// A null id comes back as "", so callers never receive null.
		return androidId == null ? "" : androidId;
	}

	/**
	 * The telephony device id; empty without the phone-state permission or when there is none.
	 */
	public static String getImei() {
		try {
			TelephonyManager tm = (TelephonyManager) MobySdk.getMainActivity().getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = tm.getDeviceId();
			return deviceId == null ? "" : deviceId;
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * Returns 0 when the confirmation matches the password, 1 otherwise.
	 */
	public static int checkConfirmPassword(String password, String confirmPassword) {
		// password must be non-null, or equals throws; a null confirmation gives 1.
		return password.equals(confirmPassword) ? 0 : 1;
	}
}
