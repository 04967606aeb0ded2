package com.solveren.recipe.utils

import com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag
import com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot
import com.solveren.contracts.android.noom_configuration.RecipeFilterConfigProto
import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.MealTime

/**
 * Converts a [RecipeFilterConfigProto.DietaryTag] to its corresponding [DietaryPreference].
 *
 * This function provides a safe way to convert protobuf dietary tags to app-specific preferences,
 * returning null for unknown or invalid tags instead of throwing exceptions.
 *
 * @receiver The [RecipeFilterConfigProto.DietaryTag] protobuf enum value
 * @return The corresponding [DietaryPreference] object, or null if the tag is unknown/invalid
 */
internal fun RecipeFilterConfigProto.DietaryTag.toDietaryPreference() = when (value) {
    // Matching is on the tag's value, so any value outside these twelve falls to else and yields
    // null instead of throwing. The return type is therefore nullable, and callers must handle
    // null.
    DietaryTag.BALANCED -> DietaryPreference.Balanced
    DietaryTag.DAIRY_FREE -> DietaryPreference.DairyFree
    DietaryTag.GLUTEN_FREE -> DietaryPreference.GlutenFree
    DietaryTag.HIGH_FIBER -> DietaryPreference.HighFiber
    DietaryTag.HIGH_PROTEIN -> DietaryPreference.HighProtein
    DietaryTag.LOW_CARB -> DietaryPreference.LowCarb
    DietaryTag.LOW_SODIUM -> DietaryPreference.LowSodium
    DietaryTag.LOW_SUGAR -> DietaryPreference.LowSugar
    // NUT_FREE becomes PeanutFree, the inverse of toAnalyticsValue. Keep the two mappings in step
    // so a preference read from config is reported with the same tag.
    DietaryTag.NUT_FREE -> DietaryPreference.PeanutFree
    DietaryTag.PALEO -> DietaryPreference.Paleo
    DietaryTag.VEGAN -> DietaryPreference.Vegan
    DietaryTag.VEGETARIAN -> DietaryPreference.Vegetarian
    else -> null
}

/**
 * Converts a [RecipeFilterConfigProto.RecipeTimeSlot] to its corresponding [MealTime].
 *
 * This function provides a safe way to convert protobuf meal time slots to app-specific meal times,
 * returning null for unknown or invalid time slots instead of throwing exceptions.
 *
 * @receiver The [RecipeFilterConfigProto.RecipeTimeSlot] protobuf enum value
 * @return The corresponding [MealTime] object, or null if the time slot is unknown/invalid
 */
internal fun RecipeFilterConfigProto.RecipeTimeSlot.toMealTime() = when (value) {
    // Same rule as the dietary conversion: a slot value other than these four yields null.
    RecipeTimeSlot.BREAKFAST -> MealTime.Breakfast
    RecipeTimeSlot.DINNER -> MealTime.Dinner
    RecipeTimeSlot.LUNCH -> MealTime.Lunch
    RecipeTimeSlot.SNACK -> MealTime.Snack
    else -> null
}
