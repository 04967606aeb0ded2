package com.solveren.foodlogging.refactor

import com.solveren.foodlogging.R

/**
 * A mapping of each sub-tab available within the food search screen
 */
enum class FoodSearchTab(val titleResId: Int, val iconResId: Int) {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    Search(R.string.tab_all_foods, R.drawable.search_food_icon),
    SavedMeals(R.string.tab_my_meals, R.drawable.saved_meals_icon),
    Barcode(R.string.barcode_scanner, R.drawable.barcode_scanner_icon)
}
