/*
 * Models a one-to-one message between two access codes, carrying an id and a timestamp. Instances
 * are parsed from a JSON object or string, or built locally with id -1. toJsonObject writes the
 * same five keys that createFromJsonObject reads, with the timestamp written as an SQL date-time
 * string and read back as UTC.
 */
package com.solveren.model.group;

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

	/**
	 * Every key is required: a missing or mistyped one throws JSONException, and an unparseable
	 * timestamp throws ParseException.
	 */
	public static GroupPrivateMessage createFromJsonObject(JSONObject json) throws JSONException, ParseException {
		int id = json.getInt("id");
		String from = json.getString("fromAccessCode");
		String to = json.getString("toAccessCode");
		String message = json.getString("message");
		Calendar timestamp = SqlDateUtils.getCalendarFromUTCString(json.getString("serverTimestamp"));
		return new GroupPrivateMessage(id, from, to, message, timestamp);
	}

	/**
	 * Gets id -1 and the current UTC time instead of values read from JSON.
	 */
	public static GroupPrivateMessage createLocalGroupPrivateMessage(String fromAccessCode, String toAccessCode, String message) {
		Calendar serverTimestamp = SqlDateUtils.getNowInUTC();
		return new GroupPrivateMessage(-1, fromAccessCode, toAccessCode, message, serverTimestamp);
	}

	/**
	 * Any failure, JSON or date parsing, is rethrown wrapped in a RuntimeException, so callers
	 * handle no checked exceptions.
	 */
	public static GroupPrivateMessage fromJson(String jsonString) {
		try {
			final JSONObject obj = new JSONObject(jsonString);
			return GroupPrivateMessage.createFromJsonObject(obj);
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

	/**
	 * Wraps the checked JSONException from toJsonObject in a RuntimeException.
	 */
	public String toJson() {
		try {
			return toJsonObject().toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public JSONObject toJsonObject() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("fromAccessCode", this.fromAccessCode);
		json.put("toAccessCode", this.toAccessCode);
		json.put("message", this.message);
		json.put("serverTimestamp", SqlDateUtils.getSQLDateTimeString(this.serverTimestamp));

		return json;
	}

}
