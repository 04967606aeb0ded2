/*
 * Represents one food as its identity, color type, name, brand, raw unit data and nutrition JSON,
 * plus two optional flags. composeBrandAndName builds the display name that getBrandAndName
 * returns, getNutrientAmountInMg reads one value out of the nutrition JSON, and toJsonObject
 * writes the uuid, category, color, name, brand and raw units, with the raw units nested through a
 * private static overload. The search document id, the nutrition JSON and both flags are left out
 * of that JSON.
 */
package com.solveren.model.fooddatabase;

import com.solveren.food.FoodType;
import com.solveren.food.RawFoodUnits;
import com.solveren.food.data.FoodTypeSqlKt;
import com.solveren.util.StringUtilsKt;

import java.util.Locale;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that defines a food.
 */
public class Food {
    private static final String BRAND_AND_NAME_FORMAT = "%s %s";

    private long searchDocumentId;
    private UUID uuid;
    private UUID categoryUuid;
    private FoodType color;
    private String name;
    private String brand;
    private RawFoodUnits rawFoodUnits;
    private JSONObject nutritionalData;
    @Nullable
    private Boolean isHighProtein;
    @Nullable
    private Boolean isVerified;

    public Food(long searchDocumentId, UUID uuid, UUID categoryUuid, FoodType color, String name, String brand, RawFoodUnits rawFoodUnits, JSONObject nutritionalData, @Nullable Boolean isHighProtein, @Nullable Boolean isVerified) {
        this.searchDocumentId = searchDocumentId;
        this.uuid = uuid;
        this.categoryUuid = categoryUuid;
        this.color = color;
        this.name = name;
        this.brand = brand;
        this.rawFoodUnits = rawFoodUnits;
        this.nutritionalData = nutritionalData;
        this.isHighProtein = isHighProtein;
        this.isVerified = isVerified;
    }

    /**
     * Returns the name alone when the brand is empty or the name already begins with the brand,
     * ignoring case in the default locale; for brand Acme, the name acme oats stays acme oats
     * while the name Oats becomes Acme Oats.
     */
    public static String composeBrandAndName(@Nullable String brand, String name) {
        if (StringUtilsKt.isEmpty(brand) || name.toLowerCase(Locale.getDefault()).startsWith(brand.toLowerCase(Locale.getDefault()))) {
            return name;
        } else {
            return String.format(Locale.getDefault(), BRAND_AND_NAME_FORMAT, brand, name);
        }
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandAndName() {
        return composeBrandAndName(brand, name);
    }

    public UUID getCategoryUuid() {
        return categoryUuid;
    }

    public FoodType getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the nutrientsInMg object inside the nutrition JSON and returns the value under
     * nutrientKey; a null nutrition JSON, a missing key, or a JSONException from a missing object
     * or a non-numeric value all yield null.
     */
    @Nullable
    public Integer getNutrientAmountInMg(String nutrientKey) {
        if (nutritionalData != null) {
            try {
                JSONObject nutrientsInMg = nutritionalData.getJSONObject("nutrientsInMg");
                if (nutrientsInMg != null) {
                    if (nutrientsInMg.has(nutrientKey)) {
                        return nutrientsInMg.getInt(nutrientKey);
                    }
                }
            } catch (JSONException e) {
            }
        }
        return null;
    }

    public JSONObject getNutritionalData() {
        return nutritionalData;
    }

    public JSONObject toJsonObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", uuid);
            // putOpt adds the key only when the category UUID is non-null, so a food without a
            // category has no categoryUuid key.
            json.putOpt("categoryUuid", categoryUuid);
            json.put("color", FoodTypeSqlKt.toSql(color));
            json.put("name", name);
            json.put("brand", brand);
            JSONObject rawFoodUnitsJson = Food.toJsonObject(rawFoodUnits);
            json.put("rawFoodUnits", rawFoodUnitsJson);
            return json;
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, so callers need not handle
            // it.
            throw new RuntimeException(e);
        }
    }
    /**
     * Writes the six raw unit values under keys that differ from the getter names, such as
     * caloriesPerG for calories per gram.
     */
    private static JSONObject toJsonObject(RawFoodUnits rawFoodUnits) {
        try {
            JSONObject json = new JSONObject();
            json.put("caloriesPerG", rawFoodUnits.getCaloriesPerGram());
            json.put("caloriesPerML", rawFoodUnits.getCaloriesPerMilliliter());
            json.put("standardUnitIncludesJson", rawFoodUnits.getStandardUnitIncludesJson());
            json.put("standardUnitExcludesJson", rawFoodUnits.getStandardUnitExcludesJson());
            json.put("easyUnitsJson", rawFoodUnits.getEasyUnitsJson());
            json.put("customUnitsJson", rawFoodUnits.getCustomUnitsJson());
            return json;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public RawFoodUnits getRawFoodUnits() {
        return rawFoodUnits;
    }

    public long getSearchDocumentId() {
        return searchDocumentId;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Nullable
    public Boolean isHighProtein() {
        return isHighProtein;
    }

    @Nullable
    public Boolean isVerified() {
        return isVerified;
    }
}
