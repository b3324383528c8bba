/*
 * Static facade that keeps SDK-wide state in static fields shared by every caller: user, secret,
 * token, language, activities and one progress dialog. init must run first with a non-null
 * activity. It stores that activity and the listener, sets the language, starts the config, plugin
 * and pay managers, reads the app's version code, reloads the saved users and asks the server for
 * common info. login, switchAccount and bindAccount either report an active user through the
 * listener or open LoginActivity for result with flag 0, 1 or 2. setCurrentActivity prepares a
 * hidden dialog that showProgress and hideProgress toggle.
 */
package org.garrivo.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.garrivo.sdk.activities.LoginActivity;
import org.garrivo.sdk.plugin.PayManager;
import org.garrivo.sdk.plugin.PluginManager;

public class MobySdk {
	
	private static String userId = "";
	private static String appSecret = "YOUR_APP_SECRET";
	private static String userName = "";
	private static String sessionToken = "";
	private static String language = "en";
	private static SdkCallback loginListener = null;
	private static ProgressDialog progressDialog = null;
	private static boolean debugMode = false;
	private static String versionCode = "";
	private static Activity mainActivity = null;
	protected static Activity currentActivity = null;
	
	/**
	 * Returns 0 on success and 101 for a null activity. In the 101 case mainActivity (null) and
	 * debugMode are still stored, but nothing else is set up. The listener and language are set
	 * before the managers start, and setLanguage reads mainActivity, so the assignment above must
	 * come first.
	 */
	public static int init(Activity activity, SdkCallback loginListener, String language, boolean debugOn){
		mainActivity = activity;
		
		debugMode = debugOn;
		
		int ret = 0;
		if(mainActivity == null){
			ret = 101;
		}
		else{
			MobySdk.setLoginListener(loginListener);
			
			// "zh" in any case switches resources to Chinese; any other value switches them to
			// English.
			setLanguage(language);
			
			SdkConfig.init();
			PluginManager.init(activity);
			PayManager.init(activity, debugMode);
			
			try {
				// If the package lookup throws, versionCode keeps its earlier value ("" on first
				// run) and init still returns 0.
				PackageInfo packageInfo = MobySdk.getMainActivity().getPackageManager().getPackageInfo(MobySdk.getMainActivity().getPackageName(), 0);
				MobySdk.versionCode = packageInfo.versionCode + "";
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			UserManager.getInstance().reloadUserList();
			
			ServerApi.getInstance().requestCommonInfo();
		}
		
		return ret;
	}

	private static int setLoginListener(SdkCallback loginListener){
		int ret = 0;
		MobySdk.loginListener = loginListener;
		
		return ret;
	}
	
	public static SdkCallback getLoginListener(){
		return loginListener;
	}
	
	/**
	 * With an active user, the listener is called synchronously with code 0 and that user's id, so
	 * init must have been given a non-null listener. Otherwise LoginActivity opens with request
	 * code 0, and createGuestAccount travels as the "autocreateguest" extra. The method always
	 * returns 0.
	 */
	public static int login(boolean createGuestAccount){
		logEvent("mgsdk_login_start", "");
		UserAccount activeUser = UserManager.getInstance().getActiveUser();
		if(activeUser != null){
			logEvent("mgsdk_login_end", "");
			loginListener.onLogin(0, activeUser.getUserId());
		}
		else{
			Intent intent = new Intent();
			intent.putExtra("flag", 0);
			intent.putExtra("autocreateguest", createGuestAccount);
			intent.setClass(mainActivity, LoginActivity.class);
			
			System.out.println("SDKLogin");
			
			mainActivity.startActivityForResult(intent, 0);
		}
		
		
		return 0;
	}

	/**
	 * Uses the same request code 0 as login and bindAccount; only the "flag" extra differs between
	 * the three flows.
	 */
	public static int switchAccount(){
		Intent intent = new Intent();
		intent.putExtra("flag", 1);
		intent.setClass(mainActivity, LoginActivity.class);
		
		System.out.println("SDKSwitchAccount");
		
		mainActivity.startActivityForResult(intent, 0);
		return 0;
	}

	public static int bindAccount(){
		Intent intent = new Intent();
		intent.putExtra("flag", 2);
		intent.setClass(mainActivity, LoginActivity.class);
		
		System.out.println("bindAccount");
		
		mainActivity.startActivityForResult(intent, 0);
		return 0;
	}
	
	public static void setUserId(String userId){
		MobySdk.userId = userId;
	}

	public static void setAppSecret(String appSecret){
		MobySdk.appSecret = appSecret;
	}

	public static void setSessionToken(String sessionToken){
		MobySdk.sessionToken = sessionToken;
	}

	public static void setUserName(String userName){
		MobySdk.userName = userName;
	}

	/**
	 * The chosen locale is written into the main activity's Resources configuration, so this needs
	 * mainActivity set. A null language throws on equalsIgnoreCase.
	 */
	public static void setLanguage(String language){
		MobySdk.language = language;
		
    	if(MobySdk.language.equalsIgnoreCase("zh")){
    		Resources resources = mainActivity.getResources();
    		Configuration configuration = resources.getConfiguration();
    		DisplayMetrics dm = resources.getDisplayMetrics();
    		configuration.locale = Locale.CHINESE;
    		resources.updateConfiguration(configuration, dm);
    	}
    	else{
    		Resources resources = mainActivity.getResources();
    		Configuration configuration = resources.getConfiguration();
    		DisplayMetrics dm = resources.getDisplayMetrics();
    		configuration.locale = Locale.ENGLISH;
    		resources.updateConfiguration(configuration, dm);
    	}
	}
	
	public static String getUserId(){
		return MobySdk.userId;
	}
	
	/**
	 * For any language other than "zh" the id comes from PluginManager.getGaid(). For "zh" it is
	 * the telephony device id, or "" if a SecurityException is thrown. Because it is concatenated
	 * onto "", a null id becomes the text "null".
	 */
	public static String getDeviceId3(Activity activity){
		String deviceId = "";
		if(!language.equalsIgnoreCase("zh")){
			deviceId = PluginManager.getGaid();
		}
		else{
			try{
				TelephonyManager tm=(TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = deviceId + tm.getDeviceId();
			}
			catch(SecurityException e){
				
			}
		}
		return deviceId;
	}
	
	public static String getAppSecret(){
		return MobySdk.appSecret;
	}

	public static String getSessionToken(){
		return MobySdk.sessionToken;
	}

	public static String getUserName(){
		return MobySdk.userName;
	}

	public static String getLanguage(){
		return MobySdk.language;
	}
	
	public static String getVersionCode(){
		return MobySdk.versionCode;
	}
	
	public static Activity getMainActivity(){
		return MobySdk.mainActivity;
	}
	
	/**
	 * Any earlier dialog is dismissed so it does not stay tied to the old activity. A new one is
	 * then shown on the new activity and hidden at once, ready for showProgress. Passing null
	 * leaves no dialog, and showProgress and hideProgress then do nothing.
	 */
	public static void setCurrentActivity(Activity activity){
		currentActivity = activity;
		if(progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
		if(currentActivity != null){
			progressDialog = ProgressDialog.show(currentActivity, "", "努力加载中...");
			progressDialog.hide();
		}
		
	}
	
	public static Activity getCurrentActivity(){
		return MobySdk.currentActivity;
	}
	
	public static void logEvent(String eventCode, String extra){
		ServerApi.getInstance().logEvent(eventCode, extra);
	}
	
	/**
	 * Only the message is applied to the dialog; title is not passed on.
	 */
	public static void showProgress(String title, String message){
		if(progressDialog != null){
			progressDialog.setMessage(message);
			progressDialog.show();
		}
	}
	
	public static void hideProgress(){
		if(progressDialog != null){
			progressDialog.hide();
		}
	}
	
	public static boolean isDebugMode(){
		return debugMode;
	}
	
	/**
	 * True only when SdkConfig.version equals "1.0.1" ignoring case and the language is "zh". For
	 * example, version "1.0.2" with "zh" gives false.
	 */
	public static boolean isLegacyZh(){
		if(SdkConfig.version.equalsIgnoreCase("1.0.1") && language.equalsIgnoreCase("zh")){
			return true;
		}
		else{
			return false;			
		}
	}
	
}
