/*
 * Represents a private message between two access codes, with an id and a UTC timestamp. A message
 * is either parsed from JSON, with the timestamp string converted by SqlDateUtils, or built
 * locally with id -1 and the current UTC time. toJsonObject writes the same five keys that
 * createFromJsonObject reads. Both string-level helpers wrap any failure in RuntimeException.
 */
package com.solveren.wlc.groups.model;

import com.solveren.common.utils.SqlDateUtils;

import java.text.ParseException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPrivateMessage {

	/**
	 * -1 for messages made by createLocalGroupPrivateMessage. Otherwise it is the value read from
	 * the "id" key.
	 */
	private final int id;
	private final String fromAccessCode;
	private final String toAccessCode;
	private final String message;
	/**
	 * For local messages this holds the creation time taken from SqlDateUtils.getNowInUTC. For
	 * parsed messages it holds the time parsed from "serverTimestamp".
	 */
	private Calendar serverTimestamp;

	public GroupPrivateMessage(int id, String fromAccessCode, String toAccessCode, String message, Calendar timeCreated) {
		this.id = id;
		this.fromAccessCode = fromAccessCode;
		this.toAccessCode = toAccessCode;
		this.message = message;
		this.serverTimestamp = timeCreated;
	}

	/**
	 * Create a group private message that is created locally.
	 */
	public static GroupPrivateMessage createLocalGroupPrivateMessage(String fromAccessCode, String toAccessCode,
	                                                                 String message) {
		Calendar calendar = SqlDateUtils.getNowInUTC();
		return new GroupPrivateMessage(-1, fromAccessCode, toAccessCode, message, calendar);
	}

	/**
	 * A missing key or a wrong value type throws JSONException. A timestamp string that
	 * SqlDateUtils cannot parse throws ParseException.
	 */
	public static GroupPrivateMessage createFromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
		int id = jsonObject.getInt("id");
		String fromAccessCode = jsonObject.getString("fromAccessCode");
		String toAccessCode = jsonObject.getString("toAccessCode");
		String message = jsonObject.getString("message");
		String timeStr = jsonObject.getString("serverTimestamp");
		Calendar timeCreated = SqlDateUtils.getCalendarFromUTCString(timeStr);
		return new GroupPrivateMessage(id, fromAccessCode, toAccessCode, message, timeCreated);
	}

	public JSONObject toJsonObject() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("id", id);
		result.put("fromAccessCode", fromAccessCode);
		result.put("toAccessCode", toAccessCode);
		result.put("message", message);
		// Formats the Calendar with the same SqlDateUtils helper family used for parsing, so a
		// written message can be read back by createFromJsonObject.
		result.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(serverTimestamp));
		return result;
	}

	public String toJson() {
		try {
			return this.toJsonObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static GroupPrivateMessage fromJson(String json) {
        try {
			// Catches Exception, so both JSONException and ParseException become RuntimeException.
			// Unlike the fromJson methods of the membership classes, this one never returns null.
			return createFromJsonObject(new JSONObject(json));
		} catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public Calendar getServerTimestamp() {
		return serverTimestamp;
	}

	public int getId() {
		return id;
	}

	public String getFromAccessCode() {
		return fromAccessCode;
	}

	public String getToAccessCode() {
		return toAccessCode;
	}

	public String getMessage() {
		return message;
	}
}
