package com.solveren.android.foodlogging.models;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.foodlogging.RawFoodUnits;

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

	// Sets below are constructed preserving the original order from the list.
	// The set of units to be included with the food.
	private Set<StandardUnit> includedUnits;

	// The set of units to exclude from the food.
	private Set<StandardUnit> excludedUnits;

	// "Easy" units, e.g. "one slice", "one packet", etc.
	private List<DisplayableFoodUnit> easyUnits;

	// Custom units, e.g. "scoop", "piece", etc.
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
			// Malformed JSON in any field fails construction with an unchecked exception.
			throw new RuntimeException(e);
		}
		//Ensure easy units are always sorted by calories for consistency
		if (easyUnits != null && !easyUnits.isEmpty())
			Collections.sort(easyUnits, DisplayableFoodUnit.CALORIE_ORDER);
	}

	private static Set<StandardUnit> getStandardUnitsFromJson(String standardUnitJson) throws JSONException
	{
		Set<StandardUnit> standardUnits;
		if (StringUtils.isEmpty(standardUnitJson))
		{
			// This set is immutable, so callers must not add to the returned sets.
			standardUnits = Collections.emptySet();
		}
		else
		{
			standardUnits = new LinkedHashSet<StandardUnit>();
			JSONArray jsonArray = new JSONArray(standardUnitJson);
			if (jsonArray != null)
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					// Unknown or misspelled unit names are skipped silently. The LinkedHashSet
					// keeps the JSON order and drops duplicates.
					StandardUnit unit = StandardUnit.safeValueOf(jsonArray.getString(i));
					if (unit != null)
					{
						standardUnits.add(unit);
					}
				}
			}
		}
		return standardUnits;
	}

	private static List<DisplayableFoodUnit> getDisplayableUnitsFromJson(String easyUnitJson) throws JSONException
	{
		// Empty or null JSON yields null, not an empty list, so callers must null-check. The
		// constructor does this before sorting.
		List<DisplayableFoodUnit> easyUnitList = null;
		if (!StringUtils.isEmpty(easyUnitJson))
		{
			easyUnitList = new ArrayList<DisplayableFoodUnit>();
			JSONArray jsonArray = new JSONArray(easyUnitJson);
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject easyUnitJsonObject = jsonArray.getJSONObject(i);

				//If the JSON object has more than one key, only the first one is used.
				String name = easyUnitJsonObject.keys().next();
				// A non-numeric value throws JSONException, which aborts the whole FoodUnits
				// construction.
				double calories = easyUnitJsonObject.getDouble(name);

				DisplayableFoodUnit displayableFoodUnit = new DisplayableFoodUnit(name, calories);

				easyUnitList.add(displayableFoodUnit);
			}
		}
		return easyUnitList;
	}

	public List<DisplayableFoodUnit> getCustomUnits()
	{
		return customUnits;
	}

	public List<DisplayableFoodUnit> getEasyUnits()
	{
		return easyUnits;
	}

	public Set<StandardUnit> getExcludedUnits()
	{
		return excludedUnits;
	}

	public Set<StandardUnit> getIncludedUnits()
	{
		return includedUnits;
	}

	public RawFoodUnits getRawUnits()
	{
		return rawUnits;
	}
}
