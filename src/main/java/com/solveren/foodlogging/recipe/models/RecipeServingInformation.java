/*
 * Wraps a recipe's serving count and converts it to and from a JSON object with a single servings
 * key. The String methods delegate to the JSONObject ones and turn JSONException into
 * RuntimeException.
 */
package com.solveren.foodlogging.recipe.models;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeServingInformation
{
	private int servings;

	public RecipeServingInformation(int servings)
	{
		this.servings = servings;
	}

	public static RecipeServingInformation fromJson(String json)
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

	public static RecipeServingInformation fromJsonObject(JSONObject json) throws JSONException
	{
		// getInt throws when servings is missing or cannot be read as a number. No range check
		// follows, so zero or negative counts pass through.
		int servings = json.getInt("servings");
		return new RecipeServingInformation(servings);
	}

	public int getServings()
	{
		return servings;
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
		json.put("servings", servings);
	}
}
