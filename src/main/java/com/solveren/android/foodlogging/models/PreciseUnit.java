/*
 * Describes a measurable unit by its display name, the calories in one unit and its unit type,
 * optionally linked to the StandardUnit it came from. fromStandardUnit derives the calories by
 * scaling calories per base unit by the standard unit's conversion factor for the default locale.
 * DISPLAY_COMPARATOR orders units for listing.
 */
package com.solveren.android.foodlogging.models;

import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.common.utils.CollectionUtils;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public class PreciseUnit
{
	/**
	 * Stays null when the three-argument constructor is used.
	 */
	private StandardUnit originalStandardUnit;
	private String name;
	private double calories;
	private StandardUnit.UnitType type;

	public PreciseUnit(String name, double calories, StandardUnit.UnitType type)
	{
		this(name, calories, type, null);
	}

	public PreciseUnit(String name, double calories, StandardUnit.UnitType type, StandardUnit originalStandardUnit)
	{
		this.name = name;
		this.calories = calories;
		this.type = type;
		this.originalStandardUnit = originalStandardUnit;
	}

	public double getCalories()
	{
		return calories;
	}

	public String getName()
	{
		return name;
	}

	public StandardUnit getOriginalStandardUnit()
	{
		return originalStandardUnit;
	}

	public static PreciseUnit fromStandardUnit(StandardUnit standardUnit, ResourceAbstraction.FoodResources foodResources, double caloriesPerSiUnit)
	{
		// The unit's name as FoodUnitRenderer renders a standard unit: its string resource.
		String unitName = foodResources.getString(standardUnit.getResourceId());
		StandardUnit.UnitType unitType = standardUnit.getUnitType();
		// The unit must be allowed in the default locale, since otherwise the factor is null and
		// unboxing it fails; example: 0.5 calories per gram and OZ at 28.3495 give about 14.17
		// calories per ounce.
		double calories = standardUnit.getSiConversionFactor(Locale.getDefault()) * caloriesPerSiUnit;

		return new PreciseUnit(unitName, calories, unitType, standardUnit);
	}

	public StandardUnit.UnitType getUnitType()
	{
		return type;
	}

	public static final Comparator<PreciseUnit> DISPLAY_COMPARATOR = new Comparator<PreciseUnit>()
	{
		// Types rank by their position in this array, so custom units list first and energy units
		// last.
		private final Map<StandardUnit.UnitType, Integer> typeOrder = CollectionUtils.arrayToIndexMap(new StandardUnit.UnitType[] {
			StandardUnit.UnitType.CUSTOM,
			StandardUnit.UnitType.VOLUME,
			StandardUnit.UnitType.WEIGHT,
			StandardUnit.UnitType.ENERGY});

		public int compare(PreciseUnit lhs, PreciseUnit rhs)
		{
			// Units of the same type fall back to case-sensitive String ordering of their names.
			int res = typeOrder.get(lhs.type).compareTo(typeOrder.get(rhs.type));
			return (res == 0) ? lhs.name.compareTo(rhs.name) : res;
		}
	};
}
