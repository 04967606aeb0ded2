/*
 * Looks up foods in the databases that FoodDatabaseProvider supplies, by UUID, by barcode and by
 * full-text query, and turns raw search results into results ready for display. The UUID, barcode
 * and query lookups switch to the injected scope's coroutine context, while addAmounts runs in the
 * caller's context. The barcode table is built once, on first use, and then shared by every later
 * barcode lookup. Both search and addAmounts read the current food color system before they build
 * their helper objects.
 */
package com.solveren.food.lookup

import android.content.Context

import com.solveren.android.foodlogging.fooddatabase.BarcodesTable
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodSearchService
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.android.foodlogging.fooddatabase.FoodSearch
import com.solveren.android.foodlogging.fooddatabase.FoodSearchResult
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.foodlogging.RecentlyLoggedFoodCacheProvider
import com.solveren.foodlogging.fooddatabase.FoodSearchOnAndroid
import com.solveren.foodlogging.refactor.LoggableFoodFactory
import com.solveren.model.fooddatabase.Food
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.util.coroutines.IoSupervisor

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FoodSearchRepoImpl @Inject constructor(
    private val context: Context,
    private val curriculumConfiguration: CurriculumConfiguration,
    private val databaseProvider: FoodDatabaseProvider,
    @IoSupervisor private val scope: CoroutineScope,
    private val recentlyLoggedFoodCacheProvider: RecentlyLoggedFoodCacheProvider,
    private val foodColorSystemRepo: FoodColorSystemRepo,
    private val loggableFoodFactory: LoggableFoodFactory,
) : FoodSearchRepo {
    // Opened lazily on first barcode lookup.
    private val barcodesTableJob = scope.async(start = CoroutineStart.LAZY) {
        // The Deferred keeps its outcome, so later awaits reuse the same table; if building it
        // throws, every later await rethrows that same failure.
        BarcodesTable(SqliteAbstraction.onAndroid(databaseProvider.masterFoodsDatabase().database))
    }

    /**
     * The first await starts the LAZY job, and concurrent callers all wait on that one job instead
     * of each opening a table.
     */
    private suspend fun barcodesTable() = barcodesTableJob.await()

    override suspend fun get(foodUuid: UUID): Food =
        withContext(scope.coroutineContext) {
            databaseProvider.foodTable().findByUuid(foodUuid)
        }

    override suspend fun get(foodUuids: List<UUID>): List<Food> =
        withContext(scope.coroutineContext) {
            databaseProvider.foodTable().findAllByUuids(foodUuids)
        }

    /**
     * Decorates the results using the master-foods database, resources, color system and recently
     * logged cache, then keeps only those whose source yields a non-null loggable food, so the
     * output can be shorter than the input.
     */
    override suspend fun addAmounts(results: List<FoodSearchResult>): List<DisplayableSearchResult> {
        val resources = ResourceAbstraction.onAndroid(context.resources)
        val sql = SqliteAbstraction.onAndroid(databaseProvider.masterFoodsDatabase().database)
        // first() suspends until the color system flow emits, then uses only that one value for
        // this call.
        val colorSystem = foodColorSystemRepo.foodColorSystem().first()
        return DisplayableFoodSearchService(
            sql,
            resources,
            colorSystem,
            recentlyLoggedFoodCacheProvider.get()
        )
            .decorateSearchResult(results)
            .filter { loggableFoodFactory.getLoggableFood(it.source) != null }
    }

    override suspend fun lookupByBarcode(barcode: String): Food? =
        withContext(scope.coroutineContext) {
            // A barcode with no match returns null from the whole block, so no food-table lookup
            // is made.
            val uuid = barcodesTable().findByBarcodeAndAlternativeBarcode(barcode)
                ?: return@withContext null
            get(uuid)
        }

    override suspend fun search(query: String): List<FoodSearchResult> =
        withContext(scope.coroutineContext) {
            val masterFoods = databaseProvider.masterFoodsDatabase()
            // The ranker reads the same master-foods database that the search below queries.
            val defaultRanker =
                FoodSearch.getDefaultFullTextSearchResultRanker(
                    SqliteAbstraction.onAndroid(masterFoods.database), false
                )
            // A null foodSearchResults becomes an empty list, so callers never receive null.
            FoodSearchOnAndroid.create(
                masterFoods,
                null,
                defaultRanker,
                query,
                curriculumConfiguration,
                foodColorSystemRepo.foodColorSystem().first(),
            ).search().foodSearchResults ?: listOf()
        }
}
