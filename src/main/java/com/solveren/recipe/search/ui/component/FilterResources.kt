/*
 * Turns each recipe filter into a localized label for the search UI. Fixed filters are matched by
 * equality and each gets its own string resource. The two limit filters are matched by type, and
 * their number is passed to the string as a format argument. Because stringResource reads
 * resources from the composition, this can only be called from composable code.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.recipe.R
import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.Favorites
import com.solveren.recipe.repo.MaxCalories
import com.solveren.recipe.repo.MaxPreparationMinutes
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.repo.RecipeFilter

@Composable
fun RecipeFilter.toName(): String {
    // The when has no else branch, so it compiles only while every filter type is listed here;
    // adding a new filter means adding its label here.
    return when (this) {
        Favorites -> stringResource(id = R.string.recipe_search_filter_favorites)
        // The meal times and dietary preferences are compared with the values they name, so each
        // constant needs its own branch.
        MealTime.Breakfast -> stringResource(id = R.string.recipe_search_filter_breakfast)
        MealTime.Lunch -> stringResource(id = R.string.recipe_search_filter_lunch)
        MealTime.Dinner -> stringResource(id = R.string.recipe_search_filter_dinner)
        MealTime.Snack -> stringResource(id = R.string.recipe_search_filter_snacks)
        DietaryPreference.DairyFree -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_diary_free)
        DietaryPreference.HighProtein -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_high_protein)
        DietaryPreference.Vegan -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_vegan)
        DietaryPreference.Vegetarian -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_vegetarian)
        DietaryPreference.Balanced -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_balanced)
        DietaryPreference.GlutenFree -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_gluten_free)
        DietaryPreference.HighFiber -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_high_fiber)
        DietaryPreference.LowCarb -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_low_carb)
        DietaryPreference.LowSodium -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_low_sodium)
        DietaryPreference.LowSugar -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_low_sugar)
        DietaryPreference.PeanutFree -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_nut_free)
        // The two limit filters after this branch are matched with is checks; a MaxCalories of 500
        // is rendered with 500 filled into its resource's placeholder.
        DietaryPreference.Paleo -> stringResource(id = R.string.recipe_search_filter_dietary_prefs_paleo)
        is MaxCalories -> stringResource(id = R.string.recipe_search_filter_max_calories, value)
        is MaxPreparationMinutes -> stringResource(id = R.string.recipe_search_filter_max_prep_time, value)
    }
}
