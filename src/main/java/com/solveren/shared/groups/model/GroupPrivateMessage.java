/*
 * Holds one private message between two access codes and converts it to and from org.json objects.
 * Messages read from JSON keep their stored id and have their UTC timestamp string parsed by
 * SqlDateUtils. Messages built locally get id -1 and the current UTC time. toJsonObject writes the
 * same five keys that createFromJsonObject reads, so a round trip keeps every field.
 */
package com.solveren.shared.groups.model;

import com.solveren.common.utils.SqlDateUtils;

import java.text.ParseException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPrivateMessage {
  private final int id;
  private final String fromAccessCode;
  private final String toAccessCode;
  private final String message;
  private Calendar serverTimestamp;

  public GroupPrivateMessage(int id, String fromAccessCode, String toAccessCode, String message, Calendar serverTimestamp) {
    this.id = id;
    this.fromAccessCode = fromAccessCode;
    this.toAccessCode = toAccessCode;
    this.message = message;
    this.serverTimestamp = serverTimestamp;
  }

  public static GroupPrivateMessage createFromJsonObject(JSONObject obj) throws JSONException, ParseException{
    // getInt and getString throw JSONException on a missing key, so all five keys are required.
    int id = obj.getInt("id");
    String fromAccessCode = obj.getString("fromAccessCode");
    String toAccessCode = obj.getString("toAccessCode");
    String message = obj.getString("message");
    Calendar serverTimestamp = SqlDateUtils.getCalendarFromUTCString(obj.getString("serverTimestamp"));

    return new GroupPrivateMessage(id, fromAccessCode, toAccessCode, message, serverTimestamp);
  }

  public static GroupPrivateMessage createLocalGroupPrivateMessage(String fromAccessCode, String toAccessCode, String message){
    Calendar serverTimestamp = SqlDateUtils.getNowInUTC();
    // -1 marks the id as unknown; ids from createFromJsonObject come from the JSON instead.
    final int UNKNOWN_ID = -1;
    return new GroupPrivateMessage(UNKNOWN_ID, fromAccessCode, toAccessCode, message, serverTimestamp);
  }

  public static GroupPrivateMessage fromJson(String jsonString){
    try {
      return createFromJsonObject(new JSONObject(jsonString));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String getFromAccessCode() {
    return fromAccessCode;
  }

  public int getId() {
    return id;
  }

  public String getMessage() {
    return message;
  }

  public Calendar getServerTimestamp() {
    return serverTimestamp;
  }

  public String getToAccessCode() {
    return toAccessCode;
  }

  public String toJson(){
    try {
      return toJsonObject().toString();
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public JSONObject toJsonObject() throws JSONException {
    JSONObject obj = new JSONObject();

    obj.put("id", id);
    obj.put("fromAccessCode", fromAccessCode);
    obj.put("toAccessCode", toAccessCode);
    obj.put("message", message);
    // The timestamp is written in the string form that getCalendarFromUTCString reads back.
    obj.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(serverTimestamp));

    return obj;
  }

}
