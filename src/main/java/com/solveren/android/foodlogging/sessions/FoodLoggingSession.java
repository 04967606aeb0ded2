/*
 * Collects the events of one food-logging visit, with its start time, the food database file in
 * use and an optional last known location. Each event is appended through addEvent, which also
 * records when the latest event happened and what type it was. The manager uses these to decide
 * when the session ends. asJsonString turns the whole session into the JSON text that is sent to
 * the server.
 */
package com.solveren.android.foodlogging.sessions;

import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodLoggingSession {
    private long startTime;
    /**
     * Absolute time of the newest event; it starts at startTime, so a session with no events ages
     * from its start.
     */
    private long latestEventTime;
    /**
     * Stays null until the first event is added.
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

    public FoodLoggingSession addEvent(final FoodLoggingEvent event) {
        events.add(event);
        // Turns the event's relative offset back into absolute time; for example, a start of
        // 1,000,000 and an offset of 30,000 give 1,030,000.
        latestEventTime = startTime + event.getTimeFromStartOfSessionInMillis();
        latestEventType = event.getType();
        return this;
    }

    /**
     * Writes "start" and "database" every time, "lastKnownLocation" only when a location exists
     * and "events" only when there are any; a JSONException is rethrown unchecked.
     */
    public String asJsonString() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("start", startTime);
            result.put("database", databaseFilename);
            if (lastKnownLocation != null) {
                JSONObject locationJson = new JSONObject();
                locationJson.put("latitude", lastKnownLocation.getLatitude());
                locationJson.put("longitude", lastKnownLocation.getLongitude());
                locationJson.put("accuracy", lastKnownLocation.getAccuracy());
                locationJson.put("altitude", lastKnownLocation.getAltitude());
                // The location's timestamp is written as an SQL date-time string, going through a
                // Calendar.
                String lastKnownLocationTime = SqlDateUtils.getSQLDateTimeString(
                        DateUtils.getCalendarFromTimeInMillis(lastKnownLocation.getTime()));
                locationJson.put("time", lastKnownLocationTime);
                result.put("lastKnownLocation", locationJson);
            }

            if (!events.isEmpty()) {
                JSONArray jsonEvents = new JSONArray();
                for (FoodLoggingEvent event : events) {
                    jsonEvents.put(event.asJsonObject());
                }
                result.put("events", jsonEvents);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return result.toString();
    }

    public long getLatestEventTime() {
        return latestEventTime;
    }

    public FoodLoggingEvent.EventType getLatestEventType() {
        return latestEventType;
    }

    public long getStartTime() {
        return startTime;
    }
}
