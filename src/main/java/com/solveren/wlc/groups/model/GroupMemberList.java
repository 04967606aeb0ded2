/*
 * Converts a group id and its member entries to and from JSON with org.json. Writing walks the
 * member list in order and nests each entry's profile and membership objects under "members".
 * Reading walks that array back, but takes each entry's profile and membership with getString and
 * reparses that text through their own createFromJson methods. fromJson prints the stack trace and
 * returns null on any failure, while the JSONObject-level methods let JSONException reach the
 * caller.
 */
package com.solveren.wlc.groups.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberList {

	private int groupId;
	private List<GroupMemberEntry> members;

	public GroupMemberList(int groupId, List<GroupMemberEntry> members) {
		this.groupId = groupId;
		this.members = members;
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

		JSONArray entriesArray = new JSONArray();
		for (GroupMemberEntry member : members) {
			entriesArray.put(member.toJSONObject());
		}

		result.put("members", entriesArray);
		return result;
	}

	public static GroupMemberList fromJson(String json) {
		// Stays null if anything below throws, so callers of fromJson must check for null.
		GroupMemberList list = null;
		try {
			list = fromJSONObject(new JSONObject(json));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static GroupMemberList fromJSONObject(JSONObject obj) throws JSONException {
		int groupId = obj.getInt("groupId");

		List<GroupMemberEntry> members = new ArrayList<GroupMemberEntry>();
		JSONArray entries = obj.getJSONArray("members");
		// Entries are added in array order, so the rebuilt list keeps the order toJSONObject
		// wrote.
		for (int i = 0; i < entries.length(); ++i) {
			JSONObject entry = entries.getJSONObject(i);
			members.add(GroupMemberEntry.fromJSONObject(entry));
		}

		return new GroupMemberList(groupId, members);
	}

	public List<GroupMemberEntry> getMembers() {
		return members;
	}

	/**
	 * Mutable holder for one member, filled field by field in fromJSONObject. toJSONObject needs
	 * profileData and membershipData to be non-null, or it throws NullPointerException.
	 */
	public static class GroupMemberEntry {
		public String accessCode;
		public GroupProfileData profileData;
		public GroupMembershipData membershipData;

		public JSONObject toJSONObject() throws JSONException {
			JSONObject result = new JSONObject();
			result.put("accessCode", accessCode);
			result.put("profileData", profileData.toJSONObject());
			result.put("membershipData", membershipData.toJSONObject());
			return result;
		}

		public static GroupMemberEntry fromJSONObject(JSONObject obj) throws JSONException {
			GroupMemberEntry entry = new GroupMemberEntry();
			entry.accessCode = obj.getString("accessCode");
			// The nested values are read as strings and parsed again, so a failure there comes
			// back as the RuntimeException thrown by createFromJson rather than as a
			// JSONException.
			entry.profileData = GroupProfileData.createFromJson(obj.getString("profileData"));
			entry.membershipData = GroupMembershipData.createFromJson(obj.getString("membershipData"));

			return entry;
		}
	}

}
