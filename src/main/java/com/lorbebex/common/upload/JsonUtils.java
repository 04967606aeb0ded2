/*
 * Small helpers for optional numeric JSON fields; the getters return null instead of throwing when
 * the key is absent.
 */
package com.lorbebex.common.upload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /*
     * Encode the float into JSON as a string with four digits after the decimal point.
     */
    public static void addFloat(JSONObject json, String name, float value) throws JSONException {
        String valueAsString = String.format(Locale.US, "%.4f", value);
        json.put(name, valueAsString);
    }

    /**
     * A present key whose value is neither a number nor a numeric string still makes org.json
     * throw JSONException.
     */
    public static Double getDouble(JSONObject json, String name) throws JSONException {
        if (!json.has(name)) {
            return null;
        }

        return json.getDouble(name);
    }

    public static Integer getInteger(JSONObject json, String name) throws JSONException {
        if (!json.has(name)) {
            return null;
        }

        return json.getInt(name);
    }
}
