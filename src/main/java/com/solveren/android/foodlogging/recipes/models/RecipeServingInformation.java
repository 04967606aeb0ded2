/*
 * Wraps a recipe's serving count and converts it to and from a JSON object with a single servings
 * key. The string-based methods turn JSONException into RuntimeException, and the parse path
 * includes the input text in the message.
 */
package com.solveren.android.foodlogging.recipes.models;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeServingInformation {

	private int servings;
	
	public RecipeServingInformation(int servings) {
		this.servings = servings;
	}
	
	public static RecipeServingInformation fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);
		} catch (JSONException e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}
	
	public static RecipeServingInformation fromJsonObject(JSONObject jsonObject) throws JSONException {
		// The key is required, so a missing servings entry throws JSONException, which fromJson
		// rethrows unchecked.
		int servings = jsonObject.getInt("servings");
		
		return new RecipeServingInformation(servings);
	}
	
	public int getServings() {
		return servings;
	}
	
	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (JSONException e) {
			throw new RuntimeException("Failed to package instance into JSON", e);
		}
	}

	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		jsonObject.put("servings", servings);
	}
}
