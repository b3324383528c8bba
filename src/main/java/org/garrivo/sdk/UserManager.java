/*
 * A single, lazily made instance holds the accounts in memory. reloadUserList fills them from
 * preferences, and saveUserList writes the whole list back. loginUser saves after every login, so
 * memory and storage stay in step, and switchUser adds the report to the game on top of loginUser.
 * The other fields are never saved.
 */
package org.garrivo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.garrivo.sdk.plugin.PluginManager;

/**
 * The saved accounts, kept newest first in the main activity's SharedPreferences as
 * UserAccount.toJson() texts, the active user, and the values a login screen passes between its
 * steps.
 */
public class UserManager {
	private static final String PREFS_NAME = "garrivo_sdk_users";
	private static final String KEY_USERS = "users";

	private static UserManager instance = null;

	private List<UserAccount> users = new ArrayList<UserAccount>();
	private UserAccount activeUser = null;
	private UserAccount pendingUser = null;
	private Map<String, String> feedbackContacts = new HashMap<String, String>();
	private String boundPhoneMail = "";
	private String phoneNumber = "";

	public static UserManager getInstance() {
		// The first call makes the instance with an empty list; accounts appear only after
		// reloadUserList.
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	private SharedPreferences getPreferences() {
		return MobySdk.getMainActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Reads the saved accounts again. */
	public void reloadUserList() {
		// The list is replaced before parsing. If the stored text is unreadable, no accounts are
		// loaded; if a JSON error hits midway, the list keeps the accounts read up to that entry.
		users = new ArrayList<UserAccount>();
		try {
			JSONArray array = new JSONArray(getPreferences().getString(KEY_USERS, "[]"));
			for (int i = 0; i < array.length(); i++) {
				UserAccount user = new UserAccount();
				user.fromJson(array.getString(i));
				users.add(user);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void saveUserList() {
		JSONArray array = new JSONArray();
		// A toJson failure ends the loop, so only the accounts before it are written, and that
		// shorter array still replaces the stored one.
		try {
			for (UserAccount user : users) {
				array.put(user.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		getPreferences().edit().putString(KEY_USERS, array.toString()).apply();
	}

	public UserAccount getActiveUser() {
		return activeUser;
	}

	/**
	 * The newest saved account, or null when none is saved.
	 */
	public UserAccount getLastUser() {
		List<UserAccount> sorted = getUsersNewestFirst();
		return sorted.isEmpty() ? null : sorted.get(0);
	}

	/**
	 * Sorted by login time; the list is kept newest first, so equal times keep the latest login
	 * ahead.
	 */
	public List<UserAccount> getUsersNewestFirst() {
		// Sorts a copy, so callers may change the result without touching the stored list.
		List<UserAccount> sorted = new ArrayList<UserAccount>(users);
		Collections.sort(sorted, Collections.reverseOrder());
		return sorted;
	}

	/**
	 * Makes the account active, stamps its login time in milliseconds and saves it in place of the
	 * saved account equal to it.
	 */
	public void loginUser(UserAccount user) {
		user.setLoginTime(System.currentTimeMillis());
		// Removing an equal account first means a repeat login moves that account to the front
		// instead of adding a second copy; inserting at 0 keeps the list newest first.
		users.remove(user);
		users.add(0, user);
		activeUser = user;
		// Saved after activeUser is set, so after a restart this account is the one getLastUser
		// returns.
		saveUserList();
	}

	/**
	 * Logs the account in and reports it to the game. A fresh login is also logged and tracked as
	 * MobySdk.login does for an active user.
	 */
	public void switchUser(UserAccount user, boolean freshLogin) {
		loginUser(user);
		if (freshLogin) {
			MobySdk.logEvent("mgsdk_login_end", "");
			PluginManager.trackEvent("login", "");
		}
		// Always reports code 0 with this account's id; getLoginListener must not return null
		// here.
		MobySdk.getLoginListener().onLogin(0, user.getUserId());
	}

	public Map<String, String> getFeedbackContacts() {
		return feedbackContacts;
	}

	public UserAccount getPendingUser() {
		return pendingUser;
	}

	public void setPendingUser(UserAccount user) {
		pendingUser = user;
	}

	public String getBoundPhoneMail() {
		return boundPhoneMail;
	}

	public void setBoundPhoneMail(String phoneMail) {
		boundPhoneMail = phoneMail;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
