/*
 * Parses and builds the JSON payload of a groups cloud message: an event type, an access code, an
 * event id and an optional extra id. createFromJson is lenient and returns null for an unknown
 * event or malformed input. toJson never returns null and instead wraps JSON errors as unchecked
 * exceptions.
 */
package com.solveren.shared.groups.model;

import com.lorbebex.common.utils.EnumUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulates the data associated with a cloud message that pertains to groups.
 */
public class GroupsCloudMessage {
  public static enum Event {
    HEART,
    COMMENT_HEART,
    COMMENT,
    POST,
    NEW_MEMBERSHIP,
    PROFILE_CHANGE,
    PRIVATE_MESSAGE,
    NEW_MEMBER,
    POST_USER_MENTIONED,
    COMMENT_USER_MENTIONED;

    public static Event safeValueOf(String str) {
      return EnumUtils.safeValueOf(Event.class, str);
    }
  };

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

  public static GroupsCloudMessage createFromJson(String jsonString) {
    GroupsCloudMessage result = null;
    try {
      JSONObject data = new JSONObject(jsonString);
      Event event = Event.safeValueOf(data.getString("event"));
      // An event name that cannot be resolved yields a null result instead of an exception.
      if (event != null) {
        String accessCode = data.getString("accessCode");
        // The id is taken from "eventId" when present and otherwise from "postId". If neither key
        // exists, getInt throws and the method returns null.
        int eventId = data.has("eventId") ? data.getInt("eventId") : data.getInt("postId");
        // extraId stays null when its key is absent.
        Integer extraId = data.has("extraId") ? data.getInt("extraId") : null;
        result = new GroupsCloudMessage(event, accessCode, eventId, extraId);
      }
    } catch (JSONException e) {
      // Malformed or incomplete messages yield null
      return result;
    }
    return result;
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
    // Every message from createFromJson has a non-null event. A message built directly with a null
    // event would fail at this line.
    json.put("event", event.toString());
    json.put("accessCode", accessCode);
    // Only "eventId" is written, so a parsed copy of this output takes the first branch of the id
    // lookup.
    json.put("eventId", eventId);
    if (extraId != null) {
      json.put("extraId", extraId);
    }
    return json;
  }
}
