/*
 * Carries optional nutrition details for a custom food and converts them to and from org.json. The
 * five per-nutrient amounts sit in a nested "nutritionalData" object, while brand, serving size
 * and calories sit at the top level. Every field is nullable: on read, a missing key leaves the
 * field null, and on write, a null field is left out. This keeps "absent" distinct from zero
 * across a round trip.
 */
package com.solveren.datasync.model.foodlogging;

import com.solveren.util.StringUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A container for custom food details.
 */
@SuppressWarnings("unused")
public class CustomFoodDetails {

  /**
   * fromJson and toJsonObject both use these keys, so any rename changes the read and write sides
   * together.
   */
  private static final String KEY_NUTRITIONAL_DATA = "nutritionalData";
  private static final String KEY_CARBOHYDRATES = "carbohydratesInG";
  private static final String KEY_PROTEIN = "proteinInG";
  private static final String KEY_SUGAR = "sugarInG";
  private static final String KEY_SODIUM = "sodiumInMg";
  private static final String KEY_FAT = "fatInG";
  private static final String KEY_BRAND = "brand";
  private static final String KEY_SERVING_SIZE = "servingSize";
  private static final String KEY_CALORIES = "caloriesPerServing";

  /**
   * Null in any of these fields means the value was not present in the JSON.
   */
  private Integer carbohydrates;
  private Integer proteinInGrams;
  private Integer sugarInGrams;
  private Integer sodiumInMiligrams;
  private Integer fatInGrams;
  private String brand;
  private String servingSize;
  private Integer calories;

  /** Parse JSON into this class */
  @SuppressWarnings("WeakerAccess")
  public static CustomFoodDetails fromJson(JSONObject jsonObject) {
    try {
      final CustomFoodDetails customFoodDetails = new CustomFoodDetails();

      // The nutrient fields are filled only when the nested object exists. A "nutritionalData"
      // value that isn't an object makes getJSONObject throw, which is wrapped below.
      if (jsonObject.has(KEY_NUTRITIONAL_DATA)) {
        JSONObject nutritionalData = jsonObject.getJSONObject(KEY_NUTRITIONAL_DATA);
        customFoodDetails.setCarbohydrates(getIfExists(Integer.class, nutritionalData, KEY_CARBOHYDRATES));
        customFoodDetails.setSugarInGrams(getIfExists(Integer.class, nutritionalData, KEY_SUGAR));
        customFoodDetails.setSodiumInMiligrams(getIfExists(Integer.class, nutritionalData, KEY_SODIUM));
        customFoodDetails.setFatInGrams(getIfExists(Integer.class, nutritionalData, KEY_FAT));
        customFoodDetails.setProteinInGrams(getIfExists(Integer.class, nutritionalData, KEY_PROTEIN));
      }
      customFoodDetails.setBrand(getIfExists(String.class, jsonObject, KEY_BRAND));
      customFoodDetails.setServingSize(getIfExists(String.class, jsonObject, KEY_SERVING_SIZE));
      // Calories are read from the top level, not from the nested nutrition object.
      customFoodDetails.setCalories(getIfExists(Integer.class, jsonObject, KEY_CALORIES));
      return customFoodDetails;
    } catch (Exception e) {
      // Any failure, such as a non-numeric nutrient value, is rethrown unchecked with the whole
      // input JSON in the message.
      throw new RuntimeException("Failed to parse JSON: " + jsonObject, e);
    }
  }

  /**
   * Returns the value of the given field as String, Integer or Double if the JSONObject
   * contains it, otherwise null.
   */
  @SuppressWarnings("unchecked")
  private static <T> T getIfExists(
      Class<T> clazz,
      JSONObject jsonObject,
      String fieldKey) throws JSONException {
    if (jsonObject.has(fieldKey)) {
      if (clazz.equals(String.class)) {
        return (T) jsonObject.getString(fieldKey);
      }
      if (clazz.equals(Integer.class)) {
        // getInt coerces numbers to int, so a stored 12.7 comes back as 12.
        return (T) Integer.valueOf(jsonObject.getInt(fieldKey));
      }
      if (clazz.equals(Double.class)) {
        return (T) Double.valueOf(jsonObject.getDouble(fieldKey));
      }
    }
    // Null is also returned when the key is present but clazz is not String, Integer or Double.
    return null;
  }

  /**
   * Null values are skipped, so the key is left out of the output entirely.
   */
  private static <T> void putIfNotNull(JSONObject json, String key, T value) throws JSONException {
    if (value != null) {
      json.put(key, value);
    }
  }

  public String getBrand() {
    return brand;
  }

  public Integer getCalories() {
    return calories;
  }

  public Integer getCarbohydrates() {
    return carbohydrates;
  }

  public Integer getFatInGrams() {
    return fatInGrams;
  }

  public Integer getProteinInGrams() {
    return proteinInGrams;
  }

  public String getServingSize() {
    return servingSize;
  }

  public Integer getSodiumInMiligrams() {
    return sodiumInMiligrams;
  }

  public Integer getSugarInGrams() {
    return sugarInGrams;
  }

  /**
   * Only sugar, sodium, fat and a non-empty brand or serving size count. Calories, carbohydrates
   * and protein alone give false.
   */
  public boolean hasAdditionalDetails() {
    return sugarInGrams != null ||
        sodiumInMiligrams != null ||
        fatInGrams != null ||
        !StringUtilsKt.isEmpty(brand) ||
        !StringUtilsKt.isEmpty(servingSize);
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setCalories(Integer calories) {
    this.calories = calories;
  }

  public void setCarbohydrates(Integer carbohydrates) {
    this.carbohydrates = carbohydrates;
  }

  public void setFatInGrams(Integer fatInGrams) {
    this.fatInGrams = fatInGrams;
  }

  public void setProteinInGrams(Integer proteinInGrams) {
    this.proteinInGrams = proteinInGrams;
  }

  public void setServingSize(String servingSize) {
    this.servingSize = servingSize;
  }

  public void setSodiumInMiligrams(Integer sodiumInMiligrams) {
    this.sodiumInMiligrams = sodiumInMiligrams;
  }

  public void setSugarInGrams(Integer sugarInGrams) {
    this.sugarInGrams = sugarInGrams;
  }

  /** Render this class as JSON */
  @SuppressWarnings("WeakerAccess")
  public JSONObject toJsonObject() {
    try {
      JSONObject nutritional = new JSONObject();
      putIfNotNull(nutritional, KEY_CARBOHYDRATES, carbohydrates);
      putIfNotNull(nutritional, KEY_PROTEIN, proteinInGrams);
      putIfNotNull(nutritional, KEY_SUGAR, sugarInGrams);
      putIfNotNull(nutritional, KEY_SODIUM, sodiumInMiligrams);
      putIfNotNull(nutritional, KEY_FAT, fatInGrams);
      JSONObject result = new JSONObject();
      // The nested object is written only when at least one nutrient is set. fromJson treats the
      // missing key as every nutrient being null.
      if (nutritional.length() > 0) {
        result.put(KEY_NUTRITIONAL_DATA, nutritional);
      }
      putIfNotNull(result, KEY_BRAND, brand);
      putIfNotNull(result, KEY_SERVING_SIZE, servingSize);
      putIfNotNull(result, KEY_CALORIES, calories);
      return result;
    } catch (Exception e) {
      // Failures while building the JSON are rethrown unchecked with their cause attached.
      throw new RuntimeException(
          "Failed to package food entry into JSON", e
      );
    }
  }
}
