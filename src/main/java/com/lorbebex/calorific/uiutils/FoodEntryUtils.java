/*
 * Sums calories over a list, with one method for FoodEntry objects and one for
 * DisplayableFoodEntry objects; each method returns 0 for an empty list.
 */
package com.lorbebex.calorific.uiutils;

import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;

import java.util.List;

public class FoodEntryUtils {

    public static int getNumberOfCalories(List<FoodEntry> foodEntryList) {
        int totalCalories = 0;

        for(FoodEntry foodEntry : foodEntryList) {
            totalCalories += foodEntry.getCalories().intValue();
        }

        return totalCalories;
    }

    public static int getNumberOfCaloriesForDisplayableFoodEntries(List<DisplayableFoodEntry> foodEntryList) {
        int totalCalories = 0;

        for(DisplayableFoodEntry foodEntry : foodEntryList) {
            totalCalories += foodEntry.getCalories();
        }

        return totalCalories;
    }
}
