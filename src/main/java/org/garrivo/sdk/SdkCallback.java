/*
 * Each handler gets an int result code, which the launcher and UserManager treat as success when
 * it is 0.
 */
package org.garrivo.sdk;

/**
 * The game's listener, handed in to MobySdk.init. Every result of the SDK reaches the game here.
 */
public interface SdkCallback {
	void onSdkInit(int code);

	void onLogin(int code, String userId);

	void onPay(int code);
}
