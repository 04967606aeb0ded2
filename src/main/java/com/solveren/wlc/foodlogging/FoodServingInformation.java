package com.solveren.wlc.foodlogging;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodServingInformation {
	/*
	 * Read-only textual information about how a food is served.
	 */
	
	private String servingSize; // e.g. 28g, 1 portion
	private String servingUnit; // e.g.  gram, portion
	private String servingsPerContainer; //How many total servings per container
	
	public FoodServingInformation(String servingSize, String servingUnit,
			String servingsPerContainer) {
		super();
		this.servingSize = servingSize;
		this.servingUnit = servingUnit;
		this.servingsPerContainer = servingsPerContainer;
	}

	public String getServingSize() {
		return servingSize;
	}

	public String getServingUnit() {
		return servingUnit;
	}

	public String getServingsPerContainer() {
		return servingsPerContainer;
	}
	
	/**
	 * Creates a new instance of FoodServingInformation by parsing it from
	 * its JSON representation
	 * @param jsonSource the JSON representation, as created by {@link #toJson()}
	 * @return an instance of {@link FoodServingInformation}
	 */
	public static FoodServingInformation fromJson(String jsonSource) {
		try {
			JSONObject jsonObject = new JSONObject(jsonSource);
			return FoodServingInformation.fromJsonObject(jsonObject);
		}
		catch (JSONException exception) {
			// Wraps the checked JSONException so callers need not declare it; the message carries
			// the whole source text.
			throw new RuntimeException("Failed to parse JSON: " + jsonSource, exception);
		}
	}
	
	/**
	 * Creates a new instance of {@link FoodServingInformation} by parsing a {@link JSONObject}
	 * into strongly typed values.
	 * @param json an instance of {@link JSONObject}
	 * @return a successfully initialized {@link FoodServingInformation}
	 * @throws JSONException if a field has an unexpected type in the source JSON object
	 */
	public static FoodServingInformation fromJsonObject(JSONObject json) throws JSONException {
		// optString without a fallback yields an empty string for a missing key, so these three
		// fields are never null after parsing, even when toJson omitted them.
		String servingSize = json.optString("servingSize");
		String servingUnit = json.optString("servingUnit");
		String servingsPerContainer = json.optString("servingsPerContainer");
		
		return new FoodServingInformation(servingSize, servingUnit, servingsPerContainer);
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
		// putOpt skips null values, so a null field writes no key at all; reading it back through
		// fromJsonObject gives an empty string, not null.
		destination.putOpt("servingSize", this.servingSize);
		destination.putOpt("servingUnit", this.servingUnit);
		destination.putOpt("servingsPerContainer", this.servingsPerContainer);
	}
}
