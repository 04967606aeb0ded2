/*
 * Describes a food from the food database: its ids, color type, name, brand, unit data and raw
 * nutrition JSON. A static helper builds the display name from brand and name. toJsonObject
 * converts part of the record into a JSONObject.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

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

    public Food(long searchDocumentId, UUID uuid, UUID categoryUuid, FoodType color, String name, String brand, RawFoodUnits rawFoodUnits, JSONObject nutritionalData) {
        this.searchDocumentId = searchDocumentId;
        this.uuid = uuid;
        this.categoryUuid = categoryUuid;
        this.color = color;
        this.name = name;
        this.brand = brand;
        this.rawFoodUnits = rawFoodUnits;
        this.nutritionalData = nutritionalData;
    }

    /**
     * Returns the name alone when the brand is empty or the name already starts with the brand,
     * ignoring case under the default locale. Otherwise it joins brand and name with a space.
     * Example: brand Acme with name acme oats gives acme oats; brand Acme with name Oats gives
     * Acme Oats. name must not be null unless the brand is empty.
     */
    public static String composeBrandAndName(String brand, String name) {
        if (StringUtils.isEmpty(brand) || name.toLowerCase(Locale.getDefault()).startsWith(brand.toLowerCase(Locale.getDefault()))) {
            return name;
        } else {
            return String.format(Locale.getDefault(), BRAND_AND_NAME_FORMAT, brand, name);
        }
    }

    public String getBrand() {
        return brand;
    }

    /**
     * If the provided brand is already part of the food name, the {@code brand} will be ignored.
     */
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

    public JSONObject getNutritionalData() {
        return nutritionalData;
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

    /**
     * Writes only uuid, categoryUuid, color, name, brand and the nested unit data;
     * searchDocumentId and nutritionalData are left out. putOpt skips a null categoryUuid, and
     * org.json's put drops a key whose value is null. rawFoodUnits must be non-null, or this
     * throws NullPointerException. A JSONException is rethrown as a RuntimeException.
     */
    public JSONObject toJsonObject() {
        try {
            JSONObject object = new JSONObject();
            object.put("uuid", uuid);
            object.putOpt("categoryUuid", categoryUuid);
            object.put("color", color);
            object.put("name", name);
            object.put("brand", brand);
            object.put("rawFoodUnits", rawFoodUnits.toJsonObject());
            return object;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
