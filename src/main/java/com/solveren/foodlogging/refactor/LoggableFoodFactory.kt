/*
 * Turns a FoodLoggingSource into a LoggableFood by checking its master food uuid first, then its
 * custom food flag, then its recipe uuid. Master foods go through a DisplayableFoodFactory that is
 * built lazily on the injected IO scope and shared by later calls. Custom foods come from the food
 * entries table, with name and details read from extra data, while recipes use a new RecipeLoader.
 * Sources that match no path are logged and yield null, and a blocking wrapper serves Java
 * callers.
 */
package com.solveren.foodlogging.refactor

import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.datasync.model.foodlogging.CustomFoodDetails
import com.solveren.food.FoodDatabaseProvider
import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.recipe.RecipeLoader
import com.solveren.foodlogging.refactor.loggablefood.CustomLoggableFood
import com.solveren.foodlogging.refactor.loggablefood.MasterLoggableFood
import com.solveren.foodlogging.refactor.loggablefood.RecipeLoggableFood
import com.solveren.logger.NoomLogger
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.wlc.databases.PreloadedDatabase
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Convenience factory for creating [LoggableFood] objects.
 */
class LoggableFoodFactory @Inject constructor(
    private val databaseProvider: FoodDatabaseProvider,
    private val foodColorSystem: FoodColorSystem,
    private val foodEntriesTable: FoodEntriesTable,
    private val foodResources: ResourceAbstraction.FoodResources,
    @IoSupervisor private val scope: CoroutineScope,
    private val moshi: Moshi,
) {

    /**
     * Nothing runs until the first await; the build then happens once, and every later caller gets
     * the same factory, or the same rethrown exception if the build failed.
     */
    private val displayableFoodFactory = scope.async(start = CoroutineStart.LAZY) {
        DisplayableFoodFactory(
            databaseProvider.masterFoodsDatabase(),
            foodResources,
            foodColorSystem,
        )
    }

    private suspend fun displayableFoodFactory() = displayableFoodFactory.await()

    /**
     * Fetches one entry by customFoodUuid; error throws IllegalStateException when none exists, so
     * this path never returns null.
     */
    private fun getCustomFoodsLoggableFood(source: FoodLoggingSource): LoggableFood {
        val entry = foodEntriesTable.getCustomFoods(listOf(source.customFoodUuid)).firstOrNull()
            ?: error("Custom food not found ${source.customFoodUuid}")

        // A missing name extra gets past this line, but the name assertion in the constructor call
        // then throws.
        val name = entry.getExtraDataValue("name", null)
        val customFoodDetails = (entry.getExtraDataValue(
            "customFoodDetails",
            null,
        ))?.let {
            CustomFoodDetails.fromJson(JSONObject(it))
        }

        val servings = entry.servings ?: 1.0
        // Calories are truncated to Int before dividing, so 250.7 calories over 2.0 servings gives
        // 250 / 2.0 = 125.0; when calories are absent the value is 1.0.
        val caloriesPerServing = entry.calories?.let { it.toInt() / servings } ?: 1.0
        // The serving unit carries the calories per serving, and the calorie unit carries a factor
        // of 1.0.
        val preciseUnits = listOf(
            PreciseUnit.fromStandardUnit(StandardUnit.SERVINGS, foodResources, caloriesPerServing),
            PreciseUnit.fromStandardUnit(StandardUnit.CALORIE, foodResources, 1.0)
        )

        return CustomLoggableFood(
            source = source,
            name = name!!,
            preciseUnits = preciseUnits,
            customFoodColor = entry.foodType,
            customFoodDetails = customFoodDetails,
        )
    }

    private fun getRecipeLoggableFood(
        masterFoodsDatabaseDefinition: PreloadedDatabase<MasterFoodsDatabaseDefinition>,
        source: FoodLoggingSource,
    ): LoggableFood {
        // A new loader is built for every recipe lookup, unlike the cached displayable factory.
        val recipeLoader = RecipeLoader(
            masterFoodsDatabaseDefinition,
            foodResources,
            foodColorSystem,
            moshi
        )
        val recipe = recipeLoader.loadByUuid(source.recipeUuid)
        val preciseUnits = listOf(
            PreciseUnit.fromStandardUnit(
                StandardUnit.SERVING,
                foodResources,
                recipe.caloriesPerServing.toDouble()
            )
        )

        return RecipeLoggableFood(
            source = source,
            recipe = recipe,
            preciseUnits = preciseUnits,
        )
    }

    /**
     * A master uuid takes priority over the custom flag and the recipe uuid; custom foods and
     * recipes are tried only when it is null.
     */
    suspend fun getLoggableFood(source: FoodLoggingSource): LoggableFood? {
        var loggableFood: LoggableFood? = null

        if (source.masterFoodUuid == null) {
            // Not a master food, so try to find it in the custom foods
            if (source.isCustomFood) {
                loggableFood = getCustomFoodsLoggableFood(source)
            } else {
                // Otherwise it may be a recipe
                if (source.recipeUuid != null) {
                    // Fetches the master database directly instead of waiting on the lazy factory.
                    val masterFoodsDatabaseDefinition = databaseProvider.masterFoodsDatabase()
                    loggableFood = getRecipeLoggableFood(masterFoodsDatabaseDefinition, source)
                }
            }
        } else {
            // Find the food in the master foods database (has to be a master food)
            val displayableFood = displayableFoodFactory().loadByUuid(source.masterFoodUuid)
            // A uuid that is not in the master database leaves the result null.
            if (displayableFood != null) {
                loggableFood = MasterLoggableFood(
                    source = source,
                    food = displayableFood,
                )
            }
        }

        // Null here means no path matched or the master lookup missed; exceptions from the custom
        // and recipe paths propagate instead.
        if (loggableFood == null) {
            NoomLogger.w(
                "LoggableFoodFactory",
                "Got a source we cannot log with master uuid: ${source.masterFoodUuid}, " +
                        "custom uuid: ${source.customFoodUuid}, recipe uuid: ${source.recipeUuid}"
            )
        }

        return loggableFood
    }

    /**
     * runBlocking holds the calling thread until the lookup ends, including any first wait for the
     * lazy factory.
     */
    @Deprecated("Only used for legacy Java cases until they get refactored")
    fun getLoggableFoodJava(source: FoodLoggingSource): LoggableFood? = runBlocking {
        getLoggableFood(source)
    }
}
