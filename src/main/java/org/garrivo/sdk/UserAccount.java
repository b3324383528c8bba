/*
 * Holds one saved login: credentials, user id, source type and login metadata, persisted as a JSON
 * string through toJson and fromJson. Identity, used by equals and hashCode, is the pair of userId
 * and userType. Natural ordering is by login time, so sorting puts the oldest login first.
 */
package org.garrivo.sdk;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccount implements Comparable<UserAccount>
{
	private String username = "";
	private String password = "";
	private String userId = "";
	private String spare = "";
	private UserType userType = UserType.UT_GARRIVO;
	private long loginTime = 0;
	private int loginType = 0;
	private int bindStatus = -1;
	
	private boolean enabled = false;

	/**
	 * Sets loginType to -1, overriding the field's 0, so a new account is neither a guest (2) nor
	 * an account login (1).
	 */
	public UserAccount() {
		this.username = "";
		this.password = "";
		this.userId = "";
		this.spare = "";
		this.userType = UserType.UT_GARRIVO;
		this.loginTime = 0;
		this.loginType = -1;
		this.bindStatus = -1;
		this.enabled = false;		
	}
	
	@Override
	public int compareTo(UserAccount another) {
		return this.compareByLoginTime(another);
	}

	/**
	 * Long.compare avoids the overflow that subtracting two large times could cause. Accounts with
	 * equal times compare as 0 even when equals says they differ.
	 */
	public int compareByLoginTime(UserAccount other) {
		return Long.compare(this.getLoginTime(), other.getLoginTime());
	}
	
	/**
	 * Neither enabled nor spare is written, so an object filled by fromJson keeps its false
	 * default for enabled.
	 */
	public String toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("Username", getUsername());
		json.put("Password", getPassword());
		json.put("UserFrom", getUserType());
		json.put("UserId", getUserId());
		json.put("LoginTime", loginTime);
		json.put("LoginType", loginType);
		json.put("BindStatus",bindStatus);
		return json.toString();
	}

	/**
	 * fromJson reads UserFrom back with UserType.valueOf, so the stored value must be an enum
	 * constant name. If a later key is missing or invalid, name, password and id are already set
	 * when it throws.
	 */
	public void fromJson(String jsonText) throws JSONException {
		JSONObject json = new JSONObject(jsonText);
		String name = json.getString("Username");
		String pwd = json.getString("Password");
		String id = json.getString("UserId");
		
		setUsername(name);
		setPassword(pwd);
		setUserId(id);
		setUserType(UserType.valueOf(json.getString("UserFrom")));
		loginTime = json.getLong("LoginTime");
		loginType = json.getInt("LoginType");
		bindStatus = json.getInt("BindStatus");
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getPassword() {
		return this.password;
	}
	
	public void setLoginTime(long value) {
		this.loginTime = value;
	}
	
	public long getLoginTime() {
		return this.loginTime;
	}
	
	public void setLoginType(int value) {
		this.loginType = value;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setBindStatus(int bindStatus) {
		this.bindStatus = bindStatus;
	}
	
	public void setUserType(UserType type)
	{
		this.userType = type;
	}
	
	public UserType getUserType()
	{
		return this.userType;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public int getBindStatus() {
		return this.bindStatus;
	}
		
	/**
	 * Guest means loginType 2, the same status loginGuest sends.
	 */
	public boolean isGuest()
	{
		return (loginType == 2);
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public boolean isEnabled()
	{
		return this.enabled;
	}
	
	@Override
	public String toString() {
		return "From:" + this.userType + ", userId:" + this.userId + ", userName:" + this.username + ", loginType:" + this.loginType;
	}
	
	@Override
	public boolean equals(Object o) {
		// The same object gives true; otherwise true only when userId and userType match. A null
		// or non-UserAccount argument throws inside the try, is printed and yields false.
		boolean flag = true;
		if (o != this) {
			try {
				UserAccount account = (UserAccount) o;
				if (account.getUserId().equals(getUserId())
						&& account.getUserType() == getUserType())
					return flag;
			} catch (Exception e) {
				e.printStackTrace();
			}
			flag = false;
		}
		return flag;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields equals compares, so equal accounts hash alike.
		return Objects.hash(userId, userType);
	}
}
