/*
 * Pairs a recipe ingredient with its food record for display: calories, UUID and title come from
 * the ingredient, while colour and the fallback name come from the food.
 */
package com.solveren.android.foodlogging.recipes.models;

import com.solveren.android.foodlogging.FoodDisplayUtils;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodType;

import java.util.UUID;

public class RecipeIngredientDetails {

	private RecipeIngredient ingredient;
	private DisplayableFood food;
	
	public RecipeIngredientDetails(RecipeIngredient ingredient, DisplayableFood food) {
		this.ingredient = ingredient;
		this.food = food;
	}
	
	public int getCalories() {
		return ingredient.getCalories();
	}
	
	public FoodType getColor() {
		return FoodTypeUtils.fromFoodColor(food.getColor());
	}
	
	public int getColorResId() {
		// Uses the same colour mapping as getColor, then looks up the matching resource id.
		return FoodDisplayUtils.getColorResId(FoodTypeUtils.fromFoodColor(food.getColor()));
	}
	
	public String getName() {
		// A non-empty ingredient title takes precedence, and the food's own name is the fallback.
		if (!StringUtils.isEmpty(ingredient.getTitle())) {
			return ingredient.getTitle();
		}
		return food.getName();
	}
	
	public UUID getUuid() {
		return ingredient.getFoodUuid();
	}
	
	@Override
	public String toString() {
		return getName();
	}
}
