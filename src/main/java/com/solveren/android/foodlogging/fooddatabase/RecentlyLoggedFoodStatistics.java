/*
 * Declares a lookup of the unit most often used for a food, falling back to a default.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;

public interface RecentlyLoggedFoodStatistics {
    FoodUnitWithAmount getMostFrequentlyUsedUnitOrDefault(DisplayableFood displayableFood);
}
