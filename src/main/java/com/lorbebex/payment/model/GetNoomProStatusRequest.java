/*
 * Holds a list of access codes and maps it to and from a JSON object whose accessCodes key is an
 * array of strings. Parsing copies the array into a new ArrayList, and serialising builds a fresh
 * JSONArray in list order.
 */
package com.lorbebex.payment.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNoomProStatusRequest {

	/**
	 * Public and final, but the constructor stores the given list as is, so it stays mutable.
	 */
	public final List<String> accessCodes;


	public GetNoomProStatusRequest(final List<String> accessCodes) {
		this.accessCodes = accessCodes;
	}

	public static GetNoomProStatusRequest fromJson(String jsonString) {
		try {
			return fromJsonObject(new JSONObject(jsonString));
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
		}
	}

	public static GetNoomProStatusRequest fromJsonObject(JSONObject json) throws JSONException {
		final List<String> accessCodes = new ArrayList<>();

		// A missing accessCodes key or a non-array value throws JSONException, which fromJson
		// surfaces as a RuntimeException.
		final JSONArray accessCodesJsonArray = json.getJSONArray("accessCodes");
		for (int i = 0; i < accessCodesJsonArray.length(); i++) {
			accessCodes.add(accessCodesJsonArray.getString(i));
		}

		return new GetNoomProStatusRequest(accessCodes);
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

		final JSONArray accessCodesJsonArray = new JSONArray();
		for (String accessCode : accessCodes) {
			accessCodesJsonArray.put(accessCode);
		}

		json.put("accessCodes", accessCodesJsonArray);
	}
}
