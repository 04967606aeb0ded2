/*
 * Builds the filter options for recipe search, preferring the recipe filters config from
 * Parameters and falling back to hardcoded defaults when that config is null. A language code is
 * read once from the food database and kept in a StateFlow started eagerly on the injected scope.
 * On both paths, that code decides whether dietary preferences are offered.
 */
package com.solveren.recipe.search

import com.solveren.food.FoodDatabaseProvider
import com.solveren.parameters.Parameters
import com.solveren.recipe.getRecipeFiltersConfig
import com.solveren.recipe.repo.DietaryPreference
import com.solveren.recipe.repo.MealTime
import com.solveren.recipe.search.state.AvailableFilters
import com.solveren.recipe.utils.toDietaryPreference
import com.solveren.recipe.utils.toMealTime
import com.solveren.util.coroutines.IoSupervisor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class AvailableFilterProviderImpl
@Inject
constructor(
  private val foodDatabaseProvider: FoodDatabaseProvider,
  @IoSupervisor private val scope: CoroutineScope,
  private val parameters: Parameters
) : AvailableFilterProvider {

  // Holds "en" until the flow emits the database code, so an early availableFilters() call sees
  // English. If the lookup throws or returns null, the value also stays "en".
  private val languageCode: StateFlow<String> =
    flow {
        val code =
          runCatching { foodDatabaseProvider.getMasterFoodsDatabaseLanguageCode() }.getOrNull()
        emit(code ?: ENGLISH_LANGUAGE_CODE)
      }
      .stateIn(scope, SharingStarted.Eagerly, ENGLISH_LANGUAGE_CODE)

  // Has the same shape as the config-driven result but uses the file constants, for example
  // calories 50..650 with 4 ticks and 5 steps.
  private fun getDefaultFilters(languageCode: String) =
    AvailableFilters(
      mealTimes =
        listOf(MealTime.Breakfast, MealTime.Lunch, MealTime.Dinner, MealTime.Snack),
      maxCalories = MIN_MAXIMUM_CALORIES..MAX_MAXIMUM_CALORIES,
      caloriesSliderTickCount = CALORIES_SLIDER_TICK_COUNT,
      caloriesSliderStepCount = CALORIES_SLIDER_STEP_COUNT,
      maxPreparationMinutes = MIN_PREPARATION_MINUTES..MAX_PREPARATION_MINUTES,
      minutesSliderTickCount = MINUTES_SLIDER_TICK_COUNT,
      minutesSliderStepCount = MINUTES_SLIDER_STEP_COUNT,
      // Dietary preferences are only offered for English
      dietaryPreferences =
        if (languageCode.contains(ENGLISH_LANGUAGE_CODE, ignoreCase = true))
          listOf(
            DietaryPreference.HighProtein,
            DietaryPreference.Vegetarian,
            DietaryPreference.Vegan,
            DietaryPreference.LowCarb,
            DietaryPreference.LowSodium,
            DietaryPreference.LowSugar,
            DietaryPreference.Paleo,
            DietaryPreference.HighFiber,
            DietaryPreference.DairyFree,
            DietaryPreference.GlutenFree,
            DietaryPreference.PeanutFree,
            DietaryPreference.Balanced
          )
        else emptyList()
    )

  override fun availableFilters(): AvailableFilters {
    // The config is read on every call rather than cached here.
    val config = parameters.getRecipeFiltersConfig()
    return if (config != null) {
      AvailableFilters(
        mealTimes = config.availableTimeSlots.mapNotNull { it.toMealTime() },
        maxCalories =
          when (val maxCalories = config.maxCalories) {
            // With no calorie config, the range collapses to 0..0 and both calorie counts are
            // null. Otherwise the range runs from the first to the last selection value, so [100,
            // 200, 300] gives 100..300 with a step count of 3. The list must be non-empty, because
            // first() and last() throw on an empty list.
            null -> 0..0
            else -> maxCalories.selectionValues.first()..maxCalories.selectionValues.last()
          },
        caloriesSliderTickCount = config.maxCalories?.displayValues?.size,
        caloriesSliderStepCount = config.maxCalories?.selectionValues?.size,
        maxPreparationMinutes =
          config.maxPreparationTime?.let { it.selectionValues.first()..it.selectionValues.last() }
            ?: 0..0,
        minutesSliderTickCount = config.maxPreparationTime?.displayValues?.size,
        minutesSliderStepCount = config.maxPreparationTime?.selectionValues?.size,
        dietaryPreferences =
          if (languageCode.value.contains(ENGLISH_LANGUAGE_CODE, ignoreCase = true)) {
            // Tags with no DietaryPreference mapping are dropped, as are unmapped time slots
            // above. The "en" test is a substring match, so "en-GB" also passes.
            config.availableDietaryTags.mapNotNull { it.toDietaryPreference() }
          } else emptyList()
      )
    } else getDefaultFilters(languageCode.value)
  }
}
