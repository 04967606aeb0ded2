/*
 * Holds one recipe ingredient as a food UUID, a calorie count and an optional display title, and
 * converts it to and from a JSON object in which the UUID is written in short hex form. The
 * string-based methods wrap JSONException in RuntimeException.
 */
package com.solveren.android.foodlogging.recipes.models;

import com.solveren.common.utils.UuidUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeIngredient {

	private UUID foodUuid;
	private int calories;
	private String title;
	
	public RecipeIngredient(UUID foodUuid, int calories, String title) {
		this.foodUuid = foodUuid;
		this.calories = calories;
		this.title = title;
	}
	
	public static RecipeIngredient fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return RecipeIngredient.fromJsonObject(jsonObject);
		} catch (JSONException e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}		
	}
	
	public static RecipeIngredient fromJsonObject(JSONObject jsonObject) throws JSONException {
		// uuid and calories are required: getString and getInt throw JSONException when either is
		// missing, and fromJson rethrows it with the input text.
		UUID foodUuid = UuidUtils.fromShortHex(jsonObject.getString("uuid"));
		int calories = jsonObject.getInt("calories");
		// A missing title becomes null, and toJsonObject's putOpt then leaves the key out, so the
		// absence round-trips.
		String title = jsonObject.optString("title", null);
		return new RecipeIngredient(foodUuid, calories, title);
	}
	
	public int getCalories() {
		return calories;
	}
	
	public UUID getFoodUuid() {
		return foodUuid;
	}
	
	public String getTitle() {
		return title;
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
		jsonObject.put("uuid", UuidUtils.toShortHex(foodUuid));
		jsonObject.put("calories", calories);
		jsonObject.putOpt("title", title);
	}
}
