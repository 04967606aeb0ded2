/*
 * Holds optional nutrition and label details for a custom food and converts them to and from a
 * JSON object. Nutrient amounts sit in a nested object under nutritionalData, while brand, serving
 * size and calories sit at the top level. fromJson and toJsonObject use the same keys, so a value
 * written by one is read back by the other. Any absent key becomes null, and toJsonObject writes
 * only non-null values.
 */
package com.lorbebex.calorific;

import com.solveren.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFoodDetails
{
    private static final String KEY_NUTRITIONAL_DATA = "nutritionalData";
    private static final String CARBOHYDRATES_IN_G = "carbohydratesInG";
    private static final String KEY_PROTEIN = "proteinInG";
    private static final String KEY_SUGAR = "sugarInG";
    private static final String KEY_SODIUM = "sodiumInMg";
    private static final String KEY_FAT = "fatInG";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_SERVING_SIZE = "servingSize";
    private static final String KEY_CALORIES = "caloriesPerServing";

    /**
     * Every field may be null, meaning the value was not given; zero is a real value.
     */
    private Integer carbohydrates;
    private Integer proteinInGrams;
    private Integer sugarInGrams;
    private String brand;
    private String servingSize;
    private Integer calories;
    private Integer fatInGrams;
    private Integer sodiumInMiligrams;

    /**
     * Parsing errors, such as a non-numeric value under an Integer key, are wrapped in a
     * RuntimeException whose message holds the whole input.
     */
    public static CustomFoodDetails fromJson(JSONObject jsonData) {
        try {
            CustomFoodDetails extraData = new CustomFoodDetails();
            // Without the nested object all five nutrient fields stay null.
            if (jsonData.has(KEY_NUTRITIONAL_DATA)) {
                JSONObject jsonNutritionalData = jsonData.getJSONObject(KEY_NUTRITIONAL_DATA);
                extraData.setCarbohydrates(getIfExists(Integer.class, jsonNutritionalData, CARBOHYDRATES_IN_G));
                extraData.setSugarInGrams(getIfExists(Integer.class, jsonNutritionalData, KEY_SUGAR));
                extraData.setSodiumInMiligrams(getIfExists(Integer.class, jsonNutritionalData, KEY_SODIUM));
                extraData.setFatInGrams(getIfExists(Integer.class, jsonNutritionalData, KEY_FAT));
                extraData.setProteinInGrams(getIfExists(Integer.class, jsonNutritionalData, KEY_PROTEIN));
            }
            extraData.setBrand(getIfExists(String.class, jsonData, KEY_BRAND));
            extraData.setServingSize(getIfExists(String.class, jsonData, KEY_SERVING_SIZE));
            // Calories are read from the top level, not from the nutrition block.
            extraData.setCalories(getIfExists(Integer.class, jsonData, KEY_CALORIES));
            return extraData;
        } catch (Exception ex) {
            throw new RuntimeException("Failed to parse JSON: " + jsonData, ex);
        }
    }

    /**
     * The casts to T are unchecked, so the class argument must match the type the caller assigns
     * the result to.
     */
    @SuppressWarnings("unchecked")
    private static <T> T getIfExists(Class<T> clazz, JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            if (clazz.equals(String.class)) {
                return (T)jsonObject.getString(key);
            } else if (clazz.equals(Integer.class)) {
                // getInt accepts a number or a numeric string and drops any fraction, so 12.7
                // becomes 12.
                return (T)new Integer(jsonObject.getInt(key));
            } else if (clazz.equals(Double.class)) {
                return (T)new Double(jsonObject.getDouble(key));
            }
        }
        return null;
    }

    /**
     * A null value leaves the key out instead of writing JSON null, so the reader sees the key as
     * absent.
     */
    private static <T> void putIfNotNull(JSONObject jsonObject, String key, T value) throws JSONException {
        if (value != null) {
            jsonObject.put(key, value);
        }
    }

    public String getBrand()
    {
        return brand;
    }

    public Integer getCalories()
    {
        return calories;
    }

    public Integer getCarbohydrates()
    {
        return carbohydrates;
    }

    public Integer getFatInGrams()
    {
        return fatInGrams;
    }

    public Integer getProteinInGrams()
    {
        return proteinInGrams;
    }

    public String getServingSize()
    {
        return servingSize;
    }

    public Integer getSodiumInMiligrams()
    {
        return sodiumInMiligrams;
    }

    public Integer getSugarInGrams()
    {
        return sugarInGrams;
    }

    /**
     * Counts only sugar, sodium, fat, brand and serving size; carbohydrates, protein or calories
     * alone do not make this true.
     */
    public boolean hasAdditionalDetails()
    {
        return sugarInGrams != null  || sodiumInMiligrams != null  || fatInGrams != null  || !StringUtils.isEmpty(brand)
                || !StringUtils.isEmpty(servingSize);
    }

    public void setBrand(String brand)
    {
        this.brand = brand;
    }

    public void setCalories(Integer calories)
    {
        this.calories = calories;
    }

    public void setCarbohydrates(Integer carbohydrates)
    {
        this.carbohydrates = carbohydrates;
    }

    public void setFatInGrams(Integer fatInGrams)
    {
        this.fatInGrams = fatInGrams;
    }

    public void setProteinInGrams(Integer proteinInGrams)
    {
        this.proteinInGrams = proteinInGrams;
    }

    public void setServingSize(String servingSize)
    {
        this.servingSize = servingSize;
    }

    public void setSodiumInMiligrams(Integer sodiumInMiligrams)
    {
        this.sodiumInMiligrams = sodiumInMiligrams;
    }

    public void setSugarInGrams(Integer sugarInG)
    {
        this.sugarInGrams = sugarInG;
    }

    /**
     * Example: with only calories 120 and a brand set, the result has brand and caloriesPerServing
     * keys and no nutritionalData.
     */
    public JSONObject toJsonObject() {
        try {
            JSONObject nutritionalData = new JSONObject();
            putIfNotNull(nutritionalData, CARBOHYDRATES_IN_G, carbohydrates);
            putIfNotNull(nutritionalData, KEY_PROTEIN, proteinInGrams);
            putIfNotNull(nutritionalData, KEY_SUGAR, sugarInGrams);
            putIfNotNull(nutritionalData, KEY_SODIUM, sodiumInMiligrams);
            putIfNotNull(nutritionalData, KEY_FAT, fatInGrams);
            JSONObject extraData = new JSONObject();
            // An empty nutrition block is left out, so a food with no nutrients yields at most the
            // three top-level keys.
            if (nutritionalData.length() > 0) {
                extraData.put(KEY_NUTRITIONAL_DATA, nutritionalData);
            }
            putIfNotNull(extraData, KEY_BRAND, brand);
            putIfNotNull(extraData, KEY_SERVING_SIZE, servingSize);
            putIfNotNull(extraData, KEY_CALORIES, calories);
            return extraData;
        } catch (Exception ex) {
            throw new RuntimeException("Failed to package food entry into JSON", ex);
        }
    }
}
