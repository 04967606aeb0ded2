/*
 * Holds one recipe step, with an optional title and a required description, and converts it to and
 * from JSON. The String methods wrap the JSONObject ones and rethrow JSONException as
 * RuntimeException.
 */
package com.solveren.foodlogging.recipe.models;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeStep
{
	private String title;
	private String description;

	public RecipeStep(String title, String description)
	{
		this.title = title;
		this.description = description;
	}

	public static RecipeStep fromJson(String json)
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

	public static RecipeStep fromJsonObject(JSONObject json) throws JSONException
	{
		// The title is read from the JSON key name, not title, and toJsonObject writes the same
		// key, so the two stay matched. A missing name gives a null title, which putOpt then
		// leaves out.
		String title = json.optString("name", null);
		String description = json.getString("description");

		return new RecipeStep(title, description);
	}

	public String getDescription()
	{
		return description;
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
		json.putOpt("name", title);
		json.put("description", description);
	}
}
