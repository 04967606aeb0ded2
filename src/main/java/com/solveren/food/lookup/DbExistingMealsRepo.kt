/*
 * Collects a user's existing meals in two groups and turns each meal's entries into FoodInfo rows
 * for display. Recent meals are rebuilt from logged food entries through the entry factory. Saved
 * meals come from the saved meals table, and each entry is matched by master food UUID against
 * foods from the food table. getExistingMeals builds recent meals first and saved meals second,
 * both inside the injected scope's context. removeSavedMeal deletes a meal, rebuilds the saved
 * list and stores its size as a setting.
 */
package com.solveren.food.lookup

import android.content.Context
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory
import com.solveren.android.foodlogging.fooddatabase.FoodTable
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTable
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.foodlogging.savedmeals.RecentMealsUtils
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.UUID

class DbExistingMealsRepo @Inject constructor(
    private val clock: Clock,
    private val context: Context,
    private val databaseProvider: FoodDatabaseProvider,
    private val displayableFoodEntryFactory: DisplayableFoodEntryFactory,
    private val foodEntriesTable: FoodEntriesTable,
    private val foodResources: ResourceAbstraction.FoodResources,
    private val savedMealsTable: SavedMealsTable,
    private val settingsTable: SettingsTable,
    private val foodColorSystemRepo: FoodColorSystemRepo,
    @IoSupervisor private val scope: CoroutineScope
) : ExistingMealRepo {

    // Built lazily on first await, using the current food color system
    private val displayableFoodFactory = scope.async(start = CoroutineStart.LAZY) {
        // The Deferred keeps the first result, so the color system read here stays fixed for later
        // awaits.
        DisplayableFoodFactory(
            databaseProvider.masterFoodsDatabase(),
            foodResources,
            foodColorSystemRepo.foodColorSystem().first()
        )
    }

    private suspend fun getRecentMeals(
        context: Context,
        clock: Clock,
        foodEntriesTable: FoodEntriesTable
    ): List<ExistingMeal.RecentMeal> {
        // Throws NullPointerException if the utility returns null. Only the map's values are read
        // after this.
        val mealsByName = RecentMealsUtils.getRecentMealsAsSavedMealData(context, foodEntriesTable, clock)!!

        return mealsByName.entries.map { mealsEntry ->
            val title = mealsEntry.value.mealName
            val ingredients = displayableFoodEntryFactory.decorateFoodEntries(foodEntries = mealsEntry.value.foodList)
            // Each ingredient is either Green (isGreen) or Complex; no other FoodType is produced
            // here.
            val mappedIngredients = ingredients.map { ingredient ->
                FoodInfo(
                    title = ingredient.title,
                    subtitle = ingredient.subtitle,
                    calories = ingredient.calories,
                    color = if (ingredient.isGreen) FoodType.Green else FoodType.Complex
                )
            }
            val entry = mealsEntry.value
            val foodList = entry.foodList

            ExistingMeal.RecentMeal(mappedIngredients, foodList, title)
        }
    }

    private suspend fun getSavedMeals(foodTable: FoodTable): List<ExistingMeal.SavedMeal> {
        // A null table result becomes an empty map, so the method returns an empty list.
        val mealsMap = savedMealsTable.getSavedMeals() ?: emptyMap()
        // Gathers the master food UUIDs of every entry in every saved meal. Entries without a UUID
        // are skipped, and repeats across meals are kept.
        val uuids = mealsMap
            .values
            .map { it.foodList }
            .map { it.mapNotNull { foodEntry -> foodEntry.masterFoodUuid } }
            .flatten()

        // One batch lookup for all meals. Each found food is converted by the shared factory, and
        // the first await here starts that factory.
        val fullFoodsById = foodTable
            .findAllByUuids(uuids)
            .map { displayableFoodFactory.await().buildDisplayableFoodFromFood(it) }

        return mealsMap.map { mealsEntry ->
            val dataList = mealsEntry.value.foodList.map { entry ->
                val matchingFood = fullFoodsById.firstOrNull { it.uuid == entry.masterFoodUuid }

                // Entries with no matching food are dropped from dataList, but foodList keeps them
                // all. For example, a meal with 3 entries where 1 is unknown gives 2 rows and 3
                // foods.
                matchingFood?.let {
                    // Calories come from the logged entry and are truncated, so 149.7 becomes 149.
                    // Name, category and color come from the master food.
                    FoodInfo(
                        title = matchingFood.name,
                        calories = entry.calories.toInt(),
                        subtitle = matchingFood.categoryName,
                        color = matchingFood.color
                    )
                }
            }.filterNotNull()

            val foodList = mealsEntry.value.foodList
            val title = mealsEntry.value.mealName
            val uuid = mealsEntry.value.uuid

            ExistingMeal.SavedMeal(dataList, foodList, title, uuid)
        }
    }

    override suspend fun getExistingMeals(): ExistingMeals = withContext(scope.coroutineContext) {
        val foodTable = databaseProvider.foodTable()
        val recentMeals = getRecentMeals(context, clock, foodEntriesTable)
        val savedMeals = getSavedMeals(foodTable)

        ExistingMeals(recentMeals, savedMeals)
    }

    override suspend fun removeSavedMeal(uuid: UUID) {
        savedMealsTable.delete(uuid)
        // The count is taken after the delete, so it reflects only the remaining meals. Getting it
        // rebuilds every saved meal, including the food lookup.
        val size = getSavedMeals(databaseProvider.foodTable()).size

        settingsTable.store(
            Setting(Setting.SettingName.SAVED_MEALS_COUNT, size.toString(), clock)
        )
    }
}
