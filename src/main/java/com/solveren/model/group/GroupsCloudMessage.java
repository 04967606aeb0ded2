package com.solveren.model.group;

import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsCloudMessage {

	public enum Event {
		HEART, 					// Heart was set on a message
		COMMENT_HEART,	// Heart was set on a comment
		COMMENT,				// Comment was written to a message
		POST,       		// A new message was created
		NEW_MEMBERSHIP,
		PROFILE_CHANGE,
		PRIVATE_MESSAGE,// A private message was sent
		NEW_MEMBER,			// A new member has joined a group
		POST_USER_MENTIONED,
		COMMENT_USER_MENTIONED;

		public static Event safeValueOf(String enumName) {
			return EnumUtils.safeValueOf(Event.class, enumName);
		}
	}

	private Event event;
	private String accessCode;
	private int eventId;
	private Integer extraId;

	public GroupsCloudMessage(Event event, String accessCode, int eventId, Integer extraId) {
		this.event = event;
		this.accessCode = accessCode;
		this.eventId = eventId;
		this.extraId = extraId;
	}

	/**
	 * Returns null instead of throwing, both for event names the enum cannot map and for malformed
	 * JSON or missing keys; callers must check for null.
	 */
	public static GroupsCloudMessage createFromJson(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			Event event = Event.safeValueOf(jsonObject.getString("event"));
			if (event == null) {
				return null;
			}
			String accessCode = jsonObject.getString("accessCode");
			// eventId wins when both keys exist. If neither is present, getInt throws and the
			// method returns null.
			int id = jsonObject.has("eventId")
					? jsonObject.getInt("eventId")
					: jsonObject.getInt("postId");  // Falls back to the "postId" key, which is mapped to eventId
			Integer extraId = jsonObject.has("extraId") ? jsonObject.getInt("extraId") : null;

			return new GroupsCloudMessage(event, accessCode, id, extraId);
		} catch (JSONException e) {
			return null;
		}
	}

	public String getAccessCode() {
		return accessCode;
	}

	public Event getEvent() {
		return event;
	}

	public int getEventId() {
		return eventId;
	}

	public Integer getExtraId() {
		return extraId;
	}

	public String toJson() {
		try {
			return toJsonObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public JSONObject toJsonObject() throws JSONException {
		JSONObject json = new JSONObject();
		// The event must be non-null here. Only eventId is written, never postId.
		json.put("event", this.event.toString());
		json.put("accessCode", this.accessCode);
		json.put("eventId", this.eventId);
		// Leaving the key out when null matches the reader's has() check, which turns an absent
		// key back into null.
		if (extraId != null) {
			json.put("extraId", extraId);
		}

		return json;
	}

}
