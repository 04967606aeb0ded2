/*
 * Lets Jackson keep JSON properties that match no field: the any-setter stores each unmatched key
 * and value in a map, and the any-getter writes that map's entries back out as top-level
 * properties.
 */
package com.solveren.shared.datastore;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps JSON properties that have no matching field, so they survive a round trip.
 */
public class JsonSerializableWithUnknownPropertySupport {
    private Map<String, Object> unknownProperties;

    @JsonAnyGetter
    public Map<String, Object> getUnknownProperties() {
        // Until the first unknown property arrives, an empty map is returned, so writing never
        // sees null.
        return unknownProperties == null ? Collections.emptyMap() : unknownProperties;
    }

    @JsonAnySetter
    public void setUnknownProperty(final String key, final Object value) {
        if (unknownProperties == null) {
            unknownProperties = new HashMap<>();
        }

        unknownProperties.put(key, value);
    }
}
