/*
 * Collects the events of one food logging session together with its start time, database file name
 * and optional last known location, and serialises all of it as a JSON string. addEvent keeps the
 * time and type of the newest event, which the session manager reads to decide when the session
 * ends.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.utils.DateUtils;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodLoggingSession {
	
	private long startTime;
	/**
	 * Starts equal to startTime, so a session with no events measures its idle time from its
	 * start.
	 */
	private long latestEventTime;
	/**
	 * Null until the first event is added.
	 */
	private FoodLoggingEvent.EventType latestEventType;
	private List<FoodLoggingEvent> events;
	private String databaseFilename;
	private CompactLocation lastKnownLocation;
	
	public FoodLoggingSession(long startTime, String databaseFilename, CompactLocation lastKnownLocation) {
		this.startTime = startTime;
		this.latestEventTime = startTime;
		this.events = new ArrayList<FoodLoggingEvent>();
		this.databaseFilename = databaseFilename;
		this.lastKnownLocation = lastKnownLocation;
	}

	public FoodLoggingSession addEvent(FoodLoggingEvent event) {
		this.events.add(event);
		// Offsets are relative to startTime, so this rebuilds an absolute time; a start of 10000
		// and an offset of 2500 give 12500. The value follows the last event added, not the
		// largest offset.
		this.latestEventTime = startTime + event.getTimeFromStartOfSessionInMillis();
		this.latestEventType = event.getType();
		return this;
	}

	public long getStartTime() {
		return this.startTime;
	}
	
	public long getLatestEventTime() {
		return this.latestEventTime;
	}
	
	public FoodLoggingEvent.EventType getLatestEventType() {
		return this.latestEventType;
	}
	
	public String asJsonString() {
		try {
			JSONObject topLevel = new JSONObject();
			topLevel.put("start", this.startTime);
			topLevel.put("database", databaseFilename);
			if (this.lastKnownLocation != null) {
				JSONObject lastKnownLocationJson = new JSONObject();
				lastKnownLocationJson.put("latitude", lastKnownLocation.getLatitude());
				lastKnownLocationJson.put("longitude", lastKnownLocation.getLongitude());
				lastKnownLocationJson.put("accuracy", lastKnownLocation.getAccuracy());
				lastKnownLocationJson.put("altitude", lastKnownLocation.getAltitude());
				// The location's fix time is written as an SQL date-time string built from a
				// Calendar.
				lastKnownLocationJson.put("time", SqlDateUtils.getSQLDateTimeString(DateUtils.getCalendarFromTimeInMillis(lastKnownLocation.getTime())));
				topLevel.put("lastKnownLocation" , lastKnownLocationJson);
			}
			// A session with no events leaves out the "events" key entirely.
			if (!this.events.isEmpty()) {
				JSONArray eventsJsonArray = new JSONArray();
				for (FoodLoggingEvent event : this.events) {
					eventsJsonArray.put(event.asJsonObject());
				}
				topLevel.put("events", eventsJsonArray);
			}
			return topLevel.toString();
		} catch(JSONException e) {
			// JSONException is checked, so it is rethrown unchecked and callers need not declare
			// it.
			throw new RuntimeException(e);
		}
	}
}
