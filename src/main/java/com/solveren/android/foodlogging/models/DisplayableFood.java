/*
 * Holds one food's identity, category, type, unit lists and raw nutrition JSON for display.
 * getDefaultFoodUnitWithAmount picks a starting serving of one unit, taken from the easy units, or
 * from the precise units when there are no easy units. getNutrientAmountInMg reads one nutrient
 * from the JSON. All fields are set once in the constructor and exposed through getters.
 */
package com.solveren.android.foodlogging.models;

import com.solveren.model.fooddatabase.FoodType;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// Actually a lot more than just food (name, category, etc), it comes with units to be displayed where the food is
// displayed.
public class DisplayableFood
{
	private UUID uuid;
	private String name;
	private FoodType color;
	private UUID categoryUuid;
	private String categoryName;
	private String categoryCode;
	private List<DisplayableFoodUnit> easyUnits;
	private List<PreciseUnit> preciseUnits;
	private JSONObject nutritionalData;

	public DisplayableFood(UUID uuid, String name, FoodType color, UUID categoryUuid, String categoryCode, String categoryName, List<DisplayableFoodUnit> easyUnits, List<PreciseUnit> preciseUnits, JSONObject nutritionalData)
	{
		this.uuid = uuid;
		this.name = name;
		this.color = color;
		this.categoryUuid = categoryUuid;
		this.categoryCode = categoryCode;
		this.categoryName = categoryName;
		this.easyUnits = easyUnits;
		this.preciseUnits = preciseUnits;
		this.nutritionalData = nutritionalData;
	}

	public String getCategoryCode()
	{
		return categoryCode;
	}

	public String getCategoryName()
	{
		return categoryName;
	}

	public UUID getCategoryUuid()
	{
		return categoryUuid;
	}

	public FoodType getColor()
	{
		return color;
	}

	public FoodUnitWithAmount getDefaultFoodUnitWithAmount()
	{
		FoodUnitWithAmount foodUnitWithAmount;
		// easyUnits must not be null, and when it is empty preciseUnits must hold at least one
		// entry, or get(0) fails.
		if (easyUnits.size() > 0)
		{
			// A single easy unit is used as is; with two or more, the second in list order is
			// chosen, e.g. [slice 80, sandwich 250] gives one sandwich.
			int index = (easyUnits.size() == 1) ? 0 : 1;
			DisplayableFoodUnit displayableFoodUnit = easyUnits.get(index);
			foodUnitWithAmount = new FoodUnitWithAmount(1).setEasyUnit(displayableFoodUnit);
		}
		else
		{
			PreciseUnit preciseUnit = preciseUnits.get(0);
			foodUnitWithAmount = new FoodUnitWithAmount(1).setPreciseUnit(preciseUnit);
		}
		return foodUnitWithAmount;
	}

	public List<DisplayableFoodUnit> getEasyUnits()
	{
		return easyUnits;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns null when there is no nutritional data or the nutrient is not listed.
	 */
	public Integer getNutrientAmountInMg(String nutrientName)
	{
		Integer nutrientAmount = null;
		if (nutritionalData != null)
		{
			try
			{
				// getJSONObject throws JSONException when the key is missing or not an object, and
				// the catch turns that into a null result.
				JSONObject nutrientsInMg = nutritionalData.getJSONObject("nutrientsInMg");
				if (nutrientsInMg != null && nutrientsInMg.has(nutrientName))
				{
					// A value that cannot be read as an int also throws and yields null, and a
					// fractional number is truncated, e.g. 12.7 becomes 12.
					nutrientAmount = nutrientsInMg.getInt(nutrientName);
				}
			}
			catch (JSONException ignored)
			{
			}
		}
		return nutrientAmount;
	}

	public JSONObject getNutritionalData()
	{
		return nutritionalData;
	}

	public List<PreciseUnit> getPreciseUnits()
	{
		return preciseUnits;
	}

	public UUID getUuid()
	{
		return uuid;
	}

}
