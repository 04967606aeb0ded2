/*
 * Holds one preparation step, made of an optional title and a required description, with JSON
 * conversion in both directions.
 */
package com.solveren.wlc.foodlogging;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeStep {

	private String title;
	private String description;
	
	public RecipeStep(String title, String description) {
		super();
		this.title = title;
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
	
	public static RecipeStep fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);
		} catch (JSONException je) {
			throw new RuntimeException("Failed to parse JSON: " + json, je);
		}
	}
	
	public static RecipeStep fromJsonObject(JSONObject jsonObject) throws JSONException {
		// The title is stored under the JSON key name, not title; an absent key gives null.
		String title = jsonObject.optString("name", null);
		// The description is required: a missing key makes fromJsonObject throw, and fromJson
		// rethrows that unchecked.
		String description = jsonObject.getString("description");
		return new RecipeStep(title, description);
	}
	
	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (JSONException je) {
			throw new RuntimeException("Failed to package instance into JSON", je);
		}
	}
	
	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		// putOpt skips a null title, so a step without a title is written without a name key and
		// reads back with a null title.
		jsonObject.putOpt("name", title);
		jsonObject.put("description", description);
	}
}
