/*
 * Models one logged food item, keeps it in a flat JSON form for storage and transfer, and answers
 * calorie, serving and nutrition questions about it. Most values are typed fields, but free-form
 * details live in the extraDataJson string. That string is read in two ways: customFoodDetails is
 * rebuilt from it eagerly whenever it is replaced, and parsedExtraDataMap is built from it lazily
 * on first access. Any code that replaces extraDataJson must therefore re-derive customFoodDetails
 * and reset the cached map, as setExtraDataJson and fromJsonObject do. The Jackson hooks and the
 * org.json methods share one format, so toJson output read back by fromJson restores the
 * serialized fields.
 */
package com.lorbebex.calorific;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonDeserialize(using = FoodEntry.FoodEntryDeserializer.class)
@JsonSerialize(using = FoodEntry.FoodEntrySerializer.class)
public class FoodEntry
{
    public static final String EXTRA_DATA_CUSTOM_FOOD_KEY = "customFoodDetails";
    public static final String EXTRA_DATA_JSON_SERVINGS_KEY = "servings";
    public static final String EXTRA_DATA_JSON_GREEN_CALORIES_KEY = "caloriesGreen";
    public static final String EXTRA_DATA_JSON_RED_CALORIES_KEY = "caloriesRed";
    public static final String EXTRA_DATA_JSON_YELLOW_CALORIES_KEY = "caloriesYellow";
    public static final String EXTRA_DATA_JSON_SKIP_MEAL_KEY = "isSkippedMeal";
    public static final String EXTRA_DATA_BRAND_KEY = "brand";
    public static final String EXTRA_DATA_NAME_KEY = "name";
    public static final String EXTRA_DATA_UNIT_NAME_KEY = "unitName";
    public static final String EXTRA_DATA_UNIT_TYPE_KEY = "unitType";
    public static final String EXTRA_DATA_STANDARD_UNIT_KEY = "standardUnit";
    public static final String EXTRA_DATA_NUTRITION_BREAKDOWN_KEY = "nutritionBreakdown";

    // Jackson serializer and deserializer that reuse the JSON format of toJson/fromJson.
    public static class FoodEntrySerializer extends StdSerializer<FoodEntry> {
        public FoodEntrySerializer() {
            super(FoodEntry.class);
        }

        @Override
        public void serialize(final FoodEntry value, final JsonGenerator jgen, final SerializerProvider provider) throws IOException {
            // toJson's text is written without re-escaping, so it must already be a complete JSON
            // object; a failure inside toJson surfaces as a RuntimeException rather than an
            // IOException.
            jgen.writeRawValue(value.toJson());
        }
    }

    public static class FoodEntryDeserializer extends StdDeserializer<FoodEntry> {

        public FoodEntryDeserializer() {
            super(FoodEntry.class);
        }

        @Override
        public FoodEntry deserialize(final JsonParser jp, final DeserializationContext context) throws IOException {
            // The Jackson tree is turned back into text so the org.json parser in fromJson can
            // read it, which keeps a single parsing path.
            JsonNode jsonNode = jp.readValueAsTree();
            return fromJson(jsonNode.toString());
        }
    }

    /**
     * Set only by fromJsonObject and setUuid; getFoodEntry and so getCopyOf leave it null.
     */
    private UUID uuid;
    /**
     * Derived from the custom food key inside extraDataJson, but setCustomFoodDetails can set it
     * independently of that JSON.
     */
    private CustomFoodDetails customFoodDetails;
    private Calendar timeInserted;
    private Calendar dateConsumed;
    private TimeSlot timeSlot;
    private FoodType foodType;
    private FoodAmount amount;
    private String foodCategoryCode;
    private String matchedSearchTerm;
    /**
     * Nullable; when null, getCaloriesForFoodEntry fills it from amount and foodType.
     */
    private Integer calories;
    private Double servings;
    private UUID masterFoodUuid;
    private UUID customFoodUuid;
    /**
     * Lazy cache of extraDataJson's top-level keys; null means not yet parsed, and it is never
     * serialized.
     */
    private transient Map<String, String> parsedExtraDataMap;
    private String extraDataJson;
    // database row id; -1 until the entry is stored
    private transient long rowId;

    /**
     * Only getFoodEntry sets the -1; the no-arg constructor and fromJson leave the Java default of
     * 0.
     */
    public long getRowId() {
        return rowId;
    }

    public void setRowId(final long id) {
        rowId = id;
    }

    // private, only used inside the class
    private void clearParsedExtraDataMap() {
        // Forces the next reader to re-parse extraDataJson, so the cache cannot go stale after the
        // string is replaced.
        parsedExtraDataMap = null;
    }

    /**
     * Only parse the extra data json into a json object if it's accessed.
     */
    // private, only used inside the class
    private void ensureExtraDataMapIsParsed() {
        if (parsedExtraDataMap == null) {
            // The map is created before parsing, so even unparsable or null JSON yields a non-null
            // map and is not parsed again.
            parsedExtraDataMap = new HashMap<String, String>();
            if (extraDataJson != null) {
                // Attempt to parse and throw away the exception
                try {
                    JSONObject jsonObject = new JSONObject(extraDataJson);
                    JSONArray keys = jsonObject.names();
                    // names() is null for an empty object
                    if (keys != null) {
                        for (int i = 0; i < keys.length (); ++i) {
                            String key = keys.getString(i);
                            String value = jsonObject.getString(key);
                            parsedExtraDataMap.put(key, value);
                        }
                    }
                } catch (JSONException ignore) {
                }
            }
        }
    }

    /**
     * Will remove any entries that mark a skipped meal
     */
    public static List<FoodEntry> filterSkipMealMarkers(List<FoodEntry> foodEntries) {
        // An empty input is returned as the same instance, while any other input gets a new list,
        // so callers should not rely on list identity; a null list throws NullPointerException.
        if (foodEntries.isEmpty()) {
            return foodEntries;
        } else {
            List<FoodEntry> filteredEntries = new ArrayList<FoodEntry>(foodEntries.size());
            for (FoodEntry entry : foodEntries) {
                if (!entry.isSkippedMealMarker()) {
                    filteredEntries.add(entry);
                }
            }
            return filteredEntries;
        }
    }

    public static FoodEntry fromJson(final String jsonMessage) {
        try {
            JSONObject jsonObject = new JSONObject(jsonMessage);
            FoodEntry foodEntry = new FoodEntry();
            foodEntry.fromJsonObject(jsonObject);
            return foodEntry;
        } catch (Exception e) {
            throw new RuntimeException("Failed to parse JSON: " + jsonMessage, e);
        }
    }

    public FoodEntry() {
    }

    /**
     * NOTE: Does not do a deep copy (uuids are still referenced).
     */
    public static FoodEntry getCopyOf(final FoodEntry foodEntry) {
        // The copy gets a null uuid and rowId -1, shares the same mutable Calendar objects, and
        // rebuilds customFoodDetails from extraDataJson, so details set only through
        // setCustomFoodDetails are not copied.
        return getFoodEntry(foodEntry.getTimeInserted(), foodEntry.getDateConsumed(), foodEntry.getTimeSlot(),
                foodEntry.getFoodType(), foodEntry.getAmount(), foodEntry.getFoodCategoryCode(), foodEntry.getMatchedSearchTerm(),
                foodEntry.getCalories(), foodEntry.getServings(),
                foodEntry.getMasterFoodUuid(), foodEntry.getCustomFoodUuid(), foodEntry.getExtraDataJson());
    }

    private static SimpleDateFormat getDateFormat() {
        // A new instance per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // parsing gives midnight in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
    }

    public static FoodEntry getFoodEntry(Calendar timeInserted, Calendar dateConsumed, TimeSlot timeSlot,
                                         FoodType foodType, FoodAmount amount, String foodCategoryCode, String matchedSearchTerm, Integer calories,
                                         Double servings, UUID masterFoodUuid, UUID customFoodUuid, String extraDataJson) {
        FoodEntry foodEntry = new FoodEntry();
        foodEntry.timeInserted = timeInserted;
        foodEntry.dateConsumed = dateConsumed;
        foodEntry.timeSlot = timeSlot;
        foodEntry.foodType = foodType;
        foodEntry.amount = amount;
        foodEntry.foodCategoryCode = foodCategoryCode;
        foodEntry.matchedSearchTerm = matchedSearchTerm;
        foodEntry.calories = calories;
        foodEntry.servings = servings;
        foodEntry.masterFoodUuid = masterFoodUuid;
        foodEntry.customFoodUuid = customFoodUuid;
        foodEntry.extraDataJson = extraDataJson;
        // Marks the entry as not yet stored; parsedExtraDataMap stays null until extra data is
        // first read.
        foodEntry.rowId = -1;

        foodEntry.parseExtraDataJson(extraDataJson);
        return foodEntry;
    }

    public static FoodEntry getSkippedMealMarkerFoodEntry() {
        // Produces extra data with the skip key mapped to the string "true", which is the value
        // isSkippedMealMarker compares against.
        String skippedMealExtraDataJson = getExtraDataJson(Collections.singletonMap(EXTRA_DATA_JSON_SKIP_MEAL_KEY, String.valueOf(true)));
        // Calories 0 rather than null is needed, because isSkippedMealMarker requires non-null
        // calories and every other checked field null.
        return getFoodEntry(null, null, null, FoodType.WATER, null, null, null, 0, null, null,
                null, skippedMealExtraDataJson);
    }

    private static SimpleDateFormat getTimeFormat() {
        // The Z pattern writes and reads a numeric UTC offset, so timestamps keep their offset
        // when they travel between devices.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", StringUtils.SERVER_LOCALE);
    }

    private void parseExtraDataJson(final String extraDataJson) {
        // customFoodDetails is cleared first, so JSON that is null, empty, malformed or lacks the
        // custom food key leaves none.
        this.customFoodDetails = null;
        if (StringUtils.isEmpty(extraDataJson)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extraDataJson);
            if (json.has(EXTRA_DATA_CUSTOM_FOOD_KEY)) {
                // getJSONObject throws if the value is not an object; that exception is swallowed,
                // leaving customFoodDetails null.
                this.customFoodDetails = CustomFoodDetails.fromJson(json.getJSONObject(EXTRA_DATA_CUSTOM_FOOD_KEY));
            }
        } catch (JSONException e) {
            // Ignore
        }
    }

    /**
     * Only keys present in the object overwrite fields, so calling this on a populated entry
     * merges rather than resets; an unknown enum name or bad UUID throws IllegalArgumentException.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
        if (jsonObject.has("uuid")) {
            uuid = UUID.fromString(jsonObject.getString("uuid"));
        }
        if (jsonObject.has("timeInserted")) {
            final Date createdDate = getTimeFormat().parse(jsonObject.getString("timeInserted"));
            timeInserted = DateUtils.getCalendarFromDate(createdDate);
        }
        if (jsonObject.has("dateConsumed")) {
            final Date dateConsumed = getDateFormat().parse(jsonObject.getString("dateConsumed"));
            this.dateConsumed = DateUtils.getCalendarFromDate(dateConsumed);
        }
        if (jsonObject.has("timeSlot")) {
            timeSlot = TimeSlot.valueOf(jsonObject.getString("timeSlot"));
        }
        if (jsonObject.has("foodType")) {
            foodType = FoodType.valueOf(jsonObject.getString("foodType"));
        }
        if (jsonObject.has("amount")) {
            amount = FoodAmount.valueOf(jsonObject.getString("amount"));
        }
        if (jsonObject.has("foodCategoryCode")) {
            foodCategoryCode = jsonObject.getString("foodCategoryCode");
        }
        if (jsonObject.has("matchedSearchTerm")) {
            matchedSearchTerm = jsonObject.getString("matchedSearchTerm");
        }
        if (jsonObject.has("calories")) {
            calories = jsonObject.getInt("calories");
        }
        if (jsonObject.has(EXTRA_DATA_JSON_SERVINGS_KEY)) {
            servings = jsonObject.getDouble(EXTRA_DATA_JSON_SERVINGS_KEY);
        }
        if (jsonObject.has("masterFoodUuid")) {
            masterFoodUuid = UUID.fromString(jsonObject.getString("masterFoodUuid"));
        }
        if (jsonObject.has("customFoodUuid")) {
            customFoodUuid = UUID.fromString(jsonObject.getString("customFoodUuid"));
        }
        if (jsonObject.has("extraDataJson")) {
            // The raw string is stored first, then customFoodDetails is rebuilt from it and the
            // cached map reset, keeping all three consistent.
            this.extraDataJson = jsonObject.getString("extraDataJson");
            parseExtraDataJson(extraDataJson);
            clearParsedExtraDataMap();
        }
    }

    public FoodAmount getAmount() {
        return amount;
    }

    /**
     * The amount whose calories for the food type are nearest the given calories (the first on a
     * tie).
     */
    public static FoodAmount getExactOrClosestFoodAmount(FoodType foodType, int calories) {
        FoodAmount closest = null;
        for (FoodAmount candidate : FoodAmount.values()) {
            // Strict less-than keeps the earlier constant on ties: for calories 75 with candidates
            // worth 50 then 100, both differ by 25 and the first wins.
            if (closest == null || Math.abs(candidate.getCalories(foodType) - calories)
                    < Math.abs(closest.getCalories(foodType) - calories)) {
                closest = candidate;
            }
        }
        // Null only when FoodAmount has no constants.
        return closest;
    }

    /**
     * The entry's own amount, or the one closest to its calories when it was logged by calories.
     */
    public FoodAmount getExactOrClosestFoodAmount() {
        // When amount is null, calories must be set, or getCaloriesForFoodEntry dereferences the
        // null amount.
        return amount != null ? amount : getExactOrClosestFoodAmount(foodType, getCaloriesForFoodEntry());
    }

    public Integer getCalories() {
        return calories;
    }

    /**
     * Returns the calories, computing them from the amount and food type if they are not set.
     */
    public int getCaloriesForFoodEntry() {
        if (calories == null) {
            // The computed value is stored in the field, so later calls and toJson see it as an
            // explicit calorie count.
            calories = amount.getCalories(foodType);
        }
        return calories;
    }

    public Map<FoodType, Integer> getCaloriesPerFoodTypeMap() {
        if (foodType != null) {
            // The single-type result is immutable, while the split result below is a mutable
            // EnumMap.
            return Collections.singletonMap(foodType, getCaloriesForFoodEntry());
        } else {
            // Without a food type, calories come from the three colour keys in extra data; for
            // green "40" and red "10" the result is GREEN 40, YELLOW 0, RED 10, and a non-integer
            // value throws NumberFormatException.
            EnumMap<FoodType, Integer> caloriesPerFoodTypeMap = new EnumMap<FoodType, Integer>(FoodType.class);
            caloriesPerFoodTypeMap.put(FoodType.GREEN, Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_GREEN_CALORIES_KEY, "0")));
            caloriesPerFoodTypeMap.put(FoodType.YELLOW, Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_YELLOW_CALORIES_KEY, "0")));
            caloriesPerFoodTypeMap.put(FoodType.RED, Integer.parseInt(getExtraDataValue(EXTRA_DATA_JSON_RED_CALORIES_KEY, "0")));
            return caloriesPerFoodTypeMap;
        }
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

    public String getExtraDataJson() {
        return extraDataJson;
    }

    public Map<String, String> getExtraDataMap() {
        ensureExtraDataMapIsParsed();
        // The view is over the current cached map, so later updateExtraDataJson calls show through
        // it until the cache is reset.
        return Collections.unmodifiableMap(parsedExtraDataMap);
    }

    public String getExtraDataValue(String key, String defaultValue) {
        ensureExtraDataMapIsParsed();
        // containsKey is checked instead of a null result, so a key that is present always wins
        // over the default.
        return parsedExtraDataMap.containsKey(key) ? parsedExtraDataMap.get(key) : defaultValue;
    }

    public String getFoodCategoryCode() {
        return foodCategoryCode;
    }

    public FoodType getFoodType() {
        return foodType;
    }

    public UUID getMasterFoodUuid() {
        return masterFoodUuid;
    }

    public String getMatchedSearchTerm() {
        return matchedSearchTerm;
    }

    /**
     * Returns the nutrition breakdown from the extra data in the FoodEntry
     *
     * @return the nutritional breakdown in JSON format; null if parsing fails
     */
    public JSONObject getNutritionBreakdown() {
        String extraDataJson = getExtraDataJson();
        if (extraDataJson != null) {
            // The breakdown is stored as a JSON string within the extra data and parsed again on
            // every call.
            String jsonString = getExtraDataValue(EXTRA_DATA_NUTRITION_BREAKDOWN_KEY, null);
            try {
                return jsonString != null ? new JSONObject(jsonString) : null;
            } catch (JSONException e) {
                // Ignore, return null
            }
        }
        return null;
    }

    public Double getServings() {
        return servings;
    }

    /**
     * Get the serving size as text
     */
    public String getServingsText() {
        Map<String, String> extraDataMap = getExtraDataMap();
        if (extraDataMap.containsKey(FoodEntry.EXTRA_DATA_UNIT_NAME_KEY) &&
                extraDataMap.containsKey(FoodEntry.EXTRA_DATA_UNIT_TYPE_KEY)) {
            String unitName = extraDataMap.get(FoodEntry.EXTRA_DATA_UNIT_NAME_KEY);
            String unitType = extraDataMap.get(FoodEntry.EXTRA_DATA_UNIT_TYPE_KEY);
            // "easy" units show the unit name alone; "precise" units prefix the servings with one
            // decimal, so 1.5 servings of unit "cup" gives "1.5 cup". Any other type, or missing
            // servings, yields null.
            if (unitType.equals("easy")) {
                return unitName;
            } else if (unitType.equals("precise")) {
                Double numServings = getServings();
                if (numServings != null) {
                    // String.format without a locale uses the default one, so the decimal
                    // separator follows the device locale.
                    return String.format("%1.1f %s", numServings, unitName);
                }
            }
        }
        return null;
    }

    /**
     * Returns the foodEntry's stored brand and food name, formatted as "Brand Name". Returns null if name is empty.
     *
     * @return the brand and name, if stored, or null if none exists
     */
    public String getStoredBrandAndName() {
        String brand = getExtraDataValue(EXTRA_DATA_BRAND_KEY, null);
        String name = getExtraDataValue(EXTRA_DATA_NAME_KEY, null);

        // A brand without a name yields null; brand "B" with name "Oats" gives "B Oats".
        if (StringUtils.isEmpty(name)) {
            return null;
        } else if (!StringUtils.isEmpty(brand)) {
            return brand + " " + name;
        } else {
            return name;
        }
    }

    public Calendar getTimeInserted() {
        return timeInserted;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isSkippedMealMarker() {
        // The checks mirror the shape built by getSkippedMealMarkerFoodEntry; timeSlot, dates,
        // uuid and customFoodUuid are not checked, so a marker may carry them.
        if (foodType == FoodType.WATER &&
                amount == null &&
                foodCategoryCode == null &&
                matchedSearchTerm == null &&
                calories != null &&
                servings == null &&
                masterFoodUuid == null &&
                extraDataJson != null) {
            // A missing key defaults to the empty string, which never equals "true".
            String isSkippedMeal = getExtraDataValue(EXTRA_DATA_JSON_SKIP_MEAL_KEY, "");
            return Boolean.toString(true).equals(isSkippedMeal);
        } else {
            return false;
        }
    }

    public boolean needsAdditionalCustomFoodDetails() {
        // Together with submittedCustomFoodDetails this splits custom entries into those still
        // missing extra details and those that have them.
        return customFoodDetails != null && !customFoodDetails.hasAdditionalDetails();
    }

    public void setAmount(FoodAmount amount) {
        this.amount = amount;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setCustomFoodDetails(CustomFoodDetails customFoodDetails) {
        this.customFoodDetails = customFoodDetails;
    }

    public void setCustomFoodUuid(UUID customFoodUuid) {
        this.customFoodUuid = customFoodUuid;
    }

    public void setDateConsumed(Calendar dateConsumed) {
        this.dateConsumed = dateConsumed;
    }

    public void setExtraDataJson(String extraDataJson) {
        this.extraDataJson = extraDataJson;
        // Re-deriving customFoodDetails before resetting the cache keeps both views in step with
        // the new string.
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

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            this.toJsonObject(jsonObject);
            return jsonObject.toString();
        } catch (Exception e) {
            throw new RuntimeException("Failed to package food entry into JSON", e);
        }
    }

    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        if (uuid != null) {
            // Null fields are omitted, matching fromJsonObject, which skips absent keys; rowId and
            // the cached map are never written.
            jsonObject.put("uuid", uuid);
        }
        if (timeInserted != null) {
            jsonObject.put("timeInserted", getTimeFormat().format(timeInserted.getTime()));
        }
        if (dateConsumed != null) {
            jsonObject.put("dateConsumed", getDateFormat().format(dateConsumed.getTime()));
        }
        if (timeSlot != null) {
            jsonObject.put("timeSlot", timeSlot.toString());
        }
        if (foodType != null) {
            jsonObject.put("foodType", foodType.toString());
        }
        if (amount != null) {
            jsonObject.put("amount", amount.toString());
        }
        if (foodCategoryCode != null) {
            jsonObject.put("foodCategoryCode", foodCategoryCode);
        }
        if (matchedSearchTerm != null) {
            jsonObject.put("matchedSearchTerm", matchedSearchTerm);
        }
        if (calories != null) {
            jsonObject.put("calories", calories);
        }
        if (servings != null) {
            jsonObject.put(EXTRA_DATA_JSON_SERVINGS_KEY, servings);
        }
        if (masterFoodUuid != null) {
            jsonObject.put("masterFoodUuid", masterFoodUuid);
        }
        if (customFoodUuid != null) {
            jsonObject.put("customFoodUuid", customFoodUuid);
        }
        if (extraDataJson != null) {
            // customFoodDetails travels only inside this string, not as a field of its own.
            jsonObject.put("extraDataJson", extraDataJson);
        }
    }

    /**
     * Updates the extra data, adding the new fields and preserving the old
     *
     * @param map new values to store
     */
    public void updateExtraDataJson(final Map<String, String> map) {
        // The cache is loaded first so existing keys are kept and new ones merged over them.
        ensureExtraDataMapIsParsed();
        for (String key : map.keySet()) {
            String value = map.get(key);
            // Update only if there is a proper value
            if (!StringUtils.isEmpty(value)) {
                parsedExtraDataMap.put(key, value);
            }
        }
        // Unlike setExtraDataJson, customFoodDetails is not rebuilt here, so a changed custom food
        // key does not reach that field until the JSON is re-applied.
        extraDataJson = getExtraDataJson(parsedExtraDataMap);
    }

    /**
     * Builds a breakdown of nutrition data and adds it to the food entry's extra data
     *
     * @param jsonResults      nutrition data with "servingSize" and "nutrientsInMg"
     * @param mealDataJsonMap  map of extra data to store
     */
    public void updateNutritionBreakdown(final JSONObject jsonResults,
                                         final Map<String, String> mealDataJsonMap) {
        JSONObject nutritionJson = new JSONObject();
        try {

            if (jsonResults != null) {
                JSONObject servingSize = jsonResults.getJSONObject("servingSize");

                // Read as an int and widened to double so the ratio below is not integer division.
                double servingCalories = servingSize.getInt("calories");
                // Scales per-serving nutrients to what was eaten, for example 300 calories over a
                // 150-calorie serving gives 2.0. A zero on either side falls back to 1.0, and
                // calories must be non-null or unboxing throws.
                double servingsEatenPer = getCalories() == 0 || servingCalories == 0 ? 1.0f : getCalories() / servingCalories;

                        /* Sodium and carbohydrate data */
                JSONObject nutrientData = jsonResults.getJSONObject("nutrientsInMg");
                if (nutrientData.has(Nutrient.SODIUM.nutrientName)) {
                    // With the ratio 2.0, a serving's 200 mg of sodium is stored as 400.0.
                    double sodium = nutrientData.getInt(Nutrient.SODIUM.nutrientName) * servingsEatenPer;
                    nutritionJson.put(Nutrient.SODIUM.nutrientName, sodium);
                }
                if (nutrientData.has(Nutrient.CARBOHYDRATE.nutrientName)) {
                    double carbohydrate = nutrientData.getInt(Nutrient.CARBOHYDRATE.nutrientName) * servingsEatenPer;
                    nutritionJson.put(Nutrient.CARBOHYDRATE.nutrientName, carbohydrate);
                }
            }

            // Extra data changes only when at least one nutrient was found.
            if (nutritionJson.length() > 0) {
                Map<String, String> map = mealDataJsonMap == null ? new HashMap<String, String>() :
                        mealDataJsonMap;
                // The caller's map is written into, so it must be mutable and will carry the
                // breakdown key afterwards.
                map.put(FoodEntry.EXTRA_DATA_NUTRITION_BREAKDOWN_KEY, nutritionJson.toString());
                updateExtraDataJson(map);
            }

        } catch (JSONException e) {
            // Ignore, the extra data is left unchanged
        }
    }

    public static String getExtraDataJson(final Map<String, String> extraDataMap) {
        // Null or empty input gives null rather than an empty object, so an entry without extra
        // data keeps extraDataJson null.
        if (extraDataMap == null || extraDataMap.isEmpty()) {
            return null;
        } else {
            try {
                JSONObject jsonObj = new JSONObject();
                for (String key : extraDataMap.keySet()) {
                    String entryValue = extraDataMap.get(key);
                    Object jsonValue = entryValue;
                    if (EXTRA_DATA_CUSTOM_FOOD_KEY.equals(key)) {
                        // The custom food value is nested as a real object, so parseExtraDataJson
                        // can read it with getJSONObject; an unparsable value ends in the
                        // RuntimeException below.
                        jsonValue = new JSONObject(entryValue);
                    } else if (StringUtils.isEmpty(entryValue)) {
                        // Empty values are dropped, so a map holding only empty values produces
                        // "{}".
                        jsonValue = null;
                    }
                    if (jsonValue != null) {
                        jsonObj.put(key, jsonValue);
                    }
                }
                return jsonObj.toString();
            } catch (JSONException e) {
                throw new RuntimeException("Could not package extra data json (food logging)", e);
            }
        }
    }
}
