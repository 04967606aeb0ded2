/*
 * Holds a food unit's display name and calorie value, with equality that matches names exactly and
 * calories within a small tolerance, plus a comparator for sorting units by calories.
 */
package com.solveren.model.fooddatabase;

import java.util.Comparator;

public class DisplayableFoodUnit {
    private String name;
    private double calories;

    public DisplayableFoodUnit(String name, double calories) {
        this.name = name;
        this.calories = calories;
    }

    public double getCalories() {
        return this.calories;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the name is hashed, since equals treats nearby calorie values as equal.
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof DisplayableFoodUnit)) return false;
        DisplayableFoodUnit otherUnit = (DisplayableFoodUnit) other;
        if (!this.name.equals(otherUnit.name)) {
            return false;
        }
        // Calories count as equal when they differ by less than 0.001, so 120.0 and 120.0005 match
        // while 120.0 and 120.002 do not.
        return Math.abs(this.calories - otherUnit.calories) < .001;
    }

    /**
     * Orders by calories, and units with equal calories by name.
     */
    public static final Comparator<DisplayableFoodUnit> CALORIE_ORDER = new Comparator<DisplayableFoodUnit>() {
        @Override
        public int compare(DisplayableFoodUnit o1, DisplayableFoodUnit o2) {
            // Compares calories exactly, without the 0.001 tolerance that equals uses; ties such
            // as two 50-calorie units fall back to name order.
            int result = Double.compare(o1.getCalories(), o2.getCalories());
            if (result == 0) {
                return o1.getName().compareTo(o2.getName());
            }
            return result;
        }
    };
}
