/*
 * Pairs a quantity with the unit it is measured in, either an easy unit or a precise unit, and
 * computes the calories. The amount is fixed at construction, and the unit is attached afterwards
 * through setters that return this so calls can chain.
 */
package com.solveren.android.foodlogging.models;

public class FoodUnitWithAmount
{
	private double amount;
	private DisplayableFoodUnit easyUnit;
	private PreciseUnit preciseUnit;

	public FoodUnitWithAmount(double amount)
	{
		this.amount = amount;
		this.easyUnit = null;
		this.preciseUnit = null;
	}

	public double getAmount()
	{
		return amount;
	}

	public int getCalories()
	{
		// The easy unit wins when both are set, and at least one unit must be set before this is
		// called.
		double unitCalories = hasEasyUnit() ? easyUnit.getCalories() : preciseUnit.getCalories();
		// Example: an amount of 1.5 of a 95-calorie unit gives 142.5, which rounds to 143.
		return (int) Math.round(amount * unitCalories);
	}

	public DisplayableFoodUnit getEasyUnit()
	{
		return easyUnit;
	}

	public PreciseUnit getPreciseUnit()
	{
		return preciseUnit;
	}

	public boolean hasEasyUnit()
	{
		return easyUnit != null;
	}

	public FoodUnitWithAmount setEasyUnit(DisplayableFoodUnit easyUnit)
	{
		this.easyUnit = easyUnit;
		return this;
	}

	public FoodUnitWithAmount setPreciseUnit(PreciseUnit preciseUnit)
	{
		this.preciseUnit = preciseUnit;
		return this;
	}
}
