/*
 * Carries the credentials and options of a sign-in or account-creation request, and converts it to
 * and from JSON with org.json. fromJson and toJson wrap the object-level converters and turn a
 * JSONException into a RuntimeException, so callers need not handle a checked exception. Only
 * accessCode and createAccount are required when reading. The other keys are read with optString,
 * so absent ones come back as empty strings rather than null, and the has* checks go through
 * StringUtils.isEmpty.
 */
package com.lorbebex.noomserver.shared;

import com.solveren.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NoomSignInRequest
{
	private String accessCode;
	private String accountEmail;
	private String hashedPassword;
	private String fbId;
	private String googlePlusId;
	private boolean createAccount;
	private String packageName;

	public NoomSignInRequest(String accessCode, String accountEmail, String hashedPassword, 
		String fbId, String googlePlusId, boolean createAccount, String packageName)
	{
		this.accessCode = accessCode;
		this.accountEmail = accountEmail;
		this.hashedPassword = hashedPassword;
		this.fbId = fbId;
		this.googlePlusId = googlePlusId;
		this.createAccount = createAccount;
		this.packageName = packageName;
	}

	public String getAccessCode()
	{
		return accessCode;
	}

	public String getAccountEmail()
	{
		return accountEmail;
	}

	public String getHashedPassword()
	{
		return hashedPassword;
	}

	public String getFbId()
	{
		return fbId;
	}

	public String getGooglePlusId()
	{
		return googlePlusId;
	}
	
	public boolean isCreateAccount()
	{
		return createAccount;
	}

	public String getPackageName()
	{
		return packageName;
	}

	/**
	 * packageName is the only field that can be changed after construction.
	 */
	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public boolean hasHashedPassword()
	{
		return !StringUtils.isEmpty(hashedPassword);
	}

	public boolean hasFbId()
	{
		return !StringUtils.isEmpty(fbId);
	}

	public boolean hasGooglePlusId()
	{
		return !StringUtils.isEmpty(googlePlusId);
	}

	public static NoomSignInRequest fromJson(String json)
	{
		try
		{
			JSONObject jobj = new JSONObject(json);
			return fromJsonObject(jobj);
		}
		catch(JSONException ex)
		{
			throw new RuntimeException("Failed to parse JSON sign-in request", ex);
		}
	}

	/**
	 * Throws JSONException when accessCode or createAccount is missing, because getString and
	 * getBoolean require the key; every other key is optional here.
	 */
	public static NoomSignInRequest fromJsonObject(JSONObject jobj) throws JSONException
	{
		String accessCode = jobj.getString("accessCode");
		String accountEmail = jobj.optString("accountEmail");
		String hashedPassword = jobj.optString("hashedPassword");
		String fbId = jobj.optString("fbId");
		String googlePlusId = jobj.optString("googlePlusId");
		boolean createAccount = jobj.getBoolean("createAccount");
		String packageName = jobj.optString("packageName");
		return new NoomSignInRequest(accessCode, accountEmail, hashedPassword, fbId, googlePlusId, createAccount, packageName);
	}

	public String toJson()
	{
		try
		{
			JSONObject jobj = new JSONObject();
			toJsonObject(jobj);
			return jobj.toString();
		}
		catch(JSONException ex)
		{
			throw new RuntimeException("Failed to package instance into JSON", ex);
		}
	}
	/**
	 * putOpt leaves out each optional key whose field is null, so fromJsonObject later reads it
	 * back as an empty string; accessCode and createAccount go in with put, matching the two keys
	 * that fromJsonObject requires.
	 */
	public void toJsonObject(JSONObject jobj) throws JSONException
	{
		jobj.put("accessCode", accessCode);
		jobj.put("accountEmail", accountEmail);
		jobj.putOpt("hashedPassword", hashedPassword);
		jobj.putOpt("fbId", fbId);
		jobj.putOpt("googlePlusId", googlePlusId);
		jobj.put("createAccount", createAccount);
		jobj.putOpt("packageName", packageName);
	}
}
