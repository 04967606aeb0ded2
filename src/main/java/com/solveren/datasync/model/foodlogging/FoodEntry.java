/*
 * Holds one logged food item and converts it between an in-memory object and JSON. fromJson and
 * fromJsonObject read org.json objects, and toJson and toJsonObject write them. The nested Jackson
 * serializer and deserializer pass everything through those two string methods. Free-form
 * properties live in extraDataJson, a JSON string. parsedExtraDataMap is a lazily built string map
 * of that JSON, and customFoodDetails is parsed out of it; setExtraDataJson and fromJsonObject
 * reparse the details and drop the cache whenever they replace the string.
 * updateNutritionBreakdown scales nutrient amounts by logged calories over a base serving, then
 * merges the result back into the extra data through updateExtraDataJson.
 */
package com.solveren.datasync.model.foodlogging;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.common.utils.DateUtils;
import com.solveren.food.FoodType;
import com.solveren.food.data.FoodTypeSql;
import com.solveren.food.data.FoodTypeSqlKt;
import com.solveren.logger.NoomLogger;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.util.StringUtilsKt;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackson sees this type only through toJson and fromJson, so the JSON shape is the same whether
 * the entry goes through Jackson or through org.json directly.
 */
@JsonSerialize(using = FoodEntry.FoodEntrySerializer.class)
@JsonDeserialize(using = FoodEntry.FoodEntryDeserializer.class)
public class FoodEntry {

	// These keys are used to map additional data that's stored as a JSON string in extraDataJson
	public static final String EXTRA_DATA_NAME_KEY = "name";
	public static final String EXTRA_DATA_BRAND_KEY = "brand";
	public static final String EXTRA_DATA_CUSTOM_FOOD_KEY = "customFoodDetails";
	public static final String EXTRA_DATA_JSON_SKIP_MEAL_KEY = "isSkippedMeal";

	public static final String EXTRA_DATA_JSON_RED_CALORIES_KEY = "caloriesRed";
	public static final String EXTRA_DATA_JSON_YELLOW_CALORIES_KEY = "caloriesYellow";
	public static final String EXTRA_DATA_JSON_GREEN_CALORIES_KEY ="caloriesGreen";

	public static final String EXTRA_DATA_JSON_SERVINGS_KEY = "servings";

	public static final String EXTRA_DATA_UNIT_NAME_KEY = "unitName";
	public static final String EXTRA_DATA_UNIT_TYPE_KEY = "unitType";
	public static final String EXTRA_DATA_STANDARD_UNIT_KEY = "standardUnit";

	/**
	 * Ratio of logged calories to base serving calories, written by updateNutritionBreakdown and
	 * read back as the divisor on the next rescale.
	 */
	public static final String EXTRA_DATA_NUTRIENT_SCALE_FACTOR = "scaleFactor";
	/**
	 * Nested nutrient JSON stored as a string value inside extraDataJson.
	 */
	public static final String EXTRA_DATA_NUTRITION_BREAKDOWN_KEY = "nutritionBreakdown";
	public static final String EXTRA_DATA_NUTRITION_CARBOHYDRATES_KEY = "carbohydrate";
	public static final String EXTRA_DATA_NUTRITION_DIETARY_FIBER_KEY = "dietaryFiber";
	public static final String EXTRA_DATA_NUTRITION_POTASSIUM_KEY = "potassium";
	public static final String EXTRA_DATA_NUTRITION_PROTEIN_KEY = "protein";
	public static final String EXTRA_DATA_NUTRITION_TOTAL_FAT_KEY = "totalFat";
	public static final String EXTRA_DATA_NUTRITION_SODIUM_KEY = "sodium";

	private UUID uuid;
	private Calendar timeInserted;
	/**
	 * Only the day survives a JSON round trip, because it is written and parsed with the date-only
	 * pattern.
	 */
	private Calendar dateConsumed;
	private TimeSlot timeSlot;
	private FoodType foodType;
	private FoodAmount amount;
	private String foodCategoryCode;
	private String matchedSearchTerm;
	private Integer calories;
	private Double servings; // Note: servings may be different from serving size
	private UUID masterFoodUuid;
	private UUID customFoodUuid;
	/**
	 * Source of truth for the extra properties; parsedExtraDataMap and customFoodDetails are both
	 * derived from it.
	 */
	private String extraDataJson;
	private CustomFoodDetails customFoodDetails;

	/**
	 * Not part of the JSON form; getFoodEntry sets it to -1 until setRowId assigns a real id.
	 */
	private transient long rowId;

	/**
	 * Null means not yet parsed; ensureExtraDataMapIsParsed rebuilds it on demand from
	 * extraDataJson.
	 */
	private transient Map<String, String> parsedExtraDataMap;

	/**
	 * A new formatter on every call means no SimpleDateFormat state is shared between callers.
	 */
	private static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd", StringUtilsKt.getServerLocale());
	}

	/**
	 * Full timestamp with a numeric zone offset, used for timeInserted in both directions.
	 */
	private static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", StringUtilsKt.getServerLocale());
	}

	/**
	 * Builds the extra data string from a property map. Null or empty maps give null rather than
	 * "{}". Empty values are dropped. The custom food value is parsed and embedded as a nested
	 * object instead of a quoted string, so a malformed custom food string surfaces as a
	 * RuntimeException.
	 */
	public static String getExtraDataJson(@Nullable Map<String, String> propertiesMap) {
		if (propertiesMap == null || propertiesMap.isEmpty()) {
			return null;
		}

		try {
			JSONObject extraDataJsonObject = new JSONObject();
			for (String key : propertiesMap.keySet()) {
				String property = propertiesMap.get(key);
				Object object = property; // assume it's just a basic string

				// The cache holds this value as a string, so this step turns it back into an
				// object when updateExtraDataJson rewrites the JSON.
				if(EXTRA_DATA_CUSTOM_FOOD_KEY.equals(key)) {
					object = new JSONObject(property);
				} else if(StringUtilsKt.isEmpty(property)) {
					object = null;
				}

				if (object != null) {
					extraDataJsonObject.put(key, object);
				}
			}

			return extraDataJsonObject.toString();
		} catch (JSONException e) {
			throw new RuntimeException("Could not package extra data json (food logging)", e);
		}
	}

	/**
	 * Clears internal food map
	 *
	 * It should be called when the extraDataJson changes
	 * ensureExtraDataMapIsParsed() will re-read it next time we access it
	 */
	private void clearParsedExtraDataMap() {
		// Only the cache is dropped; customFoodDetails is handled separately by
		// parseExtraDataJson.
		parsedExtraDataMap = null;
	}

	private void ensureExtraDataMapIsParsed() {
		// The map is created before parsing, so an entry with null or malformed extra data still
		// gets an empty, non-null cache and is not reparsed on every access.
		if(parsedExtraDataMap == null) {
			parsedExtraDataMap = new HashMap<>();

			if(extraDataJson != null) {
				// If parsing fails partway, the keys read before the failure stay in the cache and
				// the rest are missing, with no error reported.
				try {
					JSONObject extraDataJsonObject = new JSONObject(extraDataJson);
					JSONArray extraDataJsonArray = extraDataJsonObject.names();

					if (extraDataJsonArray != null) {
						for (int ii = 0; ii < extraDataJsonArray.length(); ++ii) {
							String key = extraDataJsonArray.getString(ii);
							String property = extraDataJsonObject.getString(key);
							parsedExtraDataMap.put(key, property);
						}
					}
				} catch (JSONException e) {
					// just silently ignore exceptions
				}
			}
		}
	}

	/**
	 * Picks the nutrient source in order. First comes a "nutrientsInMg" object inside the given
	 * breakdown. Next, when the extra data already holds a nutritionBreakdown, that stored
	 * breakdown is reparsed from extraDataJson and the argument is ignored. Last, the breakdown
	 * itself is used if it has a potassium key. Otherwise the result is null, and
	 * updateNutritionBreakdown then writes nothing.
	 */
	private JSONObject fetchNutrientsInMg(JSONObject nutritionBreakdownData, Map<String, String> extraDataMap) throws JSONException {
		if(nutritionBreakdownData != null && nutritionBreakdownData.has("nutrientsInMg")) {
			return nutritionBreakdownData.getJSONObject("nutrientsInMg");
		} else if (extraDataMap != null && extraDataMap.containsKey(EXTRA_DATA_NUTRITION_BREAKDOWN_KEY)) {
			return this.parseNutritionBreakdown();
		} else if (nutritionBreakdownData != null && nutritionBreakdownData.has(EXTRA_DATA_NUTRITION_POTASSIUM_KEY)) {
			return nutritionBreakdownData;
		}

		return null;
	}

	private double fetchScaleFactor(Map<String, String> extraDataMap) {
		if (extraDataMap != null && extraDataMap.containsKey(FoodEntry.EXTRA_DATA_NUTRIENT_SCALE_FACTOR)) {
			try {
				// A missing or unparsable value, including a null one, is logged and falls through
				// to the neutral factor 1.0.
				return Double.parseDouble(extraDataMap.get(FoodEntry.EXTRA_DATA_NUTRIENT_SCALE_FACTOR));
			} catch (Throwable e) {
				NoomLogger.INSTANCE.log(e);
			}
		}

		return 1.0;
	}

	//
	// The serving size is read from the nutrition breakdown data, or else from the extra data map.
	//
	private double fetchServingSize(JSONObject nutritionBreakdownData, Map<String, String> extraDataMap) throws JSONException {
		// Zero is the fallback, and updateNutritionBreakdown treats a zero base serving as "use
		// factor 1".
		double servingSize = 0;
		JSONObject servingSizeInJson = null;

		// A servingSize object takes precedence. Without a "calories" field inside it the result
		// stays 0, and the stored "calories" extra value is not consulted.
		if(nutritionBreakdownData != null && nutritionBreakdownData.has("servingSize")) {
			servingSizeInJson = nutritionBreakdownData.getJSONObject("servingSize");
		} else if(extraDataMap != null && extraDataMap.containsKey("calories")) {
			try {
				servingSize = Double.parseDouble(extraDataMap.get("calories"));
			} catch (Throwable t) {
				//ignore...
			}
		}

		if(servingSizeInJson != null && servingSizeInJson.has("calories")) {
			servingSize = servingSizeInJson.getDouble("calories");
		}

		return servingSize;
	}

	/**
	 * Filter out all skipped meal markers.
	 */
	public static List<FoodEntry> filterSkipMealMarkers(List<FoodEntry> foodEntries) {
		// An empty input comes back as the same list instance; any other input yields a new list,
		// and the input is never modified.
		if (foodEntries.isEmpty())
			return foodEntries;

		List<FoodEntry> filteredFoodEntryList = new ArrayList<>(foodEntries.size());
		for (FoodEntry foodEntry : foodEntries) {
			if (foodEntry.isSkippedMealMarker() == false) {
				filteredFoodEntryList.add(foodEntry);
			}
		}

		return filteredFoodEntryList;
	}

	/**
	 * Creates a FoodEntry from JSON
	 */
	public static FoodEntry fromJson(String json) {
		// Any failure, including unknown enum names or bad UUIDs from fromJsonObject, becomes an
		// unchecked exception that carries the raw JSON in its message.
		try {
			JSONObject jsonObject = new JSONObject(json);
			FoodEntry foodEntry = new FoodEntry();
			foodEntry.fromJsonObject(jsonObject);
			return foodEntry;
		} catch (Exception e) {
			throw new RuntimeException("Failed to parse JSON: " + json, e);
		}
	}

	/** Returns a FoodEntry with the same properties as foodEntry */
	public static FoodEntry getCopyOf(FoodEntry foodEntry) {

		// uuid and rowId are not carried over, so the copy has a null uuid and rowId -1. The
		// Calendar objects are shared with the source rather than duplicated, and
		// customFoodDetails is reparsed from the copied JSON.
		return getFoodEntry(foodEntry.getTimeInserted(),
				foodEntry.getDateConsumed(),
				foodEntry.getTimeSlot(),
				foodEntry.getFoodType(),
				foodEntry.getAmount(),
				foodEntry.getFoodCategoryCode(),
				foodEntry.getMatchedSearchTerm(),
				foodEntry.getCalories(),
				foodEntry.getServings(),
				foodEntry.getMasterFoodUuid(),
				foodEntry.getCustomFoodUuid(),
				foodEntry.getExtraDataJson());
	}

	/** Creates a new FoodEntry with the properties given */
	public static FoodEntry getFoodEntry(
			Calendar timeInserted,
			Calendar dateConsumed,
			TimeSlot timeSlot,
			FoodType foodType,
			FoodAmount foodAmount,
			String foodCategoryCode,
			String matchedSearchTerm,
			Integer calories,
			Double servings,
			UUID masterFoodUuid,
			UUID customFoodUuid,
			String extraDataJson
	) {
		// Fields are assigned directly, so no validation happens here; uuid stays null until
		// setUuid or fromJsonObject sets it.
		FoodEntry foodEntry = new FoodEntry();
		foodEntry.timeInserted = timeInserted;
		foodEntry.dateConsumed = dateConsumed;
		foodEntry.timeSlot = timeSlot;
		foodEntry.foodType = foodType;
		foodEntry.amount = foodAmount;
		foodEntry.foodCategoryCode = foodCategoryCode;
		foodEntry.matchedSearchTerm = matchedSearchTerm;
		foodEntry.calories = calories;
		foodEntry.servings = servings;
		foodEntry.masterFoodUuid = masterFoodUuid;
		foodEntry.customFoodUuid = customFoodUuid;
		foodEntry.extraDataJson = extraDataJson;
		foodEntry.rowId = -1;

		// The custom food details are derived from the extra data right away. The string map is
		// still built lazily on first lookup.
		foodEntry.parseExtraDataJson(extraDataJson);

		return foodEntry;
	}

	/**
	 * Creates a skipped meal marker: a water entry without timestamps, marked as a skipped meal in its extra data.
	 */
	public static FoodEntry getSkippedMealMarkerFoodEntry() {
		// Extra data json is used to identify the food entry as a skipped meal
		String extraDataJson = getExtraDataJson(Collections.singletonMap(EXTRA_DATA_JSON_SKIP_MEAL_KEY, String.valueOf(true)));

		// Each argument here matches one condition in isSkippedMealMarker: Water type, calories 0
		// rather than null, and everything else null except the extra data. The extra data is
		// {"isSkippedMeal":"true"}.
		return getFoodEntry(null,
				null,
				null,
				FoodType.Water,
				null,
				null,
				null,
				0,
				null,
				null,
				null,
				extraDataJson
		);
	}

	/**
	 * Scales by 1000 and maps null to 0; for example, 12 becomes 12000. Used only when building a
	 * breakdown from custom food details.
	 */
	private Integer normalizeValue(Integer value) {
		if (value != null) {
			return value * 1000;
		}

		return 0;
	}

	private void parseExtraDataJson(String json) {
		// Cleared first so that extra data without a custom food object, or malformed extra data,
		// leaves no stale details behind.
		this.customFoodDetails = null;
		if (StringUtilsKt.isEmpty(json)) {
			return;
		}

		try {
			JSONObject extraData = new JSONObject(json);

			if (extraData.has(EXTRA_DATA_CUSTOM_FOOD_KEY)) {
				this.customFoodDetails = CustomFoodDetails.fromJson(extraData.getJSONObject(EXTRA_DATA_CUSTOM_FOOD_KEY));
			}
		} catch (JSONException ignored) {
		}
	}

	/**
	 * Only keys present in the object overwrite fields, so absent keys keep their current values.
	 * Unparsable dates raise ParseException, and unknown enum names or bad UUIDs raise unchecked
	 * exceptions from valueOf and fromString.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
		if (jsonObject.has("uuid"))
			uuid = UUID.fromString(jsonObject.getString("uuid"));

		// Parsed with the pattern toJsonObject writes, so the offset in the string is honored.
		if (jsonObject.has("timeInserted"))
			timeInserted = DateUtils.getCalendarFromDate(getTimeFormat().parse(jsonObject.getString("timeInserted")));

		// Date-only pattern, so the resulting Calendar carries no time of day.
		if (jsonObject.has("dateConsumed"))
			dateConsumed = DateUtils.getCalendarFromDate(getDateFormat().parse(jsonObject.getString("dateConsumed")));

		// Stored by the name of its SQL form, the same name toJsonObject writes.
		if (jsonObject.has("timeSlot"))
			timeSlot = TimeSlotSqlKt.fromSql(TimeSlotSql.valueOf(jsonObject.getString("timeSlot")));

		if (jsonObject.has("foodType"))
			foodType = FoodTypeSqlKt.fromSql(FoodTypeSql.valueOf(jsonObject.getString("foodType")));

		if (jsonObject.has("amount"))
			amount = FoodAmount.valueOf(jsonObject.getString("amount"));

		if (jsonObject.has("foodCategoryCode"))
			foodCategoryCode = jsonObject.getString("foodCategoryCode");

		if (jsonObject.has("matchedSearchTerm"))
			matchedSearchTerm = jsonObject.getString("matchedSearchTerm");

		if (jsonObject.has("calories"))
			calories = jsonObject.getInt("calories");

		if (jsonObject.has("servings"))
			servings = jsonObject.getDouble("servings");

		if (jsonObject.has("masterFoodUuid"))
			masterFoodUuid = UUID.fromString(jsonObject.getString("masterFoodUuid"));

		if (jsonObject.has("customFoodUuid"))
			customFoodUuid = UUID.fromString(jsonObject.getString("customFoodUuid"));

		// Replacing the string requires both derived states to be refreshed: the details are
		// reparsed now, and the string map on its next access.
		if (jsonObject.has("extraDataJson")) {
			extraDataJson = jsonObject.getString("extraDataJson");

			parseExtraDataJson(extraDataJson);
			clearParsedExtraDataMap();
		}
	}

	public FoodAmount getAmount() {
		return amount;
	}

	public Integer getCalories() { // note: may not be set
		return calories;
	}

	/**
	 * Returns the FoodEntry's calories, computing them from the amount and food type when not set.
	 */
	public int getCaloriesForFoodEntry() {
		// Computes the value once and caches it in calories, which changes later getCalories and
		// toJson output. When calories is unset, amount must be non-null or this throws.
		if (calories == null) {
			calories = amount.getCalories(foodType);
		}
		return calories.intValue();
	}

	/**
	 * Returns a map of calories per food type. If the entry has a single food type, the map holds only that
	 * type. Otherwise it holds the green, yellow and red calories stored in the extra data, defaulting to zero.
	 *
	 * @return the map with the calories per food type
	 */
	public Map<FoodType, Integer> getCaloriesPerFoodTypeMap() {
		// A set foodType means all calories belong to that one type; the singleton map that comes
		// back cannot be modified.
		if(foodType != null) {//means is a single food type
			return Collections.singletonMap(foodType, getCaloriesForFoodEntry());
		}

		EnumMap<FoodType, Integer> caloriesMap = new EnumMap<>(FoodType.class);

		// Values must be whole-number strings, since parseInt rejects something like "12.5". For
		// example, caloriesGreen "120" and caloriesRed "30" with no yellow key give Green 120,
		// Yellow 0, Red 30.
		int greenCalories = Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_GREEN_CALORIES_KEY, "0"));
		int yellowCalories = Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_YELLOW_CALORIES_KEY, "0"));
		int redCalories = Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_RED_CALORIES_KEY, "0"));

		caloriesMap.put(FoodType.Green, greenCalories);
		caloriesMap.put(FoodType.Yellow, yellowCalories);
		caloriesMap.put(FoodType.Red, redCalories);

		return caloriesMap;
	}

	public CustomFoodDetails getCustomFoodDetails() {
		return customFoodDetails;
	}

	public UUID getCustomFoodUuid() {
		return customFoodUuid;
	}

	public Calendar getDateConsumed() {
		return dateConsumed;
	}

	/**
	 * Read-only view of the current cache. After the string is replaced, a previously returned
	 * view still shows the old map, because the cache object itself is replaced.
	 */
	public Map<String, String> getExtraDataMap() {
		ensureExtraDataMapIsParsed();
		return Collections.unmodifiableMap(parsedExtraDataMap);
	}

	public String getExtraDataJson() {
		return extraDataJson;
	}

	public String getExtraDataValue(String key, String defValue) {
		ensureExtraDataMapIsParsed();

		// Values come from the parsed JSON or from updateExtraDataJson, which never stores empty
		// values, so a present key has a non-empty value unless the JSON itself held an empty
		// string.
		if(parsedExtraDataMap.containsKey(key)) {
			return parsedExtraDataMap.get(key);
		}

		return defValue;
	}

	public String getFoodCategoryCode() {
		return foodCategoryCode;
	}

	public FoodType getFoodType() {
		return foodType;
	}

	@Nullable
	public UUID getMasterFoodUuid() {
		return masterFoodUuid;
	}

	public String getMatchedSearchTerm() {
		return matchedSearchTerm;
	}

	/**
	 * Null when there is no extra data, or when extraDataJson is malformed (logged).
	 */
	public JSONObject getNutritionBreakdown() {
		// Parse failures are logged and reported as null, so callers cannot tell malformed extra
		// data from missing data.
		if (extraDataJson == null) {
			return null;
		}
		try {
			return parseNutritionBreakdown();
		} catch (JSONException e) {
			NoomLogger.INSTANCE.log(e);
			return null;
		}
	}

	/**
	 * Throws only when extraDataJson itself is not valid JSON; a missing breakdown is handled by
	 * the fallback below.
	 */
	private JSONObject parseNutritionBreakdown() throws JSONException {
		JSONObject rawData = new JSONObject(extraDataJson);
		JSONObject nutritionData = null;
		// The catch covers both a missing key and a stored breakdown string that is not valid
		// JSON, so either case takes the rebuild path.
		try {
			String nutritionBreakdown = rawData.getString(EXTRA_DATA_NUTRITION_BREAKDOWN_KEY);
			nutritionData = new JSONObject(nutritionBreakdown);
		} catch(JSONException e) {
			// No 'nutritionBreakdown' field: build one from the existing data so the returned JSON
			// has the same shape either way.
			nutritionData = new JSONObject();
			// Custom food macros are scaled by normalizeValue and stored as integers, while the
			// fiber, potassium and scale factor below are copied as strings with defaults "0", "0"
			// and "1".
			if (rawData.has(EXTRA_DATA_CUSTOM_FOOD_KEY)) {
				int normalizedCarbohydrates = normalizeValue(this.customFoodDetails.getCarbohydrates());
				int normalizedProteinInGrams = normalizeValue(this.customFoodDetails.getProteinInGrams());
				int normalizedFatInGrams = normalizeValue(this.customFoodDetails.getFatInGrams());
				int normalizedSodiumInMiligrams = normalizeValue(this.customFoodDetails.getSodiumInMiligrams());
				nutritionData.put(EXTRA_DATA_NUTRITION_CARBOHYDRATES_KEY, normalizedCarbohydrates);
				nutritionData.put(EXTRA_DATA_NUTRITION_PROTEIN_KEY, normalizedProteinInGrams);
				nutritionData.put(EXTRA_DATA_NUTRITION_TOTAL_FAT_KEY, normalizedFatInGrams);
				nutritionData.put(EXTRA_DATA_NUTRITION_SODIUM_KEY, normalizedSodiumInMiligrams);
			}
			// Read from the top level of the extra data, not from a nested breakdown.
			String dietaryFiber = rawData.optString(EXTRA_DATA_NUTRITION_DIETARY_FIBER_KEY, "0");
			String potassium = rawData.optString(EXTRA_DATA_NUTRITION_POTASSIUM_KEY, "0");
			String scaleFactor = rawData.optString(EXTRA_DATA_NUTRIENT_SCALE_FACTOR, "1");
			nutritionData.put(EXTRA_DATA_NUTRITION_DIETARY_FIBER_KEY, dietaryFiber);
			nutritionData.put(EXTRA_DATA_NUTRITION_POTASSIUM_KEY, potassium);
			nutritionData.put(EXTRA_DATA_NUTRIENT_SCALE_FACTOR, scaleFactor);
		}

		return nutritionData;
	}

	public long getRowId() {
		return rowId;
	}

	public Double getServings() {
		return servings;
	}

	/**
	 * Built from the cached string map. "easy" gives the unit name alone. "precise" gives servings
	 * to one decimal, so 1.5 servings of "cup" gives "1.5 cup", with the decimal mark following
	 * the default locale. Anything else, or precise with null servings, gives null. The match is
	 * case-sensitive, unlike the upper-cased getUnitType.
	 */
	public String getServingsText() {
		Map<String, String> extraData = getExtraDataMap();
		if (extraData.containsKey(EXTRA_DATA_UNIT_NAME_KEY) && extraData.containsKey(EXTRA_DATA_UNIT_TYPE_KEY )) {

			String unitType = extraData.get(EXTRA_DATA_UNIT_TYPE_KEY );
			String unitName = extraData.get(EXTRA_DATA_UNIT_NAME_KEY);

			if (unitType.equals("easy")) {
				return unitName;
			} else if (unitType.equals("precise")) {
				Double amountValue = getServings();

				if (amountValue != null) {
					return String.format("%1.1f %s", amountValue , unitName);
				}
			}
		}

		return null;
	}

	/**
	 * Returns the stored brand and name as "{brand} {name}", or just the name when there's no brand.
	 */
	@Nullable
	public String getStoredBrandAndName() {
		// For example, brand "B" and name "Oats" give "B Oats". An empty brand gives "Oats", and
		// an empty name gives null whatever the brand.
		String brand = getExtraDataValue(EXTRA_DATA_BRAND_KEY, null);
		String foodName = getExtraDataValue(EXTRA_DATA_NAME_KEY, null);

		if (StringUtilsKt.isEmpty(foodName))
			return null;

		if (!StringUtilsKt.isEmpty(brand))
			return brand + " " + foodName;

		return foodName;
	}


	public Calendar getTimeInserted() {
		return timeInserted;
	}

	public TimeSlot getTimeSlot() {
		return timeSlot;
	}

	public String getUnitName() {
		return getExtraDataValue(EXTRA_DATA_UNIT_NAME_KEY, null);
	}

	/**
	 * Upper-cased, so "precise" comes back as "PRECISE".
	 */
	public String getUnitType() {
		String unitType = getExtraDataValue(EXTRA_DATA_UNIT_TYPE_KEY, null);
		return unitType == null ? null : unitType.toUpperCase();
	}

	public UUID getUuid() {
		return uuid;
	}

	/**
	 * Returns true if the current food entry is a skipped meal marker.
	 */
	public boolean isSkippedMealMarker() {
		// All of these must match the shape getSkippedMealMarkerFoodEntry builds. Timestamps, time
		// slot and customFoodUuid are not checked, so a marker keeps its status after those are
		// set.
		if (foodType != FoodType.Water || amount != null || foodCategoryCode != null || matchedSearchTerm != null || calories == null || servings != null || masterFoodUuid != null || extraDataJson == null) {
			return false;
		}

		// Compares against the string "true", which is how getExtraDataJson stores the flag.
		return Boolean.TRUE.toString().equals(getExtraDataValue(FoodEntry.EXTRA_DATA_JSON_SKIP_MEAL_KEY, ""));
	}

	/**
	 * True only for custom food whose details lack the additional fields. It is the opposite of
	 * submittedCustomFoodDetails whenever details exist, and both are false without details.
	 */
	public boolean needsAdditionalCustomFoodDetails() {
		return this.customFoodDetails != null && !this.customFoodDetails.hasAdditionalDetails();
	}

	public void setAmount(FoodAmount amount) {
		this.amount = amount;
	}

	public void setCalories(Integer calories) {
		this.calories = calories;
	}

	/**
	 * Only the in-memory field changes; extraDataJson, and therefore toJson output, keeps whatever
	 * custom food details it already had.
	 */
	public void setCustomFoodDetails(CustomFoodDetails customFoodDetails) {
		this.customFoodDetails = customFoodDetails;
	}

	public void setCustomFoodUuid(UUID customFoodUuid) {
		this.customFoodUuid = customFoodUuid;
	}

	public void setDateConsumed(Calendar dateConsumed) {
		this.dateConsumed = dateConsumed;
	}

	/**
	 * Reparses the custom food details and drops the cache, so the next lookup reads the new
	 * string.
	 */
	public void setExtraDataJson(String extraDataJson) {
		this.extraDataJson = extraDataJson;

		parseExtraDataJson(extraDataJson);

		clearParsedExtraDataMap();
	}

	public void setFoodCategoryCode(String foodCategoryCode) {
		this.foodCategoryCode = foodCategoryCode;
	}

	public void setFoodType(FoodType foodType) {
		this.foodType = foodType;
	}

	public void setMasterFoodUuid(UUID masterFoodUuid) {
		this.masterFoodUuid = masterFoodUuid;
	}

	public void setMatchedSearchTerm(String matchedSearchTerm) {
		this.matchedSearchTerm = matchedSearchTerm;
	}

	public void setRowId(long foodEntryId) {
		this.rowId = foodEntryId;
	}

	public void setServings(Double servings) {
		this.servings = servings;
	}

	public void setTimeInserted(Calendar timeInserted) {
		this.timeInserted = timeInserted;
	}

	public void setTimeSlot(TimeSlot timeSlot) {
		this.timeSlot = timeSlot;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	public boolean submittedCustomFoodDetails() {
		return this.customFoodDetails != null && this.customFoodDetails.hasAdditionalDetails();
	}

	/**
	 * Wraps any failure in an unchecked exception, which the Jackson serializer does not catch.
	 */
	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			toJsonObject(jsonObject);
			return jsonObject.toString();
		} catch (Exception e) {
			throw new RuntimeException("Failed to package food entry into JSON", e);
		}
	}

	/**
	 * Writes only non-null fields, under the keys fromJsonObject reads. rowId, the cache and
	 * customFoodDetails are left out; the details travel inside extraDataJson.
	 */
	public void toJsonObject(JSONObject jsonObject) throws JSONException {
		if (uuid != null)
			jsonObject.put("uuid", uuid);

		if (timeInserted != null)
			jsonObject.put("timeInserted", getTimeFormat().format(timeInserted.getTime()));

		if (dateConsumed != null)
			jsonObject.put("dateConsumed", getDateFormat().format(dateConsumed.getTime()));

		if (timeSlot != null)
			jsonObject.put("timeSlot", TimeSlotSqlKt.toSql(timeSlot).name());

		if (foodType != null)
			jsonObject.put("foodType", FoodTypeSqlKt.toSql(foodType).name());

		if (amount != null)
			jsonObject.put("amount", amount.toString());

		if (foodCategoryCode != null)
			jsonObject.put("foodCategoryCode", foodCategoryCode);

		if (matchedSearchTerm != null)
			jsonObject.put("matchedSearchTerm", matchedSearchTerm);

		if (calories != null)
			jsonObject.put("calories", calories);

		if (servings != null)
			jsonObject.put("servings", servings);

		if (masterFoodUuid != null)
			jsonObject.put("masterFoodUuid", masterFoodUuid);

		if (customFoodUuid != null)
			jsonObject.put("customFoodUuid", customFoodUuid);

		if (extraDataJson != null)
			jsonObject.put("extraDataJson", extraDataJson);
	}

	/**
	 * Merges into the cached map, overwriting keys that already exist and skipping empty or null
	 * values, so a key cannot be removed this way. The whole map is then serialized back into
	 * extraDataJson. customFoodDetails is not reparsed here. propertiesMap must be non-null.
	 */
	public void updateExtraDataJson(Map<String, String> propertiesMap) {
		ensureExtraDataMapIsParsed();

		for (String key : propertiesMap.keySet()) {
			String value = propertiesMap.get(key);
			if (!StringUtilsKt.isEmpty(value)) {
				parsedExtraDataMap.put(key, value);
			}
		}

		extraDataJson = getExtraDataJson(parsedExtraDataMap);
	}

	/**
	 * Needs calories set, since getCalories is unboxed below, and a mutable propertiesMap, since
	 * results are put into it. Example: calories 200, base serving 100 and stored scaleFactor 1.0
	 * give local factor 2.0, so sodium 150 becomes 300.0, with "calories"=100.0 and
	 * scaleFactor=2.0 stored. Relogged at 300 calories, the factor becomes 3.0/2.0 = 1.5 on the
	 * stored 300, which gives 450, the same as 150 times 3.
	 */
	public void updateNutritionBreakdown(@Nullable JSONObject nutritionBreakdownData, Map<String, String> propertiesMap, boolean isCustom) {
		JSONObject nutritionData = new JSONObject();

		try {
			// With no breakdown given, the entry's own stored breakdown, or one rebuilt from its
			// extra data, is the starting point.
			if(nutritionBreakdownData == null) {
				nutritionBreakdownData = this.parseNutritionBreakdown();
			}

			// parsedExtraDataMap is built here so the stored values are read by the fetch helpers.
			ensureExtraDataMapIsParsed();
			double baseServingSize = fetchServingSize(nutritionBreakdownData, parsedExtraDataMap);
			double baseScaleFactor = fetchScaleFactor(parsedExtraDataMap);
			JSONObject nutrientsJsonObject = fetchNutrientsInMg(nutritionBreakdownData, parsedExtraDataMap);

			if(nutrientsJsonObject != null) {
				// Integer divided by double gives a fractional ratio. A zero on either side falls
				// back to 1, leaving amounts unchanged.
				double localServingSize = getCalories() != 0 && baseServingSize != 0 ? getCalories() / baseServingSize : 1;
				// Custom food is scaled by the raw ratio. Other food is divided by the factor
				// stored last time, which undoes the previous scaling before the new one is
				// applied.
				double factor = isCustom ? localServingSize : localServingSize / baseScaleFactor;

				if (nutrientsJsonObject.has(Nutrient.SODIUM.nutrientName)) {
					// getInt truncates a stored fractional amount, so values written as doubles by
					// an earlier call lose their fraction before rescaling.
					double sodium = nutrientsJsonObject.getInt(Nutrient.SODIUM.nutrientName) * factor;
					nutritionData.put(Nutrient.SODIUM.nutrientName, sodium);
				}

				if (nutrientsJsonObject.has(Nutrient.CARBOHYDRATE.nutrientName)) {
					double carbohydrate = nutrientsJsonObject.getInt(Nutrient.CARBOHYDRATE.nutrientName) * factor;
					nutritionData.put(Nutrient.CARBOHYDRATE.nutrientName, carbohydrate);
				}

				if (nutrientsJsonObject.has(Nutrient.FIBER.nutrientName)) {
					double dietaryFiber = nutrientsJsonObject.getInt(Nutrient.FIBER.nutrientName) * factor;
					nutritionData.put(Nutrient.FIBER.nutrientName, dietaryFiber);
				}

				if (nutrientsJsonObject.has(Nutrient.POTASSIUM.nutrientName)) {
					double potassium = nutrientsJsonObject.getInt(Nutrient.POTASSIUM.nutrientName) * factor;
					nutritionData.put(Nutrient.POTASSIUM.nutrientName, potassium);
				}

				if (nutrientsJsonObject.has(Nutrient.PROTEIN.nutrientName)) {
					double protein = nutrientsJsonObject.getInt(Nutrient.PROTEIN.nutrientName) * factor;
					nutritionData.put(Nutrient.PROTEIN.nutrientName, protein);
				}

				if (nutrientsJsonObject.has(Nutrient.TOTAL_FAT.nutrientName)) {
					double totalFat = nutrientsJsonObject.getInt(Nutrient.TOTAL_FAT.nutrientName) * factor;
					nutritionData.put(Nutrient.TOTAL_FAT.nutrientName, totalFat);
				}

				// Both numbers are recorded so that the next call can recover the base serving and
				// the previous factor.
				propertiesMap.put("calories", String.valueOf(baseServingSize));
				propertiesMap.put(EXTRA_DATA_NUTRIENT_SCALE_FACTOR, String.valueOf(localServingSize));
			}

			// When no known nutrient was found, nothing is persisted, even though propertiesMap
			// may already hold the calories and scale factor entries.
			if(nutritionData.length() > 0) {
				propertiesMap.put(EXTRA_DATA_NUTRITION_BREAKDOWN_KEY, nutritionData.toString());
				updateExtraDataJson(propertiesMap);
			}
		} catch (JSONException e) {
			NoomLogger.INSTANCE.log(e);
		}
	}

	public static class FoodEntrySerializer extends StdSerializer<FoodEntry> {
		public FoodEntrySerializer() {
			super(FoodEntry.class);
		}

		@Override
		public void serialize(FoodEntry value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
			// Writes the org.json output verbatim into the Jackson stream, with no escaping or
			// validation by Jackson.
			jgen.writeRawValue(value.toJson());
		}
	}

	public static class FoodEntryDeserializer extends StdDeserializer<FoodEntry> {
		public FoodEntryDeserializer() {
			super(FoodEntry.class);
		}

		@Override
		public FoodEntry deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
			// Reads the current value as a tree and turns it back into text so that fromJson can
			// parse it. Parse failures come out as RuntimeException rather than IOException.
			String jsonEncoded = jp.readValueAsTree().toString();

			return FoodEntry.fromJson(jsonEncoded);
		}
	}
}
