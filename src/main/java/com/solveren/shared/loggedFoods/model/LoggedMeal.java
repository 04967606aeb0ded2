/*
 * Groups the LoggedFood entries for one date and time slot, or marks that slot as skipped. Totals
 * are derived from the list each time a getter is called rather than stored. The calorie totals,
 * per color and overall, treat a null list as zero. The carbohydrate and sodium totals return null
 * when no entry supplies that nutrient, so callers can tell missing data from an actual zero.
 */
package com.solveren.shared.loggedFoods.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;

import java.util.Calendar;
import java.util.List;

public class LoggedMeal {
    @JsonFormat(pattern="yyyy-MM-dd", shape= JsonFormat.Shape.STRING)
    private Calendar dateConsumed;
    private TimeSlot timeSlot;
    private boolean isSkippedMeal;
    private List<LoggedFood> loggedFoods;

    public LoggedMeal() { }

    public LoggedMeal(Calendar dateConsumed, TimeSlot timeSlot, boolean isSkippedMeal, List<LoggedFood> loggedFoods) {
        this.dateConsumed = dateConsumed;
        this.timeSlot = timeSlot;
        this.isSkippedMeal = isSkippedMeal;
        this.loggedFoods = loggedFoods;
    }

    /**
     * Builds a regular meal and keeps the list reference as passed, so later changes to that list
     * change every derived total.
     */
    public static LoggedMeal getLoggedMeal(Calendar dateConsumed, TimeSlot timeSlot, List<LoggedFood> loggedFoods) {
        return new LoggedMeal(dateConsumed, timeSlot, false, loggedFoods);
    }

    /**
     * Builds a skipped meal with a null food list, so every calorie total is 0 and both nutrient
     * totals are null.
     */
    public static LoggedMeal getSkippedMeal(Calendar dateConsumed, TimeSlot timeSlot) {
        return new LoggedMeal(dateConsumed, timeSlot, true, null);
    }

    /**
     * Sums the total calories of the entries whose foodType matches, comparing by identity.
     * Example: entries GREEN 100, RED 200 and GREEN 50 give 150 for GREEN. A null argument matches
     * entries with a null type, such as skipped-meal entries, which add 0.
     */
    @JsonIgnore
    public int getCaloriesForFoodType(FoodType foodType) {
        int totalCalories = 0;
        if (loggedFoods != null) {
            for (LoggedFood loggedFood : loggedFoods) {
                if (loggedFood.getFoodType() == foodType) {
                    totalCalories += loggedFood.getCalories();
                }
            }
        }
        return totalCalories;
    }

    @SuppressWarnings("unused")
    public Calendar getDateConsumed() {
        return dateConsumed;
    }

    /**
     * Derived from each entry's calories and type, not from the entry's own greenCalories field;
     * the red and yellow getters work the same way.
     */
    @SuppressWarnings("unused")
    public int getGreenCalories() {
        return getCaloriesForFoodType(FoodType.GREEN);
    }

    @SuppressWarnings("unused")
    public boolean getIsSkippedMeal() {
        return isSkippedMeal;
    }

    @SuppressWarnings("unused")
    public List<LoggedFood> getLoggedFoods() {
        return loggedFoods;
    }

    @SuppressWarnings("unused")
    public int getRedCalories() {
        return getCaloriesForFoodType(FoodType.RED);
    }

    @SuppressWarnings("unused")
    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    @SuppressWarnings("unused")
    public int getTotalCalories() {
        // Adds every entry regardless of type; skipped-meal entries in the list contribute 0.
        int totalCalories = 0;
        if (loggedFoods != null) {
            for (LoggedFood loggedFood : loggedFoods) {
                totalCalories += loggedFood.getCalories();
            }
        }
        return totalCalories;
    }

    @SuppressWarnings("unused")
    public Double getTotalCarbohydrates() {
        // Starts as null and becomes 0.0 only at the first entry that has a carbohydrate value.
        // Example: entries with 10.0, with no breakdown, and with 5.5 give 15.5; a list where no
        // entry has the value gives null.
        Double totalCarbohydrates = null;
        if (loggedFoods != null) {
            for (LoggedFood loggedFood : loggedFoods) {
                if (loggedFood.getNutritionBreakdown() != null && loggedFood.getNutritionBreakdown().carbohydrate != null) {
                    if (totalCarbohydrates == null) {
                        totalCarbohydrates = 0.0;
                    }
                    totalCarbohydrates += loggedFood.getNutritionBreakdown().carbohydrate;
                }
            }
        }
        return totalCarbohydrates;
    }

    @SuppressWarnings("unused")
    public Double getTotalSodium() {
        // Follows the same null-until-first-value rule as the carbohydrate total.
        Double totalSodium = null;
        if (loggedFoods != null) {
            for (LoggedFood loggedFood : loggedFoods) {
                if (loggedFood.getNutritionBreakdown() != null && loggedFood.getNutritionBreakdown().sodium != null) {
                    if (totalSodium == null) {
                        totalSodium = 0.0;
                    }
                    totalSodium += loggedFood.getNutritionBreakdown().sodium;
                }
            }
        }
        return totalSodium;
    }

    @SuppressWarnings("unused")
    public int getYellowCalories() {
        return getCaloriesForFoodType(FoodType.YELLOW);
    }
}
