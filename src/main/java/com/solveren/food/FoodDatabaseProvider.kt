/*
 * Loads the preloaded master foods database once, on first demand, and builds a FoodTable over it
 * using the first emitted food colour system. Both results are held in lazily started Deferreds on
 * the injected IO scope. The first await of either one starts the work, and later calls reuse the
 * same result. The loader's listener callback is bridged into a suspend call, and on success the
 * database metadata is recorded in FoodDbInfoSingleton.
 */
package com.solveren.food

import android.content.Context
import com.solveren.analytics.internal.FoodDbInfoSingleton
import com.solveren.android.foodlogging.fooddatabase.FoodTable
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FoodDatabaseProvider @Inject constructor(
    private val context: Context,
    @IoSupervisor private val scope: CoroutineScope,
    private val foodColorSystemRepo: FoodColorSystemRepo,
) {

    /**
     * Declared before masterFoodsDatabaseJob, but it can still refer to it: with LAZY start the
     * body runs only on first await, after construction. Awaiting this also starts the database
     * load.
     */
    private val foodTableJob: Deferred<FoodTable> = scope.async(start = CoroutineStart.LAZY) {
        val sqliteAbstraction = SqliteAbstraction.onAndroid(
            masterFoodsDatabaseJob.await().database
        )

        // Only the first emitted colour system is used, so later emissions don't rebuild the
        // cached table.
        val foodColorSystem = foodColorSystemRepo.foodColorSystem().first()
        createFoodTable(sqliteAbstraction, colorSystem = foodColorSystem)
    }

    /**
     * A failed load leaves this Deferred failed, so every later await rethrows instead of loading
     * again.
     */
    internal val masterFoodsDatabaseJob: Deferred<PreloadedDatabase<MasterFoodsDatabaseDefinition>> =
        scope.async(start = CoroutineStart.LAZY) {
            getDatabase(context)
        }

    suspend fun masterFoodsDatabase(): PreloadedDatabase<MasterFoodsDatabaseDefinition> {
        return masterFoodsDatabaseJob.await()
    }

    /**
     * DO NOT use it unless you have a proper java caller, use coroutines for everything.
     */
    fun masterFoodsDatabase(onLoaded: (PreloadedDatabase<MasterFoodsDatabaseDefinition>) -> Unit) {
        // The callback runs on a coroutine in the scope, not on the caller's thread, and it is
        // never called if the load fails.
        scope.launch {
            onLoaded(masterFoodsDatabaseJob.await())
        }
    }

    private suspend fun getDatabase(context: Context): PreloadedDatabase<MasterFoodsDatabaseDefinition> {
        return suspendCancellableCoroutine { cont ->
            scope.launch {
                FoodDBUtils.requestMasterFoodsDatabase(context, object :
                    PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
                    override fun onLoadingStarted() {
                        // no op
                    }

                    override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                        init(
                            masterFoodsDatabaseVersion = database.currentDatabaseVersion,
                            masterFoodsDatabaseLanguageCode = database.languageCode,
                            schemaVersion = database.schemaVersion,
                            splitType = database.currentSplitType?.let {
                                FoodEnumsProto.FoodDBSplitType.fromName(
                                    it.name
                                )
                            } ?: FoodEnumsProto.FoodDBSplitType.PARTIAL,
                        )
                        // Metadata is recorded before resuming, so anything awaiting the database
                        // finds FoodDbInfoSingleton already set.
                        cont.resume(database, null)
                    }

                    override fun onLoadingFailed(reason: PreloadedDatabaseFailure) {
                        // Cancels the suspended caller with the failure reason as cause, so
                        // awaiting masterFoodsDatabaseJob throws.
                        cont.cancel(RuntimeException("onLoadingFailed: $reason"))
                    }
                })
            }
        }
    }

    suspend fun foodTable(): FoodTable {
        return foodTableJob.await()
    }

    suspend fun getMasterFoodsDatabaseLanguageCode(): String {
        return masterFoodsDatabase().languageCode
    }

    suspend fun getMasterFoodsDatabaseVersion(): Int {
        return masterFoodsDatabase().currentDatabaseVersion
    }

    /**
     * Forwards database metadata to FoodDbInfoSingleton; onDatabaseAvailable calls it on a
     * successful load.
     */
    fun init(
        masterFoodsDatabaseVersion: Int,
        masterFoodsDatabaseLanguageCode: String,
        schemaVersion: Int,
        splitType: FoodEnumsProto.FoodDBSplitType
    ) {
        FoodDbInfoSingleton.init(
            masterFoodsDatabaseVersion = masterFoodsDatabaseVersion,
            masterFoodsDatabaseLanguageCode = masterFoodsDatabaseLanguageCode,
            schemaVersion = schemaVersion,
            splitType = splitType,
        )
    }
}
