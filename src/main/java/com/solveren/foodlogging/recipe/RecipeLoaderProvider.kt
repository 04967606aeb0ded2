/*
 * Suspends until the master foods database is available, then builds a RecipeLoader from it with
 * the injected color system, the Moshi instance and the app resources wrapped by
 * ResourceAbstraction. The request goes through FoodDBUtils, and the listener's callbacks complete
 * the waiting coroutine, either with the loader or with a failure.
 */
package com.solveren.foodlogging.recipe

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.food.FoodDBUtils
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class RecipeLoaderProvider @Inject constructor(
    private val context: Context,
    private val foodColorSystem: FoodColorSystem,
    private val moshi: Moshi
) {
    suspend fun provide(): RecipeLoader = suspendCancellableCoroutine { cancellableContinuation ->
        val listener = object : PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
            override fun onLoadingStarted() {}
            override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                // A new loader is built inside the callback on every call to provide, over the
                // database instance that callback receives.
                cancellableContinuation.resume(
                    RecipeLoader(
                        database,
                        ResourceAbstraction.onAndroid(context.resources),
                        foodColorSystem,
                        moshi
                    )
                )
            }
            override fun onLoadingFailed(reason: PreloadedDatabaseFailure?) {
                // A failure cancels the wait with a RuntimeException carrying the reason's name,
                // or the text null if no reason is given.
                cancellableContinuation.cancel(RuntimeException("Database loading for meal plans failed: ${reason?.name}"))
            }
        }
        FoodDBUtils.requestMasterFoodsDatabase(context, listener)
    }
}
