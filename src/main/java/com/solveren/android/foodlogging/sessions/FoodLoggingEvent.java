/*
 * Holds one timed user action within a food-logging session, with an event type, an offset from
 * the session start and optional string extras. Extras are added through chaining methods that
 * return the same event. asJsonObject writes "type", "offset" and, when there are any extras, an
 * "extras" object.
 */
package com.solveren.android.foodlogging.sessions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodLoggingEvent {

    /**
     * Milliseconds since the owning session started; FoodLoggingSession adds it back to its start
     * time.
     */
    private int timeFromStartOfSessionInMillis;
    private EventType type;
    private Map<String, String> extraData;

    public FoodLoggingEvent(EventType type, int timeFromStartOfSessionInMillis) {
        this.type = type;
        this.timeFromStartOfSessionInMillis = timeFromStartOfSessionInMillis;
        this.extraData = new HashMap<String, String>();
    }

    /**
     * Putting an existing key again overwrites its earlier value; returns this so calls can be
     * chained.
     */
    public FoodLoggingEvent addExtraData(String key, String value) {
        extraData.put(key, value);
        return this;
    }

    public enum EventType {
        SEARCH_START,
        SEARCH,
        CLICK,
        ITEM_LOGGED, TAB_SWITCHED
    }

    public JSONObject asJsonObject() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("type", type.name());
        result.put("offset", timeFromStartOfSessionInMillis);
        // The "extras" key is left out entirely when there are no extras.
        if (!extraData.isEmpty()) {
            result.put("extras", new JSONObject(extraData));
        }

        return result;
    }

    public int getTimeFromStartOfSessionInMillis() {
        return timeFromStartOfSessionInMillis;
    }

    public EventType getType() {
        return type;
    }

    /**
     * Merges the given map in, with its keys overwriting any same-named extras already present.
     */
    public FoodLoggingEvent addExtraData(Map<String, String> extraData) {
        this.extraData.putAll(extraData);
        return this;
    }
}
