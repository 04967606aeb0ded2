package com.solveren.foodlogging.review.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.food.model.EdiblePortion
import com.solveren.food.model.FoodPortionType
import com.solveren.foodlogging.recipe.RecipeItemTableProvider
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.isSnack
import com.solveren.util.coroutines.IoSupervisor

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class DbMealReviewRepo @Inject constructor(
    private val alternativeStore: IngredientAlternativeStore,
    private val calorificSettings: CalorificSettings,
    private val customFoodNameExtractor: CustomFoodNameExtractor,
    private val foodEntriesTable: FoodEntriesTable,
    private val foodSearchRepo: FoodSearchRepo,
    private val mealLoggingRepo: MealLoggingRepo,
    private val recipeItemTableProvider: RecipeItemTableProvider,
    private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
    private val tooltipRepo: TooltipRepo,
    @MealReviewPreferences private val mealReviewPreferences: DataStore<Preferences>,
    @IoSupervisor private val scope: CoroutineScope,
) : MealReviewRepo {
    private fun buildMealReviewItem(
        entry: FoodEntry,
        name: String,
        calories: Float,
        type: MealReviewType,
        isVerified: Boolean,
        isHighProtein: Boolean,
        hasAlternatives: Boolean = false,
    ) = MealReviewItem(
        entry = entry,
        name = name,
        portion = EdiblePortion(
            unitName = entry.getExtraDataValue("unitName", ""),
            quantity = entry.servings?.toFloat() ?: 1f,
            calories = calories,
            type = if (entry.getExtraDataValue("unitType", "precise") == "precise") {
                FoodPortionType.Custom
            } else {
                FoodPortionType.Easy
            },
        ),
        hasAlternatives = hasAlternatives,
        isVerified = isVerified,
        isHighProtein = isHighProtein,
        type = type,
    )

    private suspend fun getFoodEntriesFor(date: LocalDate, slot: TimeSlot) = withContext(scope.coroutineContext) {
        foodEntriesTable.getFoodDay(date).getFoodEntriesForTimeSlot(slot)
    }

    override suspend fun canSkipMeal(date: LocalDate, slot: TimeSlot): Boolean {
        val foodEntries = getFoodEntriesFor(date, slot)
        val userHasLoggedMeals = withContext(scope.coroutineContext) { foodEntriesTable.numberOfFoodEntries } > 0
        return !slot.isSnack() && foodEntries.isEmpty() && userHasLoggedMeals
    }

    override suspend fun shouldShowSkipMealRationale() = calorificSettings.firstTimeSkippingMeal

    override suspend fun skipMeal(date: LocalDate, slot: TimeSlot) {
        calorificSettings.firstTimeSkippingMeal = false
        if (!canSkipMeal(date, slot)) return
        val foodEntry = FoodEntry.getSkippedMealMarkerFoodEntry()
        mealLoggingRepo.logFoodEntryForDate(foodEntry, slot, date)
    }

    override suspend fun shouldShowReplaceIngredientTooltip() = tooltipRepo.shouldShowReplaceIngredientTooltip()

    override suspend fun markReplaceIngredientTooltipSeen() = tooltipRepo.markReplaceIngredientTooltipSeen()

    override suspend fun getItemsFor(
        date: LocalDate,
        slot: TimeSlot,
    ): List<MealReviewItem> {
        val foodEntries = getFoodEntriesFor(date, slot)
            .filterNot { it.isSkippedMealMarker }
        val recipeItemTable = recipeItemTableProvider.provide()

        val isAdaptiveFoodLoggingEnabled = adaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first()
        return foodEntries.mapNotNull {
            when {
                it.customFoodUuid != null -> buildMealReviewItem(
                    entry = it,
                    name = customFoodNameExtractor.nameFrom(it),
                    calories = (it.calories?.toFloat() ?: 1f) / (it.servings?.toFloat() ?: 1f),
                    type = MealReviewType.CustomFood,
                    isVerified = false,
                    isHighProtein = false,
                )

                it.masterFoodUuid != null -> {
                    withContext(scope.coroutineContext) {
                        val recipeItems = recipeItemTable.findAllByUuids(listOf(it.masterFoodUuid!!))
                        val foods = foodSearchRepo.get(listOf(it.masterFoodUuid!!))

                        if (recipeItems.isNotEmpty()) {
                            buildMealReviewItem(
                                entry = it,
                                name = recipeItems.first().name,
                                calories = recipeItems.first().caloriesPerServing.toFloat(),
                                type = MealReviewType.Recipe,
                                isVerified = false,
                                isHighProtein = false,
                            )
                        } else if (foods.isNotEmpty()) {
                            buildMealReviewItem(
                                entry = it,
                                name = foods.first().brandAndName,
                                calories = (it.calories?.toFloat() ?: 1f) / (it.servings?.toFloat() ?: 1f),
                                type = MealReviewType.Food,
                                isVerified = foods.first().isVerified == true,
                                isHighProtein = foods.first().isHighProtein == true && isAdaptiveFoodLoggingEnabled,
                                hasAlternatives = alternativeStore.getAlternatives(foods.first().uuid).isNotEmpty()
                            )
                        } else {
                            buildMealReviewItem(
                                entry = it,
                                name = it.storedBrandAndName ?: "",
                                calories = (it.calories?.toFloat() ?: 1f) / (it.servings?.toFloat() ?: 1f),
                                type = MealReviewType.Partial,
                                isVerified = false,
                                isHighProtein = false,
                                hasAlternatives = false
                            )
                        }
                    }
                }

                else -> null
            }
        }.sortedByDescending { it.entry.uuid }
    }

    /**
     * Show the "save your dish" card in the Meal Review screen if it hasn't been shown
     * for at least 1 day or 24 hours
     */
    override val shouldShowSaveDishCard: StateFlow<Boolean>
        get() = mealReviewPreferences.data.mapLatest {
            val lastTimeSeen = it[PreferenceKeys.saveDishCardLastShown] ?: 0L
            val difference = System.currentTimeMillis() - lastTimeSeen
            difference > 86_400_000
        }.stateIn(scope, SharingStarted.WhileSubscribed(1_000), false)

    override suspend fun isMealSkipped(date: LocalDate, slot: TimeSlot) =
        getFoodEntriesFor(date, slot).let {
            it.size == 1 && it.firstOrNull()?.getExtraDataValue("isSkippedMeal", "false") == "true"
        }

    override suspend fun markSaveDishCardSeen() {
        val now = System.currentTimeMillis()
        mealReviewPreferences.edit { it[PreferenceKeys.saveDishCardLastShown] = now }
    }
}
