package com.solveren.wlc.foodlogging;

import com.lorbebex.common.upload.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodStrings {
	private Integer browseOrder; //Order of the food in the browseable foods list, or null
	private boolean isVisible; //Whether the food is visible
	
	private String brand;
	private String name;
	private String description;
	private FoodServingInformation servingInformation;
	
	public FoodStrings(Integer browseOrder, boolean visible, String brand,
			String name, String description,
			FoodServingInformation servingInformation) {
		super();
		this.browseOrder = browseOrder;
		this.isVisible = visible;
		this.brand = brand;
		this.name = name;
		this.description = description;
		this.servingInformation = servingInformation;
	}
	
	/**
	 * If non-null, specifies the order in which that food should appear in the Browseable foods list
	 * @return The relative order of the element, or null
	 */
	public Integer getBrowseOrder() {
		return browseOrder;
	}
	
	/**
	 * @return True if the food should be visible.
	 */
	
	public boolean isVisible() {
		return this.isVisible;
	}
	
	public String getBrand() {
		return brand;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public FoodServingInformation getServingInformation() {
		return servingInformation;
	}
	
	/**
	 * Creates a new instance of {@link FoodStrings} by parsing it from its JSON representation
	 * @param jsonSource the JSON representation, as created by {@link #toJson()}
	 * @return an instance of {@link FoodStrings}
	 */
	public static FoodStrings fromJson(String jsonSource) {
		try {
			JSONObject jsonObject = new JSONObject(jsonSource);
			return FoodStrings.fromJsonObject(jsonObject);
		}
		catch (JSONException exception) {
			throw new RuntimeException("Failed to parse JSON: " + jsonSource, exception);
		}
	}
	
	/**
	 * Creates a new instance of {@link FoodStrings} by parsing a {@link JSONObject}
	 * into strongly typed values.
	 * @param json an instance of {@link JSONObject}
	 * @return a successfully initialized {@link FoodStrings} instance
	 * @throws JSONException if a field has an unexpected type in the source JSON object
	 */
	public static FoodStrings fromJsonObject(JSONObject json) throws JSONException {
		Integer browseOrder = JsonUtils.getInteger(json, "browseOrder");
		// A missing "visible" key means visible, so only an explicit false hides the food.
		boolean visible = json.optBoolean("visible", true);
		// The null fallback keeps missing keys as null here, unlike FoodServingInformation, where
		// missing keys become empty strings.
		String brand = json.optString("brand", null);
		String name = json.optString("name", null);
		String description = json.optString("description", null);
		
		FoodServingInformation servingInformation = null;
		// optJSONObject gives null when the key is absent or not an object, so serving information
		// is then left null rather than failing the parse.
		JSONObject servingInfo = json.optJSONObject("servingInfo");
		if (servingInfo != null) {
			servingInformation = FoodServingInformation.fromJsonObject(servingInfo);
		}
		
		return new FoodStrings(browseOrder, visible, brand, name, description, servingInformation);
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
		// A null browseOrder is dropped by putOpt, so the key only appears when an order is set.
		destination.putOpt("browseOrder", this.browseOrder);
		// The boolean is autoboxed and never null, so "visible" is always written, even when true.
		destination.putOpt("visible", this.isVisible);
		destination.putOpt("brand", this.brand);
		destination.putOpt("name", this.name);
		destination.putOpt("description", this.description);
		
		// Only written when present, which matches fromJsonObject treating a missing "servingInfo"
		// as null.
		if (this.servingInformation != null) {
			JSONObject servingInformationObject = new JSONObject();
			this.servingInformation.toJsonObject(servingInformationObject);
			
			// Must use the same "servingInfo" key that fromJsonObject reads.
			destination.put("servingInfo", servingInformationObject);
		}
	}
}
