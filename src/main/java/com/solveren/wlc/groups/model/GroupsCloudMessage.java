/*
 * Builds and parses push messages about group activity, each carrying an event type, the access
 * code it concerns, an event id and an optional extra id. createFromJson returns null instead of
 * throwing JSONException when the JSON is invalid, a required key is missing, or Event.safeValueOf
 * gives no event. The writer and the parser use the same keys, except that the parser also accepts
 * "postId" in place of "eventId".
 */
package com.solveren.wlc.groups.model;

import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsCloudMessage {
	
	private Event event;
	private String accessCode;
	private int eventId;
	/**
	 * Nullable. When null, "extraId" is left out of the JSON, and a parsed message without that
	 * key gets null.
	 */
	private Integer extraId;

    public GroupsCloudMessage(Event event, String accessCode, int eventId, Integer extraId) {
        this.event = event;
        this.accessCode = accessCode;
        this.eventId = eventId;
        this.extraId = extraId;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("event", event.toString());
        result.put("accessCode", accessCode);
        result.put("eventId", eventId);
        if (extraId != null) {
            result.put("extraId", extraId);
        }
        return result;
    }

    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


	public static GroupsCloudMessage createFromJson(String json) {
        // Stays null on every failure path, including an unresolved event, because the
        // JSONException catch below swallows errors.
        GroupsCloudMessage message = null;
        try {
            JSONObject object = new JSONObject(json);
            Event event = Event.safeValueOf(object.getString("event"));
            // An unrecognised event name ends parsing here, and the remaining keys are not read.
            if (event != null) {
                String accessCode = object.getString("accessCode");

                // Older messages carry the id as "postId"
                int eventId;
                if (object.has("eventId")) {
                    eventId = object.getInt("eventId");
                } else {
                    // If neither "eventId" nor "postId" is present, getInt throws and the method
                    // returns null.
                    eventId = object.getInt("postId");
                }
                Integer extraId = null;
                if (object.has("extraId")) {
                    extraId = object.getInt("extraId");
                }

                message = new GroupsCloudMessage(event, accessCode, eventId, extraId);
            }
        } catch (JSONException e) {
		}

        return message;
	}

    public Event getEvent() {
        return event;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public int getEventId() {
        return eventId;
    }

    public Integer getExtraId() {
        return extraId;
    }

	public static enum Event {
		HEART, COMMENT_HEART, COMMENT, POST, NEW_MEMBERSHIP,
        PROFILE_CHANGE, PRIVATE_MESSAGE, NEW_MEMBER;

        public static Event safeValueOf(String string) {
            // Delegates to EnumUtils.safeValueOf. createFromJson treats a null result as an
            // unknown event.
            return EnumUtils.safeValueOf(Event.class, string);
        }

	}


}
