/*
 * Translates the food database's color types into the model's food type enum and chooses color
 * resources for each type; any type other than green, yellow, red or water, including null, gets
 * the eggplant color.
 */
package com.solveren.android.foodlogging;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.android.R;

import java.util.Locale;

public class FoodTypeUtils {

	/**
	 * The food type of the same name for a food color of the food database (Green gives GREEN).
	 */
	public static FoodType fromFoodColor(com.solveren.food.FoodType foodColor) {
		// Relies on the enum names matching after upper-casing with Locale.ROOT; a database
		// constant without a same-named model constant makes valueOf throw
		// IllegalArgumentException.
		return foodColor == null ? null : FoodType.valueOf(foodColor.name().toUpperCase(Locale.ROOT));
	}

	public static int colorForFoodType(FoodType foodType) {
		if (foodType == FoodType.GREEN) {
			return R.color.apple;
		} else if (foodType == FoodType.YELLOW) {
			return R.color.sun;
		} else if (foodType == FoodType.RED) {
			return R.color.cherry;
		} else if (foodType == FoodType.WATER) {
			return R.color.pbr;
		} else {
			return R.color.eggplant;
		}
	}

	/**
	 * Same mapping as colorForFoodType except that yellow and red use their dark variants.
	 */
	public static int darkColorForFoodType(FoodType foodType) {
		if (foodType == FoodType.GREEN) {
			return R.color.apple;
		} else if (foodType == FoodType.YELLOW) {
			return R.color.sun_dark;
		} else if (foodType == FoodType.RED) {
			return R.color.cherry_dark;
		} else if (foodType == FoodType.WATER) {
			return R.color.pbr;
		} else {
			return R.color.eggplant;
		}
	}
}
