/*
 * Wraps a membership status (MEMBER or LEADER) and converts it to and from a JSON object with the
 * single key "status". The enum name is written with toString and mapped back through
 * EnumUtils.safeValueOf. JSON errors are wrapped in RuntimeException.
 */
package com.solveren.wlc.groups.model;

import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembershipData {

	private Status status;

	public GroupMembershipData(Status status) {
		this.status = status;
	}

	public String toJson() {
		try {
			return this.toJSONObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject result = new JSONObject();
		// Requires a non-null status. Writes the enum constant name, for example "LEADER", which
		// is what createFromJson reads back.
		result.put("status", status.toString());
		return result;
	}

	public static GroupMembershipData createFromJson(String json) {
		try {
			JSONObject object = new JSONObject(json);
			return new GroupMembershipData(EnumUtils.safeValueOf(Status.class, object.getString("status")));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public Status getStatus() {
		return status;
	}

	public boolean isLeader() {
		// Returns false for MEMBER and also when status is null.
		return status == Status.LEADER;
	}

	public static enum Status {
		MEMBER, LEADER
	}
}
