/*
 * Holds one recipe ingredient (a food UUID, a calorie count and an optional title) and converts it
 * to and from a JSON object whose keys are uuid, calories and title. The UUID goes into JSON in
 * the short hex form that UuidUtils produces. The String-based fromJson and toJson wrap the
 * JSONObject methods and turn JSONException into RuntimeException.
 */
package com.solveren.foodlogging.recipe.models;

import com.solveren.common.utils.UuidUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeIngredient
{
	private UUID foodUuid;
	private int calories;
	private String title;

	public RecipeIngredient(UUID foodUuid, int calories, String title)
	{
		this.foodUuid = foodUuid;
		this.calories = calories;
		this.title = title;
	}

	public static RecipeIngredient fromJson(String json)
	{
		try
		{
			return fromJsonObject(new JSONObject(json));
		}
		catch (JSONException ex)
		{
			throw new RuntimeException("Failed to parse JSON: " + json, ex);
		}
	}

	public static RecipeIngredient fromJsonObject(JSONObject json) throws JSONException
	{
		// getString and getInt throw JSONException when uuid or calories is absent, so both keys
		// are required.
		UUID foodUuid = UuidUtils.fromShortHex(json.getString("uuid"));
		int calories = json.getInt("calories");
		// A missing title gives null rather than an empty string, and toJsonObject's putOpt then
		// leaves the key out, so a missing title stays missing after a round trip.
		String title = json.optString("title", null);

		return new RecipeIngredient(foodUuid, calories, title);
	}

	public int getCalories()
	{
		return calories;
	}

	public UUID getFoodUuid()
	{
		return foodUuid;
	}

	public String getTitle()
	{
		return title;
	}

	public String toJson()
	{
		try
		{
			JSONObject json = new JSONObject();
			toJsonObject(json);
			return json.toString();
		}
		catch (JSONException ex)
		{
			throw new RuntimeException("Failed to package instance into JSON", ex);
		}
	}

	public void toJsonObject(JSONObject json) throws JSONException
	{
		json.put("uuid", UuidUtils.toShortHex(foodUuid));
		json.put("calories", calories);
		json.putOpt("title", title);
	}
}
