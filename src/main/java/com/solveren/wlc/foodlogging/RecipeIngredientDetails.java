/*
 * Pairs a recipe's stored ingredient with the DisplayableFood it refers to: identity, calories and
 * title come from the ingredient, and color comes from the food.
 */
package com.solveren.wlc.foodlogging;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;

import java.util.UUID;

public class RecipeIngredientDetails {
	
	private RecipeIngredient ingredient;
	private DisplayableFood food;
	
	public RecipeIngredientDetails(RecipeIngredient ingredient, DisplayableFood food) {
		this.ingredient = ingredient;
		this.food = food;
	}

	public UUID getUuid() {
		return ingredient.getFoodUuid();
	}

	public String getName() {
		// A null or empty ingredient title falls back to the food's own name.
		return !StringUtils.isEmpty(ingredient.getTitle()) ? ingredient.getTitle() : food.getName();
	}

	public int getCalories() {
		return ingredient.getCalories();
	}

	public FoodType getColor() {
		return food.getColor();
	}

	public int getColorResId() {
		return food.getColorResId();
	}

	@Override
	public String toString() {
		return getName();
	}

}
