/*
 * Turns ranked food search results into display rows. For each result, an internal factory builds
 * a displayable food from the result's food, which supplies the row color and a fallback unit. The
 * title, highlighted title, rank, source and flags are copied across unchanged.
 */
package com.solveren.android.foodlogging.fooddatabase

import com.solveren.food.data.SearchDatabase
import com.solveren.model.fooddatabase.FoodColorSystem

class DisplayableFoodSearchService(
    database: SearchDatabase,
    foodResources: ResourceAbstraction.FoodResources,
    colorSystem: FoodColorSystem,
    private val recentlyLoggedFoodStatistics: RecentlyLoggedFoodStatistics?,
) {
    private val displayableFoodFactory =
        DisplayableFoodFactory(database, foodResources, colorSystem)

    fun decorateSearchResult(
        foodSearchResults: List<FoodSearchResult>,
    ): List<DisplayableSearchResult> {
        return foodSearchResults.map { foodSearchResult ->
            val displayableFood = displayableFoodFactory.buildDisplayableFoodFromFood(foodSearchResult.food)
            // Uses the unit most often chosen in recent logs. If no statistics object was
            // injected, or it returns null, the food's default unit with amount is used instead.
            val foodUnit = (recentlyLoggedFoodStatistics?.getMostFrequentlyUsedUnitOrDefault(
                displayableFood
            )) ?: displayableFood.defaultFoodUnitWithAmount

            DisplayableSearchResult(
                displayableFood.color,
                foodSearchResult.itemTitle,
                foodSearchResult.highlightedItemTitle,
                foodSearchResult.rank,
                foodSearchResult.source,
                foodUnit,
                foodSearchResult.isHighProtein,
                foodSearchResult.isVerified,
            )
        }
    }
}
