/*
 * Adapts one logged food entry for display in the UI and converts it to and from org.json JSON.
 * The constructor and fromJsonObject are the two ways to build an instance; getters and isGreen
 * read the stored fields, and toJsonObject writes them back out. Row id and servings text are
 * never written to JSON, so an entry rebuilt from JSON comes back with row id -1 and null servings
 * text.
 */
package com.lorbebex.calorific.foodlogging;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.utils.EnumUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packages up food data in a convenient way for display in the ui
 */
public class DisplayableFoodEntry {
    private long entryRowId;
    /**
     * Maps each food type to its share of this entry's calories as a whole percent, for example
     * GREEN to 60 and YELLOW to 40; a type that is missing from the map counts as 0.
     */
    private Map<FoodType, Integer> percentByFoodType;
    private int calories;
    /**
     * Not written by toJsonObject, so it is lost in a JSON round trip.
     */
    private transient String servingsText;
    private String title;
    private String subtitle;
    private boolean isRecipe;
    private boolean isCustomFood;
    private boolean submittedCustomFoodDetails;
    private boolean skippedMeal;
    private boolean needsCustomFoodDetails;

    public DisplayableFoodEntry(long entryRowId,
                                Map<FoodType, Integer> percentByFoodType,
                                int calories,
                                String title,
                                String subtitle,
                                String servingsText,
                                boolean isCustomFood,
                                boolean needsCustomFoodDetails,
                                boolean submittedCustomFoodDetails,
                                boolean isRecipe,
                                boolean skippedMeal) {
        this.entryRowId = entryRowId;
        this.percentByFoodType = percentByFoodType;
        this.calories = calories;
        this.servingsText = servingsText;
        this.title = title;
        this.subtitle = subtitle;
        this.isCustomFood = isCustomFood;
        this.needsCustomFoodDetails = needsCustomFoodDetails;
        this.submittedCustomFoodDetails = submittedCustomFoodDetails;
        this.isRecipe = isRecipe;
        this.skippedMeal = skippedMeal;
    }

    public int getCalories() {
        return calories;
    }

    public long getEntryRowId() {
        return entryRowId;
    }

    /**
     * A missing type gives 0 instead of null, so callers can add up the results without checking
     * for each type.
     */
    public int getPercentCaloriesForFoodType(FoodType foodType) {
        if (percentByFoodType.containsKey(foodType)) {
            return percentByFoodType.get(foodType);
        }
        else {
            return 0;
        }
    }

    public String getServingsText() {
        return servingsText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @return true if all the food in this entry is of the GREEN food type; otherwise, false
     */
    public boolean isGreen() {
        // Any non-GREEN type with a nonzero share means the entry is not all GREEN; a non-GREEN
        // key whose value is 0 is ignored.
        for (Map.Entry<FoodType, Integer> entry : percentByFoodType.entrySet()) {
            if (entry.getKey() != FoodType.GREEN && entry.getValue() != 0) {
                return false;
            }
        }
        // An empty map or a GREEN share of 0 also gives false. For example, {GREEN=100, YELLOW=0}
        // gives true, {GREEN=60, YELLOW=40} fails in the loop, and {} fails here.
        return percentByFoodType.containsKey(FoodType.GREEN) && percentByFoodType.get(FoodType.GREEN) != 0;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSubmittedCustomFoodDetails() {
        return submittedCustomFoodDetails;
    }

    public boolean isCustomFood() {
        return isCustomFood;
    }

    public boolean needsCustomFoodDetails() {
        return needsCustomFoodDetails;
    }

    public boolean representsRecipe() {
        return isRecipe;
    }

    public boolean representsSkipMeal() {
        return skippedMeal;
    }

    public String toJson() {
        // Any failure gives null instead of an exception, so callers must check the result.
        try {
            JSONObject foodEntryJson = new JSONObject();
            toJsonObject(foodEntryJson);
            return foodEntryJson.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void toJsonObject(JSONObject foodEntryJson) throws JSONException {
        JSONObject percentByFoodTypeJson = new JSONObject();
        for (Map.Entry<FoodType, Integer> entry : percentByFoodType.entrySet()) {
            // Keys are the enum's toString() text, which fromJsonObject turns back into FoodType
            // values; putOpt leaves out entries whose value is null.
            percentByFoodTypeJson.putOpt(entry.getKey().toString(), entry.getValue());
        }
        // An empty map leaves the key out completely, and fromJsonObject then rebuilds an empty
        // map.
        if (percentByFoodTypeJson.length() > 0) {
            foodEntryJson.put("percentByFoodType", percentByFoodTypeJson);
        }
        foodEntryJson.put("calories", calories);
        foodEntryJson.put("title", title);
        // putOpt leaves the key out when subtitle is null, and fromJsonObject reads a missing key
        // back as null.
        foodEntryJson.putOpt("subtitle", subtitle);
        foodEntryJson.put("isRecipe", isRecipe);
        foodEntryJson.putOpt("skippedMeal", skippedMeal);
        foodEntryJson.put("isCustomFood", isCustomFood);
        foodEntryJson.put("needsCustomFoodDetails", needsCustomFoodDetails);
        foodEntryJson.put("submittedCustomFoodDetails", submittedCustomFoodDetails);
    }

    public static DisplayableFoodEntry fromJson(String displayableFoodEntryJson) {
        // Returns null for malformed text and for a missing required field alike, so callers
        // cannot tell the two cases apart.
        try {
            JSONObject jsonObject = new JSONObject(displayableFoodEntryJson);
            return fromJsonObject(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

    public static DisplayableFoodEntry fromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
        Map<FoodType, Integer> percentByFoodType = new HashMap<FoodType, Integer>();
        if (jsonObject.has("percentByFoodType")) {
            JSONObject percentByFoodTypeJson = jsonObject.getJSONObject("percentByFoodType");
            // Keys that EnumUtils.safeValueOf maps to null are skipped, so unrecognised food types
            // are dropped without an error.
            for (Iterator iterator = percentByFoodTypeJson.keys(); iterator.hasNext();) {
                String foodTypeString = (String) iterator.next();
                FoodType foodType = EnumUtils.safeValueOf(FoodType.class, foodTypeString);
                if (foodType != null) {
                    int value = percentByFoodTypeJson.getInt(foodType.toString());
                    percentByFoodType.put(foodType, value);
                }
            }
        }
        // calories and title are required, and getInt or getString throws JSONException if either
        // is missing; every flag below defaults to false.
        int calories = jsonObject.getInt("calories");
        String title = jsonObject.getString("title");
        String subtitle = jsonObject.optString("subtitle", null);
        boolean isRecipe = jsonObject.optBoolean("isRecipe", false);
        boolean skippedMeal = jsonObject.optBoolean("skippedMeal", false);
        boolean isCustomFood = jsonObject.optBoolean("isCustomFood", false);
        boolean needsCustomFoodDetails = false;
        boolean submittedCustomFoodDetails = false;
        // The two detail flags are only read for custom foods, so for any other entry they stay
        // false even when the JSON holds true.
        if (isCustomFood) {
            needsCustomFoodDetails = jsonObject.optBoolean("needsCustomFoodDetails", false);
            submittedCustomFoodDetails = jsonObject.optBoolean("submittedCustomFoodDetails", false);
        }
        // -1 and null stand in for the row id and servings text, because toJsonObject does not
        // write them.
        return new DisplayableFoodEntry(-1,
                percentByFoodType,
                calories,
                title,
                subtitle,
                null,
                isCustomFood,
                needsCustomFoodDetails,
                submittedCustomFoodDetails,
                isRecipe,
                skippedMeal
        );
    }
}
