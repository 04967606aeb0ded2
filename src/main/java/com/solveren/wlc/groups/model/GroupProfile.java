/*
 * Pairs an access code with profile data and a days-since-update count, stored under "accessCode",
 * "profileJson" and "daysSinceUpdate". The count defaults to -1 in two cases: through the
 * two-argument constructor, and when the parsed JSON lacks the key. Profile data is written as a
 * nested object and read back as a string that GroupProfileData parses again.
 */
package com.solveren.wlc.groups.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupProfile {

	private String accessCode;
	private GroupProfileData profileData;
	/**
	 * -1 when no count was supplied or parsed.
	 */
	private final int daysSinceUpdate;

	public GroupProfile(String accessCode, GroupProfileData profileData) {
		this(accessCode, profileData, -1);
	}

	public GroupProfile(String accessCode, GroupProfileData profileData, int daysSinceUpdate) {
		this.accessCode = accessCode;
		this.profileData = profileData;
		this.daysSinceUpdate = daysSinceUpdate;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("accessCode", accessCode);
		result.put("profileJson", profileData.toJSONObject());
		result.put("daysSinceUpdate", daysSinceUpdate);
		return result;
	}

	public String toJson() {
		try {
			return toJSONObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unlike the sibling parsers, this one lets JSONException reach the caller for bad JSON or a
	 * missing "accessCode" or "profileJson".
	 */
	public static GroupProfile createFromJson(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		String accessCode = object.getString("accessCode");
		GroupProfileData profile = GroupProfileData.createFromJson(object.getString("profileJson"));
		// optInt gives -1 when the key is missing or its value is not a number, which matches the
		// two-argument constructor's default.
		final int daysSinceUpdate = object.optInt("daysSinceUpdate", -1);
		return new GroupProfile(accessCode, profile, daysSinceUpdate);
	}

	public String getAccessCode() {
		return accessCode;
	}

	public GroupProfileData getProfileData() {
		return profileData;
	}

	public int getDaysSinceUpdate() {
		return daysSinceUpdate;
	}

}
