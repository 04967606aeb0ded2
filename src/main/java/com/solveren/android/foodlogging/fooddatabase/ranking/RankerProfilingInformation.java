package com.solveren.android.foodlogging.fooddatabase.ranking;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds at most one measurement per EntryType and serializes them to JSON keyed by each constant's
 * name().
 */
public class RankerProfilingInformation {
    public enum EntryType {
        // The QIR score of the document, if applicable
        ITEM_QIR,
        // The IR score of the document, if applicable
        ITEM_IR,
        // The total score of the document after post-processing.
        ITEM_TOTAL_SCORE,
        // The sequence number in which the document was received from the full text search index.
        ITEM_DOCUMENT_SEQUENCE,
        CLUSTER_IR,
        // The total score of a cluster
        CLUSTER_TOTAL_SCORE,
        ITEM_UUID,
        EXACT_MATCH_BOOST,
        LENGTH_BOOST,
        TOKEN_COVER_BOOST,
        MATCH_LOCATION_BOOST
    }

    private Map<EntryType,Object> profilingEntries;

    public RankerProfilingInformation() {
        // EnumMap keeps entries in enum declaration order, so JSON output order is stable; adding
        // the same type twice overwrites the earlier value.
        profilingEntries = new EnumMap<EntryType, Object>(EntryType.class);
    }

    public RankerProfilingInformation addMeasurement(EntryType type, Object value) {
        profilingEntries.put(type, value);
        return this;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            this.toJsonObject(json);
            return json.toString();
        } catch (JSONException e) {
            // Wraps the checked JSONException so toJson() can be called without a throws clause.
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    public static RankerProfilingInformation fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            RankerProfilingInformation spi = new RankerProfilingInformation();
            spi.fromJsonObject(object);
            return spi;
        } catch (JSONException e) {
            throw new RuntimeException("Failed to parse JSON: " + json, e);
        }
    }

    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        for (Map.Entry<EntryType,Object> entry : profilingEntries.entrySet()) {
            jsonObject.put(entry.getKey().name(), entry.getValue());
        }
    }

    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // Walks the enum rather than the JSON keys, so unknown keys are ignored, and renaming a
        // constant stops reading values stored under its old name.
        for (EntryType entryType : EntryType.values()) {
            if (jsonObject.has(entryType.name())) {
                addMeasurement(entryType, jsonObject.get(entryType.name()));
            }
        }
    }

}
