/*
 * Holds a lookup request for a downloadable database: name, optional language, schema version,
 * optional version, optional access code and a debug flag. It converts to and from org.json text,
 * with toJson and fromJson wrapping the object-level methods and turning JSONException into
 * RuntimeException.
 */
package com.solveren.model.preloadeddatabase;

import com.solveren.util.StringUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class FindDownloadableDatabaseRequest {

	private String name;
	private String language;
	private int schemaVersion;
	private Integer version;
	private String accessCode;
	private boolean debug;

	public FindDownloadableDatabaseRequest(String name, String language, int schemaVersion,
			Integer version, String accessCode, boolean debug) {
		this.name = name;
		this.language = language;
		this.schemaVersion = schemaVersion;
		this.version = version;
		this.accessCode = accessCode;
		this.debug = debug;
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

	/**
	 * True unless StringUtilsKt.isEmpty accepts the access code.
	 */
	public boolean hasAccessCode() {
		return !StringUtilsKt.isEmpty(accessCode);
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
		// putOpt skips null values, so a missing language, version or access code is left out
		// rather than written.
		json.putOpt("language", language);
		json.put("schemaVersion", schemaVersion);
		json.putOpt("version", version);
		json.putOpt("accessCode", accessCode);
		json.put("debug", debug);
	}

	public static FindDownloadableDatabaseRequest fromJson(String json) {
		try {
			JSONObject jsonObj = new JSONObject(json);
			return fromJsonObject(jsonObj);
		} catch (JSONException e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}

	public static FindDownloadableDatabaseRequest fromJsonObject(
			JSONObject json) throws JSONException {
		// name and schemaVersion are required; getString and getInt throw JSONException when they
		// are absent.
		String name = json.getString("name");
		String language = json.optString("language", null);
		int schemaVersion = json.getInt("schemaVersion");
		// Only a positive version is kept; absent, zero or negative values all become null, so
		// hasVersion is false. Example: a version of 0 written out reads back as null.
		int suppliedVersion = json.optInt("version", -1);
		Integer version = suppliedVersion > 0 ? suppliedVersion : null;
		String accessCode = json.optString("accessCode", null);
		boolean isDebug = false;
		// Accepts debug as a boolean or as a number whose intValue is 1; any other value or type,
		// such as the string "true", leaves it false.
		Object debugVal = json.opt("debug");
		if (debugVal != null) {
			if (Number.class.isAssignableFrom(debugVal.getClass()) && ((Number)debugVal).intValue()==1) {
				isDebug = true;
			}
			else if (Boolean.class.isAssignableFrom(debugVal.getClass())) {
				isDebug = (Boolean)debugVal;
			}
		}
		return new FindDownloadableDatabaseRequest(name, language, schemaVersion, version, accessCode,
				isDebug);
	}
}
