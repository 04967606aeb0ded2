/*
 * Builds the BarcodesTable over the master foods database once, on the first request, and hands
 * that same table to every later caller.
 */
package com.solveren.foodlogging.refactor

import com.solveren.android.foodlogging.fooddatabase.BarcodesTable
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import com.solveren.food.FoodDatabaseProvider
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

class BarcodesTableProvider @Inject constructor(
    private val foodDatabaseProvider: FoodDatabaseProvider,
    @IoSupervisor private val scope: CoroutineScope,
) {
    /**
     * With CoroutineStart.LAZY nothing runs until the first await. The Deferred then completes
     * once, so later calls get the same BarcodesTable. If the build fails, every await rethrows
     * that failure and the build is not retried.
     */
    private val barcodesTableJob = scope.async(start = CoroutineStart.LAZY) {
        val masterFoodsDatabase = foodDatabaseProvider.masterFoodsDatabase()
        val searchDatabase = SqliteAbstraction.onAndroid(masterFoodsDatabase.database)
        BarcodesTable(searchDatabase)
    }

    suspend fun barcodesTable() = barcodesTableJob.await()
}
