/*
 * Pairs a stored RecipeIngredient with its DisplayableFood, so calories and UUID come from the
 * ingredient and color comes from the food.
 */
package com.solveren.foodlogging.recipe.models;

import com.solveren.food.FoodType;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.util.StringUtilsKt;

import java.util.UUID;

public class RecipeIngredientDetails
{
	private RecipeIngredient ingredient;
	private DisplayableFood food;

	public RecipeIngredientDetails(RecipeIngredient ingredient, DisplayableFood food)
	{
		this.ingredient = ingredient;
		this.food = food;
	}

	public int getCalories()
	{
		return ingredient.getCalories();
	}

	public FoodType getColor()
	{
		return food.getColor();
	}

	public DisplayableFood getFood()
	{
		return food;
	}

	public String getName()
	{
		// The ingredient's own title wins when it is non-empty; otherwise the food's name is used,
		// and toString follows the same choice.
		if (!StringUtilsKt.isEmpty(ingredient.getTitle())) {
			return ingredient.getTitle();
		}
		return food.getName();
	}

	public UUID getUuid()
	{
		return ingredient.getFoodUuid();
	}

	@Override
	public String toString()
	{
		return getName();
	}
}
