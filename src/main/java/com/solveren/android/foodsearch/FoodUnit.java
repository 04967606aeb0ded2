/*
 * One named unit of a food, with its calories per unit and optional nutrition data, from which
 * calories and nutrient amounts are scaled.
 */
package com.solveren.android.foodsearch;

import com.solveren.android.foodsearch.models.Nutrient;
import com.solveren.android.foodsearch.models.NutritionalData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodUnit {

	@Nonnull
	private String name;
	private double caloriesPerUnit;
	@Nullable
	private NutritionalData nutritionalData;

	FoodUnit(@Nonnull String name, double caloriesPerUnit, @Nullable NutritionalData nutritionalData) {
		this.name = name;
		this.caloriesPerUnit = caloriesPerUnit;
		this.nutritionalData = nutritionalData;
	}

	@Nonnull
	public String getName() {
		return name;
	}

	public double getCaloriesForAmount(double amountInUnits) {
		return caloriesPerUnit * amountInUnits;
	}

	/**
	 * @param amountInUnits Amount of units for which we request this nutrient, ie servings
	 */
	@Nullable
	public Double getNutrientAmountInMg(@Nonnull Nutrient nutrient, double amountInUnits) {
		// Stays null when there is no nutrition data, no calories per serving, or no amount for
		// the nutrient.
		Double amountInMg = null;
		if (nutritionalData != null && nutritionalData.getCaloriesPerServing() != null) {
			// Converts between the two Nutrient enums by constant name, so both must declare the
			// same names, or valueOf throws IllegalArgumentException.
			Double nutrientAmountPerServingInMg = nutritionalData.getNutrientAmountInMg(
					com.solveren.android.fooddatabase.Nutrient.valueOf(nutrient.name()));
			if (nutrientAmountPerServingInMg != null) {
				// Scales the per-serving amount by calorie ratio: 50 kcal per unit, 200 kcal per
				// serving, 400 mg per serving and 2 units give 400*2*0.25 = 200 mg. If either
				// calorie value is zero the ratio stays 1.
				double coef = 1;
				Double servingSizeInCalories = nutritionalData.getCaloriesPerServing();
				if (caloriesPerUnit != 0d && servingSizeInCalories != null && servingSizeInCalories != 0d)
					coef = caloriesPerUnit / servingSizeInCalories;
				amountInMg = nutrientAmountPerServingInMg * amountInUnits * coef;
			}
		}
		return amountInMg;
	}
}
