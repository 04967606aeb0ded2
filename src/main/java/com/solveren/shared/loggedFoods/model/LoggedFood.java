/*
 * Holds one logged food entry, or a marker that a meal slot was skipped. Fields are set only
 * through the constructors and read back through getters, since there are no setters. The two
 * static factories build the two kinds of entry. The dateConsumed field annotation makes Jackson
 * write that date as a yyyy-MM-dd string. LoggedMeal groups these entries and sums their calories
 * and nutrient values.
 */
package com.solveren.shared.loggedFoods.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.solveren.shared.Platform;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.UUID;

public class LoggedFood {

    private Platform source;
    private Calendar timeInserted;
    @JsonFormat(pattern="yyyy-MM-dd", shape=JsonFormat.Shape.STRING)
    private Calendar dateConsumed;
    /**
     * Either identifier may be null; the skipped-meal factory sets both to null, and nothing here
     * requires exactly one of them to be set.
     */
    private UUID masterFoodUuid;
    private UUID customFoodUuid;
    private TimeSlot timeSlot;
    private FoodType foodType;
    /**
     * calories is the entry's total. The three color counts below are stored as given, and no step
     * checks that they add up to it. LoggedMeal builds its color totals from calories and
     * foodType, not from these fields.
     */
    private int calories;
    private int greenCalories;
    private int yellowCalories;
    private int redCalories;
    private String foodName;
    /**
     * True only for entries built as skipped meals, which carry no food data.
     */
    private boolean isSkippedMeal;
    private boolean isRecipe;
    private String servingsText;
    private LoggedFoodNutritionBreakdown nutritionBreakdown;

    /**
     * Leaves every field at its default: null references, zero counts and false flags.
     */
    public LoggedFood() {};

    public LoggedFood(Platform source,
                      Calendar timeInserted,
                      Calendar dateConsumed,
                      UUID masterFoodUuid,
                      UUID customFoodUuid,
                      TimeSlot timeSlot,
                      FoodType foodType,
                      int calories,
                      int greenCalories,
                      int yellowCalories,
                      int redCalories,
                      String foodName,
                      boolean isSkippedMeal,
                      boolean isRecipe,
                      String servingsText,
                      LoggedFoodNutritionBreakdown nutritionBreakdown) {
        this.source = source;
        this.timeInserted = timeInserted;
        this.dateConsumed = dateConsumed;
        this.masterFoodUuid = masterFoodUuid;
        this.customFoodUuid = customFoodUuid;
        this.timeSlot = timeSlot;
        this.foodType = foodType;
        this.calories = calories;
        this.greenCalories = greenCalories;
        this.yellowCalories = yellowCalories;
        this.redCalories = redCalories;
        this.foodName = foodName;
        this.isSkippedMeal = isSkippedMeal;
        this.isRecipe = isRecipe;
        this.servingsText = servingsText;
        this.nutritionBreakdown = nutritionBreakdown;
    }

    /**
     * Builds a real food entry with isSkippedMeal fixed to false. This factory takes isRecipe
     * before foodName, while the constructor takes foodName before isRecipe; the call below swaps
     * them back, so callers must follow this factory's order, not the constructor's.
     */
    public static LoggedFood getLoggedFoodEntry(Platform source,
                                                Calendar timeInserted,
                                                Calendar dateConsumed,
                                                UUID masterFoodUuid,
                                                UUID customFoodUuid,
                                                TimeSlot timeSlot,
                                                FoodType foodType,
                                                int calories,
                                                int greenCalories,
                                                int yellowCalories,
                                                int redCalories,
                                                boolean isRecipe,
                                                String foodName,
                                                String servingsText,
                                                LoggedFoodNutritionBreakdown nutritionBreakdown) {
        return new LoggedFood(source,
                timeInserted,
                dateConsumed,
                masterFoodUuid,
                customFoodUuid,
                timeSlot,
                foodType,
                calories,
                greenCalories,
                yellowCalories,
                redCalories,
                foodName,
                false,
                isRecipe,
                servingsText,
                nutritionBreakdown);
    }

    /**
     * Builds the skipped-meal marker. Only source, the two times and the slot are kept; the food
     * identifiers, type, name, servings text and breakdown are null, every calorie count is 0,
     * isRecipe is false and isSkippedMeal is true. Code reading an entry should check
     * getIsSkippedMeal before relying on the food fields.
     */
    public static LoggedFood getSkippedMeal(Platform source,
                                            Calendar timeInserted,
                                            Calendar dateConsumed,
                                            TimeSlot timeSlot) {
        return new LoggedFood(source,
                timeInserted,
                dateConsumed,
                null,
                null,
                timeSlot,
                null,
                0,
                0,
                0,
                0,
                null,
                true,
                false,
                null,
                null);
    }

    public int getCalories() {
        return calories;
    }

    public UUID getCustomFoodUuid() {
        return customFoodUuid;
    }

    public Calendar getDateConsumed() {
        return dateConsumed;
    }

    public String getFoodName() {
        return foodName;
    }

    public FoodType getFoodType() {
        return foodType;
    }

    public int getGreenCalories() {
        return greenCalories;
    }

    /**
     * Because of the Is prefix, Jackson's bean naming exposes this as isRecipe rather than recipe;
     * the same holds for getIsSkippedMeal.
     */
    public boolean getIsRecipe() {
        return isRecipe;
    }

    public boolean getIsSkippedMeal() {
        return isSkippedMeal;
    }

    public UUID getMasterFoodUuid() {
        return masterFoodUuid;
    }

    /**
     * Null for skipped meals and possibly for other entries; LoggedMeal checks both the breakdown
     * and each nutrient for null before summing.
     */
    public LoggedFoodNutritionBreakdown getNutritionBreakdown() {
        return nutritionBreakdown;
    }

    public int getRedCalories() {
        return redCalories;
    }

    public String getServingsText() {
        return servingsText;
    }

    public Platform getSource() {
        return source;
    }

    public Calendar getTimeInserted() {
        return timeInserted;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public int getYellowCalories() {
        return yellowCalories;
    }
}
