/*
 * Holds per-item ranking diagnostics keyed by entry type and converts them to and from JSON
 * objects whose keys are the enum constant names. Values are stored as plain objects, so whatever
 * JSONObject returns on parsing is kept as is.
 */
package com.lorbebex.noom.fooddatabase.ranking;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RankerProfilingInformation {

    /**
     * One value per entry type; EnumMap writes entries to JSON in enum declaration order.
     */
    private Map<EntryType, Object> profilingEntries =
        new EnumMap<EntryType, Object>(EntryType.class);

    @SuppressWarnings("unused")
    public enum EntryType {
        ITEM_QIR,
        ITEM_IR,
        ITEM_TOTAL_SCORE,
        ITEM_DOCUMENT_SEQUENCE,
        CLUSTER_IR,
        CLUSTER_TOTAL_SCORE,
        ITEM_UUID,
        EXACT_MATCH_BOOST,
        LENGTH_BOOST,
        TOKEN_COVER_BOOST,
        MATCH_LOCATION_BOOST
    }

    /**
     * Replaces any earlier value for the same type and returns this so calls can be chained.
     */
    public RankerProfilingInformation addMeasurement(EntryType entryType, Object measurement) {
        profilingEntries.put(entryType, measurement);
        return this;
    }

    /**
     * Parse errors surface as an unchecked RuntimeException that includes the input text.
     */
    public static RankerProfilingInformation fromJson(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            RankerProfilingInformation instance = new RankerProfilingInformation();
            instance.fromJsonObject(jsonObject);

            return instance;
        } catch (JSONException e) {
            throw new RuntimeException("Failed to parse JSON: " + string, e);
        }
    }

    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Only keys matching an entry type name are copied; other keys in the JSON are ignored,
        // and existing entries not present in it are kept.
        for (EntryType entry : EntryType.values()) {
            if (jsonObject.has(entry.name())) {
                addMeasurement(entry, jsonObject.get(entry.name()));
            }
        }
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            toJsonObject(jsonObject);

            return jsonObject.toString();
        } catch (JSONException e) {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    /**
     * Adds entries to the given object, overwriting keys it already has with the same names.
     */
    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        for (Map.Entry<EntryType, Object> entry : profilingEntries.entrySet()) {
            jsonObject.put(entry.getKey().name(), entry.getValue());
        }
    }
}
