/*
 * Maps the app's dietary preference and meal time values onto the proto enums used for analytics,
 * then wraps each value in the matching filter-tapped event proto. Neither when has an else
 * branch, so each must cover every case of its receiver; adding a new case there stops compilation
 * until it is mapped here.
 */
package com.solveren.recipe.utils

import com.solveren.contracts.android.food.recipe.RecipeEnumsProto.DietaryTag
import com.solveren.contracts.android.food.recipe.RecipeEnumsProto.RecipeTimeSlot
import com.solveren.contracts.android.food.recipe.RecipeFiltersProto.RecipeFilterDietaryRestrictionTappedProto
import com.solveren.contracts.android.food.recipe.RecipeFiltersProto.RecipeFilterTimeslotTappedProto
import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.MealTime

fun DietaryPreference.toAnalyticsValue() = when(this) {
    DietaryPreference.Balanced -> DietaryTag.BALANCED
    // This is the only pair whose names differ: PeanutFree is reported as NUT_FREE. All other
    // values map to the tag of the same name.
    DietaryPreference.PeanutFree -> DietaryTag.NUT_FREE
    DietaryPreference.DairyFree -> DietaryTag.DAIRY_FREE
    DietaryPreference.GlutenFree -> DietaryTag.GLUTEN_FREE
    DietaryPreference.HighFiber -> DietaryTag.HIGH_FIBER
    DietaryPreference.HighProtein -> DietaryTag.HIGH_PROTEIN
    DietaryPreference.LowCarb -> DietaryTag.LOW_CARB
    DietaryPreference.LowSodium -> DietaryTag.LOW_SODIUM
    DietaryPreference.LowSugar -> DietaryTag.LOW_SUGAR
    DietaryPreference.Paleo -> DietaryTag.PALEO
    DietaryPreference.Vegan -> DietaryTag.VEGAN
    DietaryPreference.Vegetarian -> DietaryTag.VEGETARIAN
}.let { RecipeFilterDietaryRestrictionTappedProto(it) }

/**
 * Follows the same pattern as the dietary mapping: MealTime.Lunch, for example, yields
 * RecipeFilterTimeslotTappedProto(RecipeTimeSlot.LUNCH).
 */
fun MealTime.toAnalyticsValue() = when (this) {
    MealTime.Breakfast -> RecipeTimeSlot.BREAKFAST
    MealTime.Dinner -> RecipeTimeSlot.DINNER
    MealTime.Lunch -> RecipeTimeSlot.LUNCH
    MealTime.Snack -> RecipeTimeSlot.SNACK
}.let { RecipeFilterTimeslotTappedProto(it) }
