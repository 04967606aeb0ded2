/*
 * Holds a serving count and converts it to and from a JSON object of the form {"servings": 2}.
 */
package com.solveren.wlc.foodlogging;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeServingInformation {
	private int servings;
	
	public RecipeServingInformation(int servings) {
		this.servings = servings;
	}
	
	public int getServings() {
		return servings;
	}
	
	public static RecipeServingInformation fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);
		} catch (JSONException je) {
			// A missing or non-numeric servings key, or malformed text, becomes an unchecked
			// exception carrying the input.
			throw new RuntimeException("Failed to parse JSON: " + json, je);
		}
	}
	
	public static RecipeServingInformation fromJsonObject(JSONObject jsonObject) throws JSONException {
		int servings = jsonObject.getInt("servings");
		return new RecipeServingInformation(servings);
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
	
	/**
	 * Writes into the caller's object, so the count can be added next to other keys.
	 */
	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		jsonObject.put("servings", servings);
	}
}
