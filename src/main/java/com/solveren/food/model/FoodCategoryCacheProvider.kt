/*
 * Wraps the callback-based loading of the master foods preloaded database in a suspend call that
 * returns a FoodCategoryCache built from that database. The caller stays suspended until the
 * manager reports one of two outcomes: the database is available, which resumes it with the cache,
 * or loading failed, which cancels it with an exception.
 */
package com.solveren.food.model

import android.content.Context

import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

@Singleton
class FoodCategoryCacheProvider @Inject constructor(
    private val context: Context
) {

    /**
     * Each call sends a new database request, because this class keeps only the context and stores
     * no cache of its own.
     */
    suspend fun provide(): FoodCategoryCache = suspendCancellableCoroutine { continuation ->
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java).getManager(context)
            .requestDatabase(object : PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
                // Loading progress is ignored, and the coroutine waits only for the available or
                // failed callback.
                override fun onLoadingStarted() {
                    // do literally nothing
                }

                override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                    val result = FoodCategoryCache.getInstance(database)
                    continuation.resume(result)
                }

                override fun onLoadingFailed(reason: PreloadedDatabaseFailure?) {
                    // A null reason still produces a message, which then ends in the text "null".
                    continuation.cancel(RuntimeException("Database loading for food table failed: ${reason?.name}"))
                }
            })
    }
}
