/*
 * Parses the four JSON strings of a RawFoodUnits when it is built: into sets of StandardUnit
 * values to include or exclude, and into lists of named units with calorie counts. The easy units
 * are then sorted by DisplayableFoodUnit.CALORIE_ORDER, and a JSON parse failure surfaces as an
 * unchecked RuntimeException.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodUnits
{
    private RawFoodUnits rawUnits;

    /**
     * Empty, not null, when the source JSON string is empty; excludedUnits follows the same rule.
     */
    private Set<StandardUnit> includedUnits;
    private Set<StandardUnit> excludedUnits;
    /**
     * Null, not an empty list, when the source JSON string is empty, so callers must check before
     * use; customUnits follows the same rule.
     */
    private List<DisplayableFoodUnit> easyUnits;
    private List<DisplayableFoodUnit> customUnits;

    public FoodUnits(RawFoodUnits rawUnits)
    {
        try
        {
            this.rawUnits = rawUnits;
            this.includedUnits = getStandardUnitsFromJson(rawUnits.getStandardUnitIncludesJson());
            this.excludedUnits = getStandardUnitsFromJson(rawUnits.getStandardUnitExcludesJson());
            this.easyUnits = getDisplayableUnitsFromJson(rawUnits.getEasyUnitsJson());
            this.customUnits = getDisplayableUnitsFromJson(rawUnits.getCustomUnitsJson());
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }

        // Needed because an empty easy-units string leaves easyUnits null.
        if (easyUnits != null && !easyUnits.isEmpty())
        {
            Collections.sort(easyUnits, DisplayableFoodUnit.CALORIE_ORDER);
        }
    }

    public RawFoodUnits getRawUnits()
    {
        return rawUnits;
    }

    public Set<StandardUnit> getIncludedUnits()
    {
        return includedUnits;
    }

    public Set<StandardUnit> getExcludedUnits()
    {
        return excludedUnits;
    }

    public List<DisplayableFoodUnit> getEasyUnits()
    {
        return easyUnits;
    }

    public List<DisplayableFoodUnit> getCustomUnits()
    {
        return customUnits;
    }

    /**
     * Reads a JSON array of unit-name strings. Names that safeValueOf does not recognize are
     * dropped, and the LinkedHashSet drops duplicates while keeping first-seen order, so
     * ["A","B","A"] gives {A, B} when both are known units.
     */
    private static Set<StandardUnit> getStandardUnitsFromJson(String jsonString)
            throws JSONException
    {
        Set<StandardUnit> units;
        if (StringUtils.isEmpty(jsonString))
        {
            units = Collections.emptySet();
        }
        else
        {
            units = new LinkedHashSet<StandardUnit>();
            JSONArray unitsJson = new JSONArray(jsonString);
            if (unitsJson != null)
            {
                for (int index = 0; index < unitsJson.length(); ++index)
                {
                    String unitName = unitsJson.getString(index);
                    StandardUnit unit = StandardUnit.safeValueOf(unitName);
                    if (unit != null)
                    {
                        units.add(unit);
                    }
                }
            }
        }
        return units;
    }

    /**
     * Reads a JSON array of objects that map a unit name to its calories, so [{"slice":120}] gives
     * one DisplayableFoodUnit named slice with 120 calories; only the first key each object yields
     * is read.
     */
    private static List<DisplayableFoodUnit> getDisplayableUnitsFromJson(String jsonString)
            throws JSONException
    {
        List<DisplayableFoodUnit> units;
        if (StringUtils.isEmpty(jsonString))
        {
            units = null;
        }
        else
        {
            units = new ArrayList<DisplayableFoodUnit>();
            JSONArray unitsJson = new JSONArray(jsonString);
            for (int index = 0; index < unitsJson.length(); ++index)
            {
                JSONObject unit = unitsJson.getJSONObject(index);
                String name = unit.keys().next();
                double calories = unit.getDouble(name);
                units.add(new DisplayableFoodUnit(name, calories));
            }
        }
        return units;
    }
}
