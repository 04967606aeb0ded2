/*
 * Holds a food's calorie rates per gram and per milliliter and four JSON strings describing its
 * units, and reports whether any of them is present. toJsonObject writes the six values under JSON
 * keys, two of them shortened. Food embeds that object in its own JSON.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RawFoodUnits {
    private Double caloriesPerGram;
    private Double caloriesPerMilliliter;
    private String standardUnitIncludesJson;
    private String standardUnitExcludesJson;
    private String easyUnitsJson;
    private String customUnitsJson;

    public RawFoodUnits(Double caloriesPerGram, Double caloriesPerMilliliter, String standardUnitIncludesJson, String standardUnitExcludesJson, String easyUnitsJson, String customUnitsJson) {
        this.caloriesPerGram = caloriesPerGram;
        this.caloriesPerMilliliter = caloriesPerMilliliter;
        this.standardUnitIncludesJson = standardUnitIncludesJson;
        this.standardUnitExcludesJson = standardUnitExcludesJson;
        this.easyUnitsJson = easyUnitsJson;
        this.customUnitsJson = customUnitsJson;
    }

    public Double getCaloriesPerGram() {
        return caloriesPerGram;
    }

    public Double getCaloriesPerMilliliter() {
        return caloriesPerMilliliter;
    }

    public String getCustomUnitsJson() {
        return customUnitsJson;
    }

    public String getEasyUnitsJson() {
        return easyUnitsJson;
    }

    public String getStandardUnitExcludesJson() {
        return standardUnitExcludesJson;
    }

    public String getStandardUnitIncludesJson() {
        return standardUnitIncludesJson;
    }

    /**
     * True as soon as one rate is non-null or one of the four JSON strings is non-empty according
     * to StringUtils.isEmpty. Example: both rates null with only easyUnitsJson set gives true; all
     * six null gives false.
     */
    public boolean hasPreciseUnitsDefinitions() {
        return caloriesPerGram != null
                || caloriesPerMilliliter != null
                || !StringUtils.isEmpty(standardUnitIncludesJson)
                || !StringUtils.isEmpty(standardUnitExcludesJson)
                || !StringUtils.isEmpty(easyUnitsJson)
                || !StringUtils.isEmpty(customUnitsJson);
    }

    /**
     * The rates are written as caloriesPerG and caloriesPerML rather than under their field names,
     * so readers of this JSON must use those keys. org.json's put drops a key whose value is null,
     * so a missing value leaves no key at all. A NaN or infinite rate makes put throw, which
     * surfaces as a RuntimeException.
     */
    public JSONObject toJsonObject() {
        try {
            JSONObject object = new JSONObject();
            object.put("caloriesPerG", caloriesPerGram);
            object.put("caloriesPerML", caloriesPerMilliliter);
            object.put("standardUnitIncludesJson", standardUnitIncludesJson);
            object.put("standardUnitExcludesJson", standardUnitExcludesJson);
            object.put("easyUnitsJson", easyUnitsJson);
            object.put("customUnitsJson", customUnitsJson);
            return object;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
