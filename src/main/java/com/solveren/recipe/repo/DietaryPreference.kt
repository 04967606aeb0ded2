/*
 * Lists dietary preferences as singleton objects, each of which is a RecipeFilter value.
 */
package com.solveren.recipe.repo

/**
 * Sealed with twelve data objects, so a when over it can be exhaustive, and each object prints by
 * its own name.
 */
sealed class DietaryPreference : RecipeFilter {
    data object Vegan : DietaryPreference()
    data object GlutenFree : DietaryPreference()
    data object DairyFree : DietaryPreference()
    data object Vegetarian : DietaryPreference()
    data object HighProtein : DietaryPreference()
    data object Paleo : DietaryPreference()
    data object LowCarb : DietaryPreference()
    data object LowSugar : DietaryPreference()
    data object LowSodium : DietaryPreference()
    data object HighFiber : DietaryPreference()
    data object Balanced : DietaryPreference()
    data object PeanutFree : DietaryPreference()
}
