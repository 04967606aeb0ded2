/*
 * Serves recipe lookups, favorite flags and filtered text search by combining a recipe loader and
 * a search index, both built lazily over the master foods database. Each public call switches to
 * the IO dispatcher. Search runs the full-text query, orders hits by score, loads the matching
 * recipes and filters them against the caller's RecipeFilters. When the query has text and
 * granular filtering is enabled in Parameters, it then re-sorts the results by the query. Favorite
 * reads and writes go straight to the favorites table, which the search object also holds.
 */
package com.solveren.recipe.repo

import android.content.Context
import com.solveren.android.calorific.receipe.RecipeSearch
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.fooddatabase.RecipeMealTypeName
import com.solveren.android.foodlogging.fooddatabase.RecipeSearchDocumentIdentifier
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import com.solveren.food.FoodDatabaseProvider
import com.solveren.foodlogging.recipe.RecipeLoader
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.Parameters
import com.solveren.recipe.isGranularRecipeFilteringEnabled
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.wlc.databases.PreloadedDatabases
import com.squareup.moshi.Moshi
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RecipeRepoImpl @Inject constructor(
    private val context: Context,
    private val databaseProvider: FoodDatabaseProvider,
    private val foodColorSystem: FoodColorSystem,
    @IoSupervisor
    private val scope: CoroutineScope,
    private val recipeFavoritesTable: RecipeFavoritesTable,
    private val parameters: Parameters,
    private val moshi: Moshi,
) : RecipeRepo {
    /**
     * Built on the first await and then reused: the Deferred keeps the single RecipeLoader, so
     * later calls get the same instance. If construction throws, every later await rethrows that
     * failure.
     */
    private val recipeLoaderJob = scope.async(start = CoroutineStart.LAZY) {
        RecipeLoader(
            databaseProvider.masterFoodsDatabase(),
            ResourceAbstraction.onAndroid(context.resources),
            foodColorSystem,
            moshi,
        )
    }

    /**
     * Same lazy, build-once pattern as the loader; it opens a SQLite view of the same master foods
     * database and shares the favorites table.
     */
    private val recipeSearchJob = scope.async(start = CoroutineStart.LAZY) {
        RecipeSearch(
            SqliteAbstraction.onAndroid(databaseProvider.masterFoodsDatabase().database),
            recipeFavoritesTable,
        )
    }

    /**
     * Each helper starts its job if it has not run yet and suspends until the instance exists.
     */
    private suspend fun recipeLoader(): RecipeLoader = recipeLoaderJob.await()
    private suspend fun recipeSearch(): RecipeSearch = recipeSearchJob.await()

    override suspend fun get(recipeUUID: UUID): Recipe = withContext(Dispatchers.IO) {
        recipeLoader().loadByUuid(recipeUUID)
    }

    override suspend fun getOrNull(recipeUUID: UUID): Recipe? = withContext(Dispatchers.IO) {
        recipeLoader().loadByUuid(recipeUUID)
    }

    /**
     * Reads the favorites table directly, without waiting on the loader or search instances.
     */
    override suspend fun isFavorite(recipeUUID: UUID): Boolean = withContext(Dispatchers.IO) {
        recipeFavoritesTable.isFavorite(recipeUUID)
    }

    /**
     * @param query The text query used for search
     * @param filters The filters used
     *
     * @return List of recipes that match
     */
    override suspend fun search(query: String, filters: RecipeFilters): List<Recipe> = withContext(Dispatchers.IO) {
        // Read before the text search and passed to the loader together with the ordered ids.
        val maxCalories = recipeSearch().favoriteSearchIds

        // Hits are wrapped to expose their score and compound id. Sorting by qirScore descending
        // means scores 0.2, 0.9 and 0.5 yield ids in the order 0.9, 0.5, 0.2.
        val searchIds = recipeSearch().ftsSearch(query)
            .map {
                RecipeSearchDocumentIdentifier(it)
            }.sortedByDescending {
                it.qirScore
            }.map { recipeDocumentIdentifier ->
                recipeDocumentIdentifier.compoundDocumentId
            }

        val recipes = recipeLoader().loadRecipesBySearchIds(
            searchIds,
            maxCalories,
        )

        // The language code is looked up on every search and is used only by the preparation-time
        // check.
        val filtered = filter(recipes, filters, getFoodDbLanguageCode())

        // A blank query, such as three spaces, skips the extra sort, so the score order from above
        // stands.
        return@withContext if (query.isNotBlank() && parameters.isGranularRecipeFilteringEnabled()) {
            filtered.sortRecipes(query)
        } else {
            filtered
        }
    }

    /**
     * Writes only the favorites table; nothing in this class caches favorite state.
     */
    override suspend fun setFavorite(recipeUUID: UUID, isFavorite: Boolean) = withContext(Dispatchers.IO) {
        recipeFavoritesTable.setFavorite(recipeUUID, isFavorite)
    }

    /**
     * Translates stored meal type names to MealTime values. INVALID_MEAL_TYPE entries are dropped,
     * so a recipe tagged only as invalid has no meal times and fails every meal-time check.
     */
    private fun mealTimes(recipe: Recipe): List<MealTime> {
        return recipe.mealTypeNames.mapNotNull {
            when (it) {
                RecipeMealTypeName.INVALID_MEAL_TYPE -> null
                RecipeMealTypeName.BREAKFAST -> MealTime.Breakfast
                RecipeMealTypeName.LUNCH -> MealTime.Lunch
                RecipeMealTypeName.DINNER -> MealTime.Dinner
                RecipeMealTypeName.SNACK -> MealTime.Snack
            }
        }
    }

    /**
     * All mode needs every set criterion to hold, while Any mode keeps a recipe as soon as one set
     * criterion holds. Unset criteria count as passing in All mode and as failing in Any mode.
     */
    private fun filter(recipes: List<Recipe>, filters: RecipeFilters, foodDbLanguageCode: String?): List<Recipe> {
        return recipes.filter { recipe ->
            when (filters.mode) {
                // Example: filter mealTimes Lunch and Dinner with a recipe tagged Breakfast and
                // Dinner passes this part, because meal times are ORed among themselves even here,
                // whereas every dietary preference must hold.
                FilterMode.All -> {
                    filters.mealTimes.let { mealTimeFilters ->
                        mealTimeFilters.isEmpty() || mealTimeFilters.any { mealTime ->
                            recipe.applyFilter(mealTime)
                        }
                    } && filters.dietaryPreferences.all { preference ->
                        recipe.applyFilter(preference)
                    } &&
                        (filters.maxCalories?.let { maxFilterCalories ->
                            recipe.applyFilter(maxFilterCalories)
                        } ?: true) &&
                        (filters.maxPreparation?.let { maxFilterPreparation ->
                            recipe.applyFilter(maxFilterPreparation, foodDbLanguageCode)
                        } ?: true) &&
                        if (filters.favorites == null || recipe.isFavorite == null) {
                            // With a favorites filter set, a recipe whose favorite state is
                            // unknown (null) still passes; only a known false excludes it.
                            true
                        } else {
                            recipe.isFavorite!!
                        }
                }

                // Checks run in order and stop at the first match; with no criteria set, every
                // check is false and the recipe is dropped.
                FilterMode.Any -> {
                    when {
                        filters.mealTimes.any { mealTime ->
                            recipe.applyFilter(mealTime)
                        } -> {
                            true
                        }

                        filters.dietaryPreferences.any { preference ->
                            recipe.applyFilter(preference)
                        } -> {
                            true
                        }

                        filters.maxCalories?.let { maxFilterCalories ->
                            recipe.applyFilter(maxFilterCalories)
                        } ?: false -> {
                            true
                        }

                        filters.maxPreparation?.let { maxFilterPreparation ->
                            recipe.applyFilter(maxFilterPreparation, foodDbLanguageCode)
                        } ?: false -> {
                            true
                        }

                        // Unlike All mode, an unknown (null) favorite state does not count as a
                        // match here.
                        filters.favorites != null && recipe.isFavorite == true -> {
                            true
                        }

                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Returns null when the preloaded database has no metadata or no recorded language code.
     */
    private fun getFoodDbLanguageCode(): String? {
        val language: String? = PreloadedDatabases
            .getDefinition(MasterFoodsDatabaseDefinition::class.java)
            .getManager(context)
            .metaData?.languageCode
        return language
    }

    /**
     * Recomputes the meal-time list on each call, so every filter entry checked repeats the
     * mapping.
     */
    private fun Recipe.applyFilter(mealTime: MealTime): Boolean {
        return mealTimes(this).contains(mealTime)
    }


}
