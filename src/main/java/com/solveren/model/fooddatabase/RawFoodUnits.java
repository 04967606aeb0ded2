/*
 * Carries a food's optional calorie densities and four JSON strings that describe its units. It
 * exposes them through getters, reports whether any of them is set, and packs them into a
 * JSONObject. The JSON strings are kept as raw text and are not parsed here.
 */
package com.solveren.model.fooddatabase;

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
     * True when at least one field carries data, meaning either calorie density is non-null or any
     * JSON string is non-empty by StringUtils.isEmpty; for example, all nulls except easyUnitsJson
     * gives true.
     */
    public boolean hasPreciseUnitsDefinitions() {
        return !(caloriesPerGram == null
        && caloriesPerMilliliter == null
        && StringUtils.isEmpty(standardUnitIncludesJson)
        && StringUtils.isEmpty(standardUnitExcludesJson)
        && StringUtils.isEmpty(easyUnitsJson)
        && StringUtils.isEmpty(customUnitsJson));
    }

    /**
     * The two calorie values get shorter keys, caloriesPerG and caloriesPerML, than their field
     * names. With org.json, put with a null value removes the key, so null fields are absent from
     * the result.
     */
    public JSONObject toJsonObject() {
        try {
            JSONObject result = new JSONObject();
            result.put("caloriesPerG", caloriesPerGram);
            result.put("caloriesPerML", caloriesPerMilliliter);
            result.put("standardUnitIncludesJson", standardUnitIncludesJson);
            result.put("standardUnitExcludesJson", standardUnitExcludesJson);
            result.put("easyUnitsJson", easyUnitsJson);
            result.put("customUnitsJson", customUnitsJson);
            return result;
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }
}
