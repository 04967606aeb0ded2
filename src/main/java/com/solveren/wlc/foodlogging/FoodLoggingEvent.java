/*
 * Represents one step in a food logging session: its type, its offset in milliseconds from the
 * session start, and optional string extras. It can be turned into a JSON object for upload.
 */
package com.solveren.wlc.foodlogging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodLoggingEvent {
	
	public static enum EventType {
		SEARCH_START,
		SEARCH,
		CLICK,
		ITEM_LOGGED,
		TAB_SWITCHED
	}
	
	private EventType type;
	/**
	 * As an int, the offset can hold at most 2147483647 ms, roughly 24.8 days.
	 */
	private int timeFromStartOfSessionInMillis;
	private Map<String, String> extraData;
	
	public FoodLoggingEvent(EventType type, int timeFromStartOfSessionInMillis) {
		this.type = type;
		this.timeFromStartOfSessionInMillis = timeFromStartOfSessionInMillis;
		this.extraData = new HashMap<String, String>();
	}
	
	/**
	 * Returns this so calls can be chained; a repeated key replaces the earlier value.
	 */
	public FoodLoggingEvent addExtraData(String extraKey, String extraValue) {
		this.extraData.put(extraKey, extraValue);
		return this;
	}
	
	public FoodLoggingEvent addExtraData(Map<String, String> extraData) {
		this.extraData.putAll(extraData);
		return this;
	}
	
	public EventType getType() {
		return this.type;
	}

	public int getTimeFromStartOfSessionInMillis() {
		return this.timeFromStartOfSessionInMillis;
	}
	
	/**
	 * Produces "type" and "offset", and adds "extras" only when at least one entry exists. For
	 * example, a CLICK at 1500 ms with no extras gives {"type":"CLICK","offset":1500}.
	 */
	public JSONObject asJsonObject() throws JSONException {
		JSONObject out = new JSONObject();
		out.put("type", type.name());
		out.put("offset", timeFromStartOfSessionInMillis);
		if (!extraData.isEmpty()) {
			out.put("extras", new JSONObject(this.extraData));
		}
		return out;
	}

}
