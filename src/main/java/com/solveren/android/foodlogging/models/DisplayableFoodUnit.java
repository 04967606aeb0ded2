package com.solveren.android.foodlogging.models;

import java.util.Comparator;

public class DisplayableFoodUnit
{
	private String name;
	private double calories;

	public DisplayableFoodUnit(String name, double calories)
	{
		this.name = name;
		this.calories = calories;
	}

	public String getName()
	{
		return name;
	}

	public double getCalories()
	{
		return calories;
	}

	public static final Comparator<DisplayableFoodUnit> CALORIE_ORDER = new Comparator<DisplayableFoodUnit>()
	{
		@Override
		public int compare(DisplayableFoodUnit lhs, DisplayableFoodUnit rhs)
		{
			// Units are ordered by calories, and units with equal calories are ordered by name.
			int res = Double.compare(lhs.getCalories(), rhs.getCalories());
			return (res == 0) ? lhs.getName().compareTo(rhs.getName()) : res;
		}
	};

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only the name is hashed, since equals treats nearby calorie values as equal.
		result = prime * result + name.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || !(obj instanceof DisplayableFoodUnit))
		{
			return false;
		}
		DisplayableFoodUnit other = (DisplayableFoodUnit) obj;
		// Calories within 0.001 of each other count as equal, and names must match exactly.
		return name.equals(other.name) && Math.abs(calories - other.calories) < 0.001;
	}
}
