/*
 * Combines a stored recipe record with its parsed steps, ingredient lines and ingredient details,
 * and precomputes calorie totals and percentages per food type once at construction. The per-type
 * calorie map must be filled first, because the percentage calculation reads it through
 * getCaloriesForFoodType; the grand total is summed last. Most getters pass straight through to
 * the RecipeItem. The preparation time text is split on spaces into a number part and a unit part.
 */
package com.solveren.android.foodlogging.recipes.models;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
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
    private int calorieSumAllFoodTypes = 0;

    public Recipe(RecipeItem recipeItem, List<RecipeStep> steps, List<String> ingredients, List<RecipeIngredientDetails> composition) {
        this.recipeItem = recipeItem;
        this.steps = steps;
        this.ingredients = ingredients;
        this.composition = composition;

        // Must come before the next line: getCaloriePercentagePerFoodTypeMap reads this map, and
        // with it still null the lookup would throw NullPointerException.
        this.caloriesPerFoodType = getCaloriePerFoodTypeMap(composition);
        this.caloriesPercentagePerFoodType = getCaloriePercentagePerFoodTypeMap();

        //sum the sums
        for (Integer foodTypeSum : caloriesPerFoodType.values()) {
        	// This total covers every FoodType key in the map, while the percentages below use
        	// only GREEN, YELLOW and RED.
        	calorieSumAllFoodTypes += (int) foodTypeSum;
        }
    }

    /**
     * map calories to food type
     */
    private Map<FoodType, Integer> getCaloriePerFoodTypeMap(List<RecipeIngredientDetails> composition) {
        Map<FoodType, Integer> caloriesPerFoodType = new EnumMap<>(FoodType.class);

        // Seeding every type with zero lets the accumulation below unbox get() without a null
        // check.
        for (FoodType type : FoodType.values()) {
            caloriesPerFoodType.put(type, 0);
        }
        for (RecipeIngredientDetails ingredientDetail : composition) {
            final FoodType foodType = ingredientDetail.getColor();
            caloriesPerFoodType.put(foodType, caloriesPerFoodType.get(foodType) + ingredientDetail.getCalories());
        }

        return caloriesPerFoodType;
    }

    private Map<FoodType, Integer> getCaloriePercentagePerFoodTypeMap() {

        Map<FoodType, Integer> percentages = new EnumMap<>(FoodType.class);
        int greenCals  = getCaloriesForFoodType(FoodType.GREEN);
        int yellowCals = getCaloriesForFoodType(FoodType.YELLOW);
        int redCals    = getCaloriesForFoodType(FoodType.RED);
        // Example: green 150, yellow 100, red 50 gives total 300 and raw percentages 50, 33 and
        // 16, which add up to only 99.
        int totalCals = greenCals + yellowCals + redCals;

        int percentGreen = 0;
        int percentYellow = 0;
        int percentRed = 0;

        if (totalCals > 0) {
            percentGreen = 100 * greenCals / totalCals;
            percentYellow = 100 * yellowCals / totalCals;
            percentRed = 100 * redCals / totalCals;

            // The first non-zero colour among green and yellow absorbs the remainder, so the three
            // always add to 100: in the example green becomes 100-33-16=51. If both round to 0
            // (green 1, yellow 0, red 299 gives 0, 0, 99), red is set to 100.
            if (percentGreen != 0) {
                //compensate the rounding offset by subtracting the other colors from 100
                percentGreen = 100 - percentYellow - percentRed;
            } else if (percentYellow != 0) {
                percentYellow = 100 - percentGreen - percentRed;
            } else {
                percentRed = 100;
            }
        }

        percentages.put(FoodType.GREEN, percentGreen);
        percentages.put(FoodType.YELLOW, percentYellow);
        percentages.put(FoodType.RED, percentRed);

        return percentages;
    }

    public String getAttribution() {
        return recipeItem.getAttribution();
    }

    /**
     * @return sum of the calories of all colors combined
     */
    public int getCalorieSumForAllFoodTypes() {

        return calorieSumAllFoodTypes;
    }

    /**
     * @return sum of the calorie of the ingredients of the requested color
     */
    public int getCaloriesForFoodType(FoodType color) {
        // Every FoodType was seeded with zero, so any non-null type unboxes safely here.
        return caloriesPerFoodType.get(color);
    }

    public int getCaloriesPerServing() {
    	// The cast truncates toward zero, so 249.9 calories per serving becomes 249.
    	return (int) recipeItem.getCaloriesPerServing();
    }

    public List<RecipeIngredientDetails> getComposition() {
        return composition;
    }

    public String getDescription() {
        return recipeItem.getDescription();
    }

    public Calendar getFeatureDate() {
        return recipeItem.getFeatureDate();
    }

    public String getImageUrl() {
        return recipeItem.getImageUrl();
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

    public int getPercentGreen() {
        return getPercentOfFoodType(FoodType.GREEN);
    }

    public int getPercentOfFoodType(FoodType color) {
        // Only GREEN, YELLOW and RED are stored in this map; any other key returns null, which
        // cannot unbox to int.
        return caloriesPercentagePerFoodType.get(color);
    }

    public int getPercentRed() {
        return getPercentOfFoodType(FoodType.RED);
    }

    public int getPercentYellow() {
        return getPercentOfFoodType(FoodType.YELLOW);
    }

    public List<RecipeStep> getPreparationSteps() {
        return steps;
    }

    public Calendar getPublishDate() {
        return recipeItem.getPublishDate();
    }

    public String getRecipeName() {
        return recipeItem.getName();
    }

    public long getSearchDocId() {
    	return recipeItem.getSearchDocId();
    }

    public String getTotalPreparationTimeText() {
    	// Takes the first space-separated token, so "45 min" gives "45" and an empty string gives
    	// "".
    	return recipeItem.getPreparationTime().trim().split(" ")[0];
    }

    public String getTotalPreparationTimeUnitText(Context ctx) {
    	String[] splitName = recipeItem.getPreparationTime().trim().split(" ");
    	
    	final String nameToDisplay;
    	// With no second token, as in "45", the localized minutes label is used. Only the second
    	// token is ever returned, so "1 hour 30 min" gives "hour".
    	if (splitName.length < 2) {
    	    nameToDisplay = ctx.getString(R.string.recipe_overview_minutes);
    	} else {
    		nameToDisplay = splitName[1];
    	}

    	return nameToDisplay;
    }

    public UUID getUuid() {
        return recipeItem.getUuid();
    }

    public boolean hasImage() {
        return !StringUtils.isEmpty(getImageUrl());
    }
}
