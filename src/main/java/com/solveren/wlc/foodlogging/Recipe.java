/*
 * Wraps a RecipeItem's metadata together with its preparation steps, ingredient lines and
 * ingredient composition, and derives calorie breakdowns by food color once at construction. The
 * constructor first sums ingredient calories per FoodType, then turns the green, yellow and red
 * totals into whole percentages that add up to 100, then totals calories over every FoodType. Most
 * getters delegate straight to the RecipeItem. The preparation-time getters split its free-text
 * time into an amount and a unit.
 */
package com.solveren.wlc.foodlogging;

import android.content.Context;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Recipe {

	private final RecipeItem recipeItem;
	private final List<RecipeStep> steps;
	private final List<String> ingredients;
	private final List<RecipeIngredientDetails> composition;
	private final Map<FoodType, Integer> caloriesPerFoodType;
	private final Map<FoodType, Integer> caloriesPercentagePerFoodType;
	/**
	 * Sum over every FoodType value, whereas the percentages use only GREEN, YELLOW and RED.
	 */
	private int calorieSumAllFoodTypes = 0;

	public Recipe(RecipeItem recipeItem, List<RecipeStep> steps, List<String> ingredients, List<RecipeIngredientDetails> composition) {
		this.recipeItem = recipeItem;
		this.steps = steps;
		this.ingredients = ingredients;
		this.composition = composition;
		caloriesPerFoodType = getCaloriePerFoodTypeMap(composition);
		// Must run after caloriesPerFoodType is assigned, because it reads the totals through
		// getCaloriesForFoodType.
		caloriesPercentagePerFoodType = getCaloriePercentagePerFoodTypeMap();
		for(Integer calories : caloriesPerFoodType.values()) {
			calorieSumAllFoodTypes += calories;
		}
	}

	public String getRecipeName() {
		return recipeItem.getName();
	}

	public boolean hasImage() {
		return !StringUtils.isEmpty(getImageUrl());
	}

	public String getImageUrl() {
		return recipeItem.getImageUrl();
	}

	public String getDescription() {
		return recipeItem.getDescription();
	}

	public List<String> getIngredients() {
		return ingredients;
	}
	
	public int getNumberOfServings() {
		return recipeItem.getNumberOfServings();
	}
	
	public String getNutritionalNotes() {
		return recipeItem.getNutritionalNotes();
	}

	public int getCaloriesPerServing() {
		// Truncates the stored double toward zero, so 249.9 becomes 249.
		return (int) recipeItem.getCaloriesPerServing();
	}

	public int getCalorieSumForAllFoodTypes() {
		return calorieSumAllFoodTypes;
	}

	public List<RecipeStep> getPreparationSteps() {
		return steps;
	}

	public List<RecipeIngredientDetails> getComposition() {
		return composition;
	}

	public int getCaloriesForFoodType(FoodType foodType) {
		// Not null for any FoodType value, because getCaloriePerFoodTypeMap stores a zero for
		// every type before summing.
		return caloriesPerFoodType.get(foodType);
	}

	public int getPercentOfFoodType(FoodType foodType) {
		return caloriesPercentagePerFoodType.get(foodType);
	}
	
	private Map<FoodType, Integer> getCaloriePercentagePerFoodTypeMap() {
		Map<FoodType, Integer> results = new EnumMap<FoodType, Integer>(FoodType.class);
		int greenCalories = getCaloriesForFoodType(FoodType.GREEN);
		int yellowCalories = getCaloriesForFoodType(FoodType.YELLOW);
		int redCalories = getCaloriesForFoodType(FoodType.RED);
		int totalCalories = greenCalories + yellowCalories + redCalories;
		int greenPercentage = 0;
		int yellowPercentage = 0;
		int redPercentage = 0;

		// With no green, yellow or red calories, all three percentages stay 0 instead of dividing
		// by zero.
		if (totalCalories > 0) {
			// using integer division, make sure we always get 100% exactly
			greenPercentage = (100 * greenCalories / totalCalories);
			yellowPercentage = (100 * yellowCalories / totalCalories);
			redPercentage = (100 * redCalories / totalCalories);
			// The first color that rounds to a nonzero share, checked green then yellow, absorbs
			// the rounding remainder; 1, 1 and 1 calories give 33 each, then green becomes
			// 100-33-33=34. If green and yellow both round to 0, red is set to 100.
			if (greenPercentage != 0) {
				greenPercentage = 100 - yellowPercentage - redPercentage;
			} else if (yellowPercentage != 0) {
				yellowPercentage = 100 - greenPercentage - redPercentage;
			} else {
				redPercentage = 100;
			}
		}
		results.put(FoodType.GREEN, greenPercentage);
		results.put(FoodType.YELLOW, yellowPercentage);
		results.put(FoodType.RED, redPercentage);
		return results;
	}

	public int getPercentGreen() {
		return getPercentOfFoodType(FoodType.GREEN);
	}

	public int getPercentYellow() {
		return getPercentOfFoodType(FoodType.YELLOW);
	}

	public int getPercentRed() {
		return getPercentOfFoodType(FoodType.RED);
	}
	
	private Map<FoodType, Integer> getCaloriePerFoodTypeMap(List<RecipeIngredientDetails> composition) {
		Map<FoodType, Integer> results = new EnumMap<FoodType, Integer>(FoodType.class);
		// Pre-filling zeros lets the loop below unbox the old total without a null check, and
		// makes colors with no ingredients report 0.
		for (FoodType foodType : FoodType.values()) {
			results.put(foodType, 0);
		}
		for (RecipeIngredientDetails ingredient : composition) {
			FoodType foodColor = ingredient.getColor();
			int oldCalories = results.get(foodColor);
			results.put(foodColor, ingredient.getCalories() + oldCalories);
		}
		return results;
	}

	public UUID getUuid() {
		return recipeItem.getUuid();
	}
	
	public String getTotalPreparationTimeText() {
		String prepString = recipeItem.getPreparationTime();
		// Takes the first space-separated token of the trimmed time, so "45 minutes" gives "45".
		return prepString.trim().split(" ")[0];
	}
	
	public String getTotalPreparationTimeUnitText(Context context) {
		String prepString = recipeItem.getPreparationTime();
		String[] parts = prepString.trim().split(" ");
		// Falls back to the localized minutes string when there is no second token, as for "45".
		return (parts.length < 2) ? context.getString(R.string.recipe_overview_minutes) : parts[1];
	}
	
	public Calendar getPublishDate() {
		return recipeItem.getPublishDate();
	}
	
	public Calendar getFeatureDate() {
		return recipeItem.getFeatureDate();
	}
	
	public String getAttribution() {
		return recipeItem.getAttribution();
	}

	public long getSearchDocId() {
		return recipeItem.getSearchDocId();
	}
}
