/*
 * Models the server's answer to a sign-in request, a status plus any warnings, and converts it to
 * and from JSON with org.json. Both enums are read back through safeValueOf, so a name this code
 * does not know becomes UNKNOWN_ERROR or UNKNOWN_MESSAGE instead of failing the parse. The
 * one-argument constructor leaves status null, so setStatus must run before toJson, which calls
 * status.name().
 */
package com.lorbebex.noomserver.shared;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoomSignInResponse
{
	public enum StatusMessage
	{
		SUCCESS,
		ACCOUNT_EMAIL_EXISTS,
		INCORRECT_PASSWORD,
		INCORRECT_PASSWORD_DURING_CREATE,
		NO_ACCOUNT_FOR_INFO,
		NO_ACCOUNT_FOR_INFO_WITH_FACEBOOK,
		NO_ACCOUNT_FOR_INFO_WITH_GOOGLE_PLUS,
		NO_ACCOUNT_FOR_ACCESS_CODE,
		WRONG_ACCOUNT_TYPE,
		UNKNOWN_ERROR,;

		/**
		 * valueOf throws for an unrecognized name and for null; catching Throwable turns either
		 * case into UNKNOWN_ERROR after printing the stack trace, so "FOO" yields UNKNOWN_ERROR.
		 */
		public static StatusMessage safeValueOf(String name)
		{
			StatusMessage selection;
			try
			{
				selection = StatusMessage.valueOf(name);
			}
			catch(Throwable e)
			{
				e.printStackTrace();
				selection = StatusMessage.UNKNOWN_ERROR;
			}
			return selection;
		}
	}

	public enum WarningMessage
	{
		DEFAULT_EMAIL_FOUND,
		UNKNOWN_MESSAGE,;

		public static WarningMessage safeValueOf(String name)
		{
			WarningMessage warning;
			try
			{
				warning = WarningMessage.valueOf(name);
			}
			catch(Throwable e)
			{
				e.printStackTrace();
				warning = WarningMessage.UNKNOWN_MESSAGE;
			}
			return warning;
		}
	}

	private String accessCode;
	private String defaultEmail;
	private StatusMessage status;
	private List<WarningMessage> warnings = new ArrayList<WarningMessage>();

	public NoomSignInResponse(String accessCode)
	{
		this.accessCode = accessCode;
	}
	public NoomSignInResponse(String accessCode, String defaultEmail, StatusMessage status)
	{
		this.accessCode = accessCode;
		this.defaultEmail = defaultEmail;
		this.status = status;
	}

	public void setStatus(StatusMessage status)
	{
		this.status = status;
	}

	public void addWarning(WarningMessage message)
	{
		warnings.add(message);
	}

	/**
	 * Returns the backing list itself, so changes made through it show up in toJson.
	 */
	public List<WarningMessage> getWarningMessages()
	{
		return warnings;
	}

	public String getAccessCode()
	{
		return accessCode;
	}

	public String getDefaultEmail()
	{
		return defaultEmail;
	}

	public StatusMessage getStatus()
	{
		return status;
	}

	public String toJson() throws JSONException
	{
		JSONObject jobj = new JSONObject();
		jobj.put("accessCode", accessCode);
		jobj.putOpt("defaultEmail", defaultEmail);
		jobj.put("status", status.name());
		// The warnings key is written only when there is at least one warning; fromJson treats its
		// absence as an empty list.
		if(warnings.size() > 0)
		{
			JSONArray warningsArray = new JSONArray();
			for(WarningMessage warning : warnings)
			{
				warningsArray.put(warning.name());
			}
			jobj.putOpt("warnings", warningsArray);
		}
		return jobj.toString();
	}

	public static NoomSignInResponse fromJson(String json) throws JSONException
	{
		JSONObject jobj = new JSONObject(json);
		String accessCode = jobj.getString("accessCode");
		// optString yields an empty string when defaultEmail was left out because it was null, so
		// a null default email does not come back as null.
		String defaultEmail = jobj.optString("defaultEmail");
		StatusMessage status = StatusMessage.safeValueOf(jobj.getString("status"));
		JSONArray warningsArray = jobj.optJSONArray("warnings");

		NoomSignInResponse responseObject = new NoomSignInResponse(accessCode, defaultEmail, status);
		if(warningsArray != null)
		{
			for(int x = 0 ; x < warningsArray.length() ; x++)
			{
				// Each entry maps on its own, so ["DEFAULT_EMAIL_FOUND", "X"] becomes
				// DEFAULT_EMAIL_FOUND followed by UNKNOWN_MESSAGE.
				responseObject.warnings.add(WarningMessage.safeValueOf(warningsArray.getString(x)));
			}
		}
		return responseObject;
	}
}
