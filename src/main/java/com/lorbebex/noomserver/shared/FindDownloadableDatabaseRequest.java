/*
 * Holds the parameters of a request to find a downloadable database and converts them to and from
 * JSON. fromJsonObject requires name and schemaVersion and treats language and access code as
 * optional. It maps a missing or non-positive version to null and accepts debug as a boolean or
 * the number 1. toJsonObject writes the fields back and leaves out null optional ones.
 */
package com.lorbebex.noomserver.shared;

import com.solveren.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FindDownloadableDatabaseRequest {
    /** A partial machine-readable id of the database we'd like to download. */
    private String name;

    /** Language code that database items must match. */
    private String language;

    /** The schema version of the database items. */
    private int schemaVersion;

    /** The version (if any) of an existing database that has already been downloaded/cached. */
    private Integer version;

    /** If non-empty, the user's access code. */
    private String accessCode;

    /**
     * False when the JSON lacks the flag or holds an unrecognised type.
     */
    private boolean debug;

    public FindDownloadableDatabaseRequest(String name, String language, int schemaVersion, Integer version, String accessCode, boolean debug) {
        this.name = name;
        this.language = language;
        this.schemaVersion = schemaVersion;
        this.version = version;
        this.accessCode = accessCode;
        this.debug = debug;
    }

    public static FindDownloadableDatabaseRequest fromJson(String json) {
        try {
            return fromJsonObject(new JSONObject(json));
        } catch (JSONException e) {
            // Wraps the checked parse error in an unchecked one that carries the raw input text.
            throw new RuntimeException("Failed to parse JSON: " + json, e);
        }
    }

    public static FindDownloadableDatabaseRequest fromJsonObject(JSONObject json) throws JSONException {
        String name = json.getString("name");
        // The null fallback makes a missing key come back as null rather than an empty string.
        String language = json.optString("language", null);
        int schemaVersion = json.getInt("schemaVersion");
        // Uses -1 as the fallback so a missing key fails the check below. A value of 0 or no key
        // gives null, while 5 gives 5.
        int rawVersion = json.optInt("version", -1);
        // Non-positive versions mean no cached database.
        Integer version = null;
        if (rawVersion > 0) {
            version = rawVersion;
        }
        String accessCode = json.optString("accessCode", null);
        // Read untyped to accept either form. For example, 1 or true gives true, while 2, false or
        // the string "true" gives false.
        Object debug = json.opt("debug");
        boolean debugValue = false;
        if (debug != null) {
            if (Number.class.isAssignableFrom(debug.getClass()) && ((Number)debug).intValue() == 1) {
                debugValue = true;
            } else if (Boolean.class.isAssignableFrom(debug.getClass())) {
                debugValue = (Boolean) debug;
            }
        }
        return new FindDownloadableDatabaseRequest(name, language, schemaVersion, version, accessCode, debugValue);
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean hasAccessCode() {
        return !StringUtils.isEmpty(accessCode);
    }

    public boolean hasVersion() {
        return version != null;
    }

    public boolean isDebug() {
        return debug;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            toJsonObject(json);
            return json.toString();
        } catch (JSONException e) {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    public void toJsonObject(JSONObject json) throws JSONException {
        json.put("name", name);
        // putOpt skips null values, so a request without a language, version or access code
        // produces JSON without those keys, and parsing it back yields null again.
        json.putOpt("language", language);
        json.put("schemaVersion", schemaVersion);
        json.putOpt("version", version);
        json.putOpt("accessCode", accessCode);
        // Written as a JSON boolean, which fromJsonObject reads through its Boolean branch.
        json.put("debug", debug);
    }
}
