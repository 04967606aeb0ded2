/*
 * Holds one membership, made of a group id, an access code and optional membership data, with JSON
 * round-trip helpers. Membership data is written under "membershipDataJson" as a nested object. It
 * is read back by taking that key as a string and reparsing it, and stays null when the key is
 * absent. fromJson prints the stack trace and returns null on any failure.
 */
package com.solveren.wlc.groups.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembership {

	private int groupId;
	private String accessCode;
	private GroupMembershipData membershipData;

	public GroupMembership(int groupId, String accessCode, GroupMembershipData membershipData) {
		this.groupId = groupId;
		this.accessCode = accessCode;
		this.membershipData = membershipData;
	}

	public String toJson() {
		try {
			return toJSONObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("groupId", groupId);
		result.put("accessCode", accessCode);
		// Needs membershipData to be non-null. An instance parsed from JSON without this key would
		// throw NullPointerException here.
		result.put("membershipDataJson", membershipData.toJSONObject());
		return result;
	}

	public static GroupMembership fromJson(String json) {
		GroupMembership membership = null;
		try {
			membership = fromJSONObject(new JSONObject(json));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return membership;
	}

	public static GroupMembership fromJSONObject(JSONObject obj) throws JSONException {
		int groupId = obj.getInt("groupId");
		String accessCode = obj.getString("accessCode");
		GroupMembershipData membershipData = null;
		// The key is optional. Without it the membership is built with null data instead of
		// failing.
		if (obj.has("membershipDataJson")) {
			membershipData = GroupMembershipData.createFromJson(obj.getString("membershipDataJson"));
		}

		return new GroupMembership(groupId, accessCode, membershipData);
	}

	public String getAccessCode() {
		return accessCode;
	}

	public GroupMembershipData getMembershipData() {
		return membershipData;
	}

	public int getGroupId() {
		return groupId;
	}
}
