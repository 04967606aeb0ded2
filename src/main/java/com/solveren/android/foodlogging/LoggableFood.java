/*
 * Wraps a food so it can be logged as a new entry or re-applied to an existing one. It turns a
 * chosen unit and amount into calories, a servings value and a string map of extra data that names
 * the unit. Subclasses supply the name, color, units and the actual log step. logWithUnit and
 * updateWithUnit both build that map through getLoggingExtraDataMapWithUnit and then hand off to
 * log or update.
 */
package com.solveren.android.foodlogging;

import android.content.Context;

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.lorbebex.calorific.FoodEntry;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class LoggableFood
{
	/**
	 * Keys and values written into the extra-data map; the unit type is "easy" or "precise"
	 * depending on which kind of unit the amount was given in.
	 */
	public final static String LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_KEY = "unitType"; 
	public final static String LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_VALUE_EASY = "easy";
	public final static String LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_VALUE_PRECISE = "precise";
	public final static String LOGGING_EXTRA_DATA_MAP_UNIT_NAME_KEY = "unitName"; 

	/**
	 * Present only for precise units whose original standard unit is non-null, and stored as the
	 * enum constant's name.
	 */
	public final static String LOGGING_EXTRA_DATA_MAP_STANDARD_UNIT_KEY = "standardUnit";
	
	protected FoodLoggingSource source;
	
	public LoggableFood(FoodLoggingSource source) 
	{
		this.source = source;
	}
	
	public abstract String getName();
	public abstract FoodType getFoodColor();
	public abstract List<PreciseUnit> getPreciseUnits();
	public abstract List<DisplayableFoodUnit> getEasyUnits();
	/**
	 * Implementations receive the map built by getLoggingExtraDataMapWithUnit and may add their
	 * own keys to it before handing it on.
	 */
	protected abstract void log(Context context, FoodLoggingController foodLoggingController, int calories, Double servings, Map<String, String> extraData);
	
	/**
	 * The base returns null, so update passes no nutritional data to the breakdown unless a
	 * subclass overrides this.
	 */
	public JSONObject getNutritionalData()
	{
		return null;
	}
	
	public void logWithUnit(Context context, FoodLoggingController foodLoggingController, FoodUnitWithAmount foodUnitWithAmount)
	{
		// A null row id marks a new entry, which makes the source's own data get copied into the
		// map.
		Map<String, String> loggingExtraDataMap = getLoggingExtraDataMapWithUnit(foodUnitWithAmount, null);
		log(context, foodLoggingController, foodUnitWithAmount.getCalories(), foodUnitWithAmount.getAmount(), loggingExtraDataMap);
	}
	
	protected void update(FoodEntry foodEntry, FoodLoggingController foodLoggingController, int calories, Double servings, Map<String, String> loggingExtraDataMap)
	{
		// All fields are set on the entry before updateFoodEntry, so the controller receives the
		// already changed entry.
		foodEntry.setCalories(calories);
		foodEntry.setServings(servings);
		foodEntry.updateExtraDataJson(loggingExtraDataMap);
		foodEntry.updateNutritionBreakdown(getNutritionalData(), loggingExtraDataMap);
		foodLoggingController.updateFoodEntry(foodEntry);
	}
	
	public void updateWithUnit(FoodEntry foodEntry, FoodLoggingController foodLoggingController, FoodUnitWithAmount foodUnitWithAmount)
	{
		// The entry's row id goes in place of null, so the source data is not copied whenever that
		// id is non-null.
		Map<String, String> loggingExtraDataMap = getLoggingExtraDataMapWithUnit(foodUnitWithAmount, foodEntry.getRowId());
		update(foodEntry, foodLoggingController, foodUnitWithAmount.getCalories(), foodUnitWithAmount.getAmount(), loggingExtraDataMap);
	}
	
	protected Map<String, String> getLoggingExtraDataMapWithUnit(FoodUnitWithAmount foodUnitWithAmount, Long foodEntryRowId)
	{
		// An easy unit wins when present; the precise unit is read only otherwise, and easy units
		// never add a standard-unit key.
		if (foodUnitWithAmount.hasEasyUnit())
		{
			DisplayableFoodUnit unit = foodUnitWithAmount.getEasyUnit();
			return getLoggingExtraDataMap(LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_VALUE_EASY, unit.getName(), null, getSource(), foodEntryRowId);
		}
		else
		{
			PreciseUnit unit = foodUnitWithAmount.getPreciseUnit();
			return getLoggingExtraDataMap(LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_VALUE_PRECISE, unit.getName(), unit.getOriginalStandardUnit(), getSource(), foodEntryRowId);
		}
	}
	
	private static Map<String, String> getLoggingExtraDataMap(String unitType, String unitName, StandardUnit standardUnit, FoodLoggingSource foodLoggingSource, Long foodEntryRowId)
	{
		// Later puts, here and in the subclasses' log and update methods, add to this same map
		// object.
		Map<String, String> loggingExtraDataMap = CollectionUtils
			.createMapBuilderAndPut(LOGGING_EXTRA_DATA_MAP_UNIT_TYPE_KEY, unitType)
			.put(LOGGING_EXTRA_DATA_MAP_UNIT_NAME_KEY, unitName)
			.getMap();
		
		if (standardUnit != null)
		{
			loggingExtraDataMap.put(LOGGING_EXTRA_DATA_MAP_STANDARD_UNIT_KEY, standardUnit.name());
		}
		
		if (foodEntryRowId == null) // if it's an update, report only the original data.
		{
			foodLoggingSource.copyToFoodEntryExtraDataMap(loggingExtraDataMap);
		}
		
		return loggingExtraDataMap;
	}

	public FoodLoggingSource getSource()
	{
		return source;
	}
	
}
