/*
 * A named unit with a calorie count. It sorts by calories and then by name, and two units count as
 * equal when their calorie values differ by only a tiny amount.
 */
package com.solveren.wlc.foodlogging;

import java.util.Comparator;

public class DisplayableFoodUnit  {

	/**
	 * Sorts by ascending calories and breaks ties by name. For example, two units at 50.0 named
	 * "cup" and "bowl" order "bowl" before "cup". Double.compare places NaN after every other
	 * value.
	 */
	public static final Comparator<DisplayableFoodUnit> CALORIE_ORDER = new Comparator<DisplayableFoodUnit>() {
		
		@Override
		public int compare(DisplayableFoodUnit lhs, DisplayableFoodUnit rhs) {
			int result = Double.compare(lhs.getCalories(), rhs.getCalories());
			if (result == 0) {
				result = lhs.getName().compareTo(rhs.getName());
			}
            return result;
		}
	};
	
	private String name;
	private double calories;

	public DisplayableFoodUnit(String name, double calories) {
		this.name = name;
		this.calories = calories;
	}

	public String getName() {
		return this.name;
	}

	public double getCalories() {
		return this.calories;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the name is hashed, since equals treats nearby calorie values as equal.
		result = prime * result + name.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof DisplayableFoodUnit)) {
			return false;
		}
		DisplayableFoodUnit other = (DisplayableFoodUnit) obj;
		// Names must match exactly and calories must differ by less than 0.001. So 100.0 and
		// 100.0005 are equal, while 100.0 and 100.002 are not.
		return (name.equals(other.name) && 
				Math.abs(calories - other.calories) < 0.001);
	}
}
