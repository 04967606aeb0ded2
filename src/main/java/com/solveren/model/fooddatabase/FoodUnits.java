/*
 * Parses the JSON strings held by a RawFoodUnits into typed collections once, at construction:
 * included and excluded standard units become sets, and easy and custom units become lists of
 * DisplayableFoodUnit. Easy units are then sorted by calories, while custom units keep their JSON
 * order. Getters hand out the stored collections themselves.
 */
package com.solveren.model.fooddatabase;

import com.solveren.food.RawFoodUnits;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodUnits {

    private RawFoodUnits rawUnits;
    private Set<StandardUnit> includedUnits;
    private Set<StandardUnit> excludedUnits;
    private List<DisplayableFoodUnit> easyUnits;
    private List<DisplayableFoodUnit> customUnits;

    public FoodUnits(RawFoodUnits rawUnits) {
        try {
            this.rawUnits = rawUnits;
            this.includedUnits = getStandardUnitsFromJson(rawUnits.getStandardUnitIncludesJson());
            this.excludedUnits = getStandardUnitsFromJson(rawUnits.getStandardUnitExcludesJson());
            this.easyUnits = getDisplayableUnitsFromJson(rawUnits.getEasyUnitsJson());
            this.customUnits = getDisplayableUnitsFromJson(rawUnits.getCustomUnitsJson());
        } catch (JSONException e) {
            // Any malformed JSON string aborts construction with an unchecked exception wrapping
            // the JSONException.
            throw new RuntimeException(e);
        }
        // The null check is needed because an empty easy units string leaves the list null rather
        // than empty.
        if (easyUnits != null && !easyUnits.isEmpty()) {
            Collections.sort(easyUnits, DisplayableFoodUnit.CALORIE_ORDER);
        }
    }

    /**
     * Returns null, not an empty list, for an empty string; otherwise each array element is an
     * object whose first key is the unit name and whose value is its calories, so [{cup: 120.5}]
     * gives a unit cup with 120.5 calories.
     */
    private static List<DisplayableFoodUnit> getDisplayableUnitsFromJson(String json) throws JSONException {
        List<DisplayableFoodUnit> displayableUnits = null;
        if (!StringUtilsKt.isEmpty(json)) {
            displayableUnits = new ArrayList<DisplayableFoodUnit>();

            JSONArray easyUnitsJsonArray = new JSONArray(json);
            for (int i = 0; i < easyUnitsJsonArray.length(); i++) {
                JSONObject easyUnitObject = easyUnitsJsonArray.getJSONObject(i);
                String unitDescription = easyUnitObject.keys().next();
                double unitCalories = easyUnitObject.getDouble(unitDescription);
                displayableUnits.add(new DisplayableFoodUnit(unitDescription, unitCalories));
            }
        }
        return displayableUnits;
    }

    /**
     * An empty string gives an immutable empty set; otherwise names are kept in array order, with
     * duplicates collapsed and any name that safeValueOf maps to null dropped.
     */
    private static Set<StandardUnit> getStandardUnitsFromJson(String json) throws JSONException {
        Set<StandardUnit> includedStandardUnits;
        if (StringUtilsKt.isEmpty(json)) {
            includedStandardUnits = Collections.emptySet();
        } else {
            includedStandardUnits = new LinkedHashSet<StandardUnit>();
            JSONArray standardUnits = new JSONArray(json);
            for (int i = 0; i < standardUnits.length(); i++) {
                StandardUnit standardUnit = StandardUnit.safeValueOf(standardUnits.getString(i));
                if (standardUnit != null) {
                    includedStandardUnits.add(standardUnit);
                }
            }
        }
        return includedStandardUnits;
    }

    public List<DisplayableFoodUnit> getCustomUnits() {
        return customUnits;
    }

    public List<DisplayableFoodUnit> getEasyUnits() {
        return easyUnits;
    }

    public Set<StandardUnit> getExcludedUnits() {
        return excludedUnits;
    }

    public Set<StandardUnit> getIncludedUnits() {
        return includedUnits;
    }

    public RawFoodUnits getRawUnits() {
        return rawUnits;
    }
}
