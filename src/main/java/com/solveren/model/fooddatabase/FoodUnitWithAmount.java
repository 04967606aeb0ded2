/*
 * Pairs an amount with either an easy unit or a precise unit, set through chained setters, and
 * derives calories and a name from whichever applies, preferring the easy unit when both are set.
 */
package com.solveren.model.fooddatabase;

import androidx.annotation.Nullable;

public class FoodUnitWithAmount {
    private double amount;
    private DisplayableFoodUnit easyUnit;
    private PreciseUnit preciseUnit;

    public FoodUnitWithAmount(double amount) {
        this.amount = amount;
        this.easyUnit = null;
        this.preciseUnit = null;
    }

    public FoodUnitWithAmount setEasyUnit(DisplayableFoodUnit easyUnit) {
        this.easyUnit = easyUnit;
        return this;
    }

    public FoodUnitWithAmount setPreciseUnit(PreciseUnit preciseUnit) {
        this.preciseUnit = preciseUnit;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public int getCalories() {
        // Multiplies the amount by the chosen unit's calories and rounds to nearest, e.g. 1.5 × 90
        // = 135 and 2.25 × 33.3 = 74.925 gives 75; with neither unit set this throws
        // NullPointerException.
        double caloriesPerUnit = hasEasyUnit() ? easyUnit.getCalories() : preciseUnit.getCalories();
        return (int) (Math.round(amount * caloriesPerUnit));
    }

    @Nullable
    public DisplayableFoodUnit getEasyUnit() {
        return easyUnit;
    }

    public String getName() {
        return hasEasyUnit() ? easyUnit.getName() : preciseUnit.getName();
    }

    @Nullable
    public PreciseUnit getPreciseUnit() {
        return preciseUnit;
    }

    public boolean hasEasyUnit() {
        return easyUnit != null;
    }
}
