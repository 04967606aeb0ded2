/*
 * Maps each access code to its subscription status and converts the map to and from a JSON object
 * keyed by access code, with each value a nested status object. Parsing and writing of the nested
 * objects are delegated to SubscriptionActiveResponse.fromJsonObject and toJsonObject.
 */
package com.lorbebex.payment.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNoomProStatusResponse {

	private final Map<String, SubscriptionActiveResponse> accessCodeToStatusMap;

	public GetNoomProStatusResponse(final Map<String, SubscriptionActiveResponse> accessCodeToStatusMap) {
		this.accessCodeToStatusMap = accessCodeToStatusMap;
	}

	public static GetNoomProStatusResponse fromJson(String jsonString) {
		try {
			return fromJsonObject(new JSONObject(jsonString));
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}

	public static GetNoomProStatusResponse fromJsonObject(JSONObject json) throws JSONException {
		final Map<String, SubscriptionActiveResponse> accessCodeToStatusMap = new HashMap<>();

		// names() is null for an empty object
		final JSONArray accessCodesJsonArray = json.names();
		if (accessCodesJsonArray != null) {
			for (int i = 0; i < accessCodesJsonArray.length(); i++) {
				final String accessCode = accessCodesJsonArray.getString(i);
				// Every top-level value must be an object; any other value makes getJSONObject
				// throw, which fails the whole parse.
				accessCodeToStatusMap.put(accessCode, SubscriptionActiveResponse.fromJsonObject(json.getJSONObject(accessCode)));
			}
		}

		return new GetNoomProStatusResponse(accessCodeToStatusMap);
	}

	/**
	 * Returns the stored map itself, so changes made through it alter what toJsonObject writes.
	 */
	public Map<String, SubscriptionActiveResponse> getStatuses() {
		return accessCodeToStatusMap;
	}

	public String toJson() {

		try {
			JSONObject json = new JSONObject();
			toJsonObject(json);
			return json.toString();

		} catch (JSONException exception) {
			throw new RuntimeException("Failed to package instance into JSON", exception);
		}
	}

	public void toJsonObject(JSONObject json) throws JSONException {
		// An empty map writes no keys, which parses back as an empty map.
		for (Map.Entry<String, SubscriptionActiveResponse> entry : accessCodeToStatusMap.entrySet()) {
			final JSONObject statusJson = new JSONObject();
			entry.getValue().toJsonObject(statusJson);
			json.put(entry.getKey(), statusJson);
		}
	}

}
