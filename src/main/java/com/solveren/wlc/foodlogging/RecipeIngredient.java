/*
 * Holds one recipe ingredient reference, made of a food UUID, its calories and an optional title,
 * and converts it to and from a JSON object with the keys uuid, calories and title. The UUID is
 * written and read in the short hex form of UuidUtils.
 */
package com.solveren.wlc.foodlogging;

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

	public UUID getFoodUuid() {
		return foodUuid;
	}

	public int getCalories() {
		return calories;
	}

	public String getTitle() {
		return title;
	}
	
	public static RecipeIngredient fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			return fromJsonObject(jsonObject);
		} catch (JSONException je) {
			// Malformed JSON or a missing uuid or calories key surfaces as an unchecked exception
			// carrying the input text.
			throw new RuntimeException("Failed to parse JSON: " + json, je);
		}
	}
	
	public static RecipeIngredient fromJsonObject(JSONObject jsonObject) throws JSONException {
		UUID uuid = UuidUtils.fromShortHex(jsonObject.getString("uuid"));
		int calories = jsonObject.getInt("calories");
		// An absent title yields null, and toJsonObject's putOpt omits a null title, so a missing
		// title round-trips as missing.
		String title = jsonObject.optString("title", null);
		
		return new RecipeIngredient(uuid, calories, title);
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
		jsonObject.put("uuid", UuidUtils.toShortHex(foodUuid));
		jsonObject.put("calories", calories);
		jsonObject.putOpt("title", title);
	}
}
