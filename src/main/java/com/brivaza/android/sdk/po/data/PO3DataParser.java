package com.brivaza.android.sdk.po.data;

import org.json.JSONException;
import org.json.JSONObject;

/** A PO3 reading {pulse rate, SpO2, pulse strength} as JSON. */
public final class PO3DataParser {
    private PO3DataParser() {
    }

    public static String parse(byte[] data) {
        JSONObject json = new JSONObject();
        try {
            json.put("pulseRate", data.length > 0 ? data[0] & 0xFF : 0);
            json.put("bloodOxygen", data.length > 1 ? data[1] & 0xFF : 0);
            json.put("pulseStrength", data.length > 2 ? data[2] & 0xFF : 0);
        } catch (JSONException e) {
            // Values are plain ints.
        }
        return json.toString();
    }
}
