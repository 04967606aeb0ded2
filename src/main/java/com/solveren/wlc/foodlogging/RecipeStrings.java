/*
 * Holds the text and dates of a recipe and converts it to and from JSON. fromJson parses a string
 * and hands the object to fromJsonObject, which reads each key, builds the steps, composition and
 * serving info through their own fromJsonObject methods, and calls the constructor. toJson creates
 * an empty object and fills it through toJsonObject, which writes the same keys back using the
 * nested types' toJsonObject. Both directions must keep the same key names, several of which
 * differ from the field names (image, activePrepTime, totalPrepTime, servingInfo, publish_date,
 * batch_date).
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeStrings {
	
	private String name;
	private String description;
	private String imageUrl;
	private List<RecipeStep> steps;
	private List<String> ingredients;
	private final List<RecipeIngredient> composition;
	private String nutritionalNotes;
	private RecipeServingInformation servingInformation;
	private String activePreparationTime;
	private String totalPreparationTime;
	private Calendar publishDate;
	private Calendar batchDate;
	
	/**
	 * References are stored as passed and the lists are not copied, so a caller that later changes
	 * its list changes this recipe, and the getters hand the same lists back out.
	 */
	public RecipeStrings(String name, String description, String imageUrl,
			List<RecipeStep> steps, List<String> ingredients,
			List<RecipeIngredient> composition, String nutritionalNotes,
			RecipeServingInformation servingInformation,
			String activePreparationTime, String totalPreparationTime,
			Calendar publishDate, Calendar batchDate) {
		super();
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
		this.steps = steps;
		this.ingredients = ingredients;
		this.composition = composition;
		this.nutritionalNotes = nutritionalNotes;
		this.servingInformation = servingInformation;
		this.activePreparationTime = activePreparationTime;
		this.totalPreparationTime = totalPreparationTime;
		this.publishDate = publishDate;
		this.batchDate = batchDate;
	}
	
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public List<RecipeStep> getSteps() {
		return steps;
	}
	public List<String> getIngredients() {
		return ingredients;
	}
	public List<RecipeIngredient> getComposition() {
		return composition;
	}
	public String getNutritionalNotes() {
		return nutritionalNotes;
	}
	public RecipeServingInformation getServingInformation() {
		return servingInformation;
	}
	public String getActivePreparationTime() {
		return activePreparationTime;
	}
	public String getTotalPreparationTime() {
		return totalPreparationTime;
	}
	public Calendar getPublishDate() {
		return publishDate;
	}
	public Calendar getBatchDate() {
		return batchDate;
	}
	
	/**
	 * Creates a new instance of {@link RecipeStrings} by parsing it from its JSON representation
	 * @param jsonSource the JSON representation, as created by {@link #toJson()}
	 * @return an instance of {@link RecipeStrings}
	 */
	public static RecipeStrings fromJson(String jsonSource) {
		// A syntax error in the string, or any JSONException from fromJsonObject such as a missing
		// name, surfaces as an unchecked RuntimeException carrying the full source text.
		try {
			JSONObject jsonObject = new JSONObject(jsonSource);
			return RecipeStrings.fromJsonObject(jsonObject);
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonSource, exception);
		}
	}
	
	/**
	 * Creates a new instance of {@link RecipeStrings} by parsing a {@link JSONObject}
	 * into strongly typed values.
	 * @param json an instance of {@link JSONObject}
	 * @return a successfully initialized {@link RecipeStrings} instance
	 * @throws JSONException if a field has an unexpected type in the source JSON object
	 */
	public static RecipeStrings fromJsonObject(JSONObject json) throws JSONException {
		// name is the only required key: getString throws JSONException when it is absent, while
		// every other string here falls back to null.
		String name = json.getString("name");
		String description = json.optString("description", null);
		String imageUrl = json.optString("image", null);
		
		// Each list starts empty rather than null, so a missing or empty array yields an empty
		// list; each preparationSteps element must be a JSON object, or getJSONObject throws.
		List<RecipeStep> steps = new ArrayList<RecipeStep>();
		JSONArray preparationSteps = json.optJSONArray("preparationSteps");
		if (preparationSteps != null) {
			final int length = preparationSteps.length();
			if (length > 0) {
				for (int index = 0; index < length; index++) {
					JSONObject step = preparationSteps.getJSONObject(index);
					steps.add(RecipeStep.fromJsonObject(step));
				}
			}
		}

		// Ingredients are plain strings, unlike the composition list below, which holds structured
		// RecipeIngredient entries parsed from objects.
		List<String> ingredients = new ArrayList<String>();
		JSONArray recipeIngredients = json.optJSONArray("ingredients");
		if (recipeIngredients != null) {
			final int length = recipeIngredients.length();
			if (length > 0) {
				for (int index = 0; index < length; index++) {
					String ingredient = recipeIngredients.getString(index);
					ingredients.add(ingredient);
				}
			}
		}
		
		List<RecipeIngredient> composition = new ArrayList<RecipeIngredient>();
		JSONArray compositionArray = json.optJSONArray("composition");
		if (compositionArray != null) {
			final int length = compositionArray.length();
			if (length > 0) {
				for (int index = 0; index < length; index++) {
					JSONObject step = compositionArray.getJSONObject(index);
					composition.add(RecipeIngredient.fromJsonObject(step));
				}
			}
		}
		
		String nutritionalNotes = json.optString("nutritionalNotes", null);

		// servingInformation stays null when the key is absent or not an object, since
		// optJSONObject returns null in both cases.
		RecipeServingInformation servingInformation = null;
		JSONObject servingInfo = json.optJSONObject("servingInfo");
		if (servingInfo != null) {
			servingInformation = RecipeServingInformation.fromJsonObject(servingInfo);
		}
		
		String activePreparationTime = json.optString("activePrepTime", null);
		String totalPreparationTime = json.optString("totalPrepTime", null);

		// Dates are read as strings through SqlDateUtils.getCalendarFromLocalDateString; an absent
		// key leaves the Calendar null.
		Calendar publishDate = null;
		String publishDateString = json.optString("publish_date", null);
		if (publishDateString != null) {
			publishDate = SqlDateUtils.getCalendarFromLocalDateString(publishDateString);
		}
		
		Calendar batchDate = null;
		String batchDateString = json.optString("batch_date", null);
		if (batchDateString != null) {
			batchDate = SqlDateUtils.getCalendarFromLocalDateString(batchDateString);
		}
		
		return new RecipeStrings(name, description, imageUrl, steps, ingredients, composition,
				nutritionalNotes, servingInformation, activePreparationTime, totalPreparationTime,
				publishDate, batchDate);
	}
	
	/**
	 * Returns a JSON-serialized representation of the current instance
	 * @return a String containing a serialized JSON representation of the current instance
	 */
	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			this.toJsonObject(jsonObject);
			return jsonObject.toString();
		}
		catch (JSONException exception) {
			//Indicates a programmatic error
			throw new RuntimeException("Failed to package instance into JSON", exception);
		}
	} 
	
	/**
	 * Use this method to populate an existing {@link JSONObject} with the contents
	 * of the current instance.
	 * 
	 * @param destination
	 *  an instance of {@link JSONObject} to populate
	 * @throws JSONException
	 *  thrown in case of a programmatic error (e.g. malformed content)
	 */
	public void toJsonObject(JSONObject destination) throws JSONException {
		//Populate JSONObject with content
		destination.put("name", this.name);
		// As with name on the line above, put removes the key when the value is null, so a null
		// description is simply left out; name must be non-null for the output to be readable by
		// fromJsonObject, which requires it.
		destination.put("description", this.description);
		destination.putOpt("image", this.imageUrl);
		
		// Null and empty lists both omit the key, so on reading back they become an empty list: a
		// recipe built with null steps returns an empty steps list after toJson and then fromJson.
		if (this.steps != null && !this.steps.isEmpty()) {
			JSONArray stepsArray = new JSONArray();
			for (RecipeStep step : this.steps) {
				JSONObject stepJson = new JSONObject();
				step.toJsonObject(stepJson);
				stepsArray.put(stepJson);
			}
			
			destination.put("preparationSteps", stepsArray);
		}
		
		if (this.ingredients != null && !this.ingredients.isEmpty()) {
			JSONArray ingredientsArray = new JSONArray();
			for (String ingredient : this.ingredients) {
				ingredientsArray.put(ingredient);
			}
			
			destination.put("ingredients", ingredientsArray);
		}
		
		// Each composition entry is written as its own object through
		// RecipeIngredient.toJsonObject, matching how fromJsonObject reads them back.
		if (this.composition != null && !this.composition.isEmpty()) {
			JSONArray compositionArray = new JSONArray();
			for (RecipeIngredient ingredient : this.composition) {
				JSONObject ingredientJson = new JSONObject();
				ingredient.toJsonObject(ingredientJson);
				compositionArray.put(ingredientJson);
			}
			
			destination.put("composition", compositionArray);
		}
		
		destination.putOpt("nutritionalNotes", this.nutritionalNotes);
		
		if (this.servingInformation != null) {
			JSONObject servingInformationObject = new JSONObject();
			this.servingInformation.toJsonObject(servingInformationObject);
			
			destination.put("servingInfo", servingInformationObject);
		}
		
		destination.putOpt("activePrepTime", this.activePreparationTime);
		destination.putOpt("totalPrepTime", this.totalPreparationTime);
		
		// A null date becomes a null string, which putOpt skips, so the key is absent and reading
		// it back yields a null Calendar; non-null dates are written with getSQLDateString and
		// must be readable by getCalendarFromLocalDateString for the round trip to hold.
		final String NULL_STRING = null;
		String publishDateString = (this.publishDate != null) ? SqlDateUtils.getSQLDateString(this.publishDate) : NULL_STRING;
		destination.putOpt("publish_date", publishDateString);

		String batchDateString = (this.batchDate != null) ? SqlDateUtils.getSQLDateString(this.batchDate) : NULL_STRING;
		destination.putOpt("batch_date", batchDateString);
	}
}
