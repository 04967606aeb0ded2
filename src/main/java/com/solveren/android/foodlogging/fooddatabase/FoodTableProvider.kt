/*
 * Supplies the FoodTable by asking the preloaded database manager for the master foods database,
 * then suspending until its listener reports back. On success, the raw database is wrapped in a
 * SqliteAbstraction and paired with the injected color system. On failure, the waiting coroutine
 * is cancelled with a RuntimeException that names the failure reason.
 */
package com.solveren.android.foodlogging.fooddatabase

import android.content.Context

import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabases

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FoodTableProvider @Inject constructor(
    private val context: Context,
    internal val foodColorSystem: FoodColorSystem
) {

    /**
     * Each call issues a new database request. The caller resumes only when the success callback
     * or the failure callback fires.
     */
    suspend fun provide(): FoodTable = suspendCancellableCoroutine { cont ->
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java)
            .getManager(context)
            .requestDatabase(object : PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
                override fun onLoadingStarted() {}

                override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                    cont.resume(
                        FoodTable(
                            SqliteAbstraction.onAndroid(database.database),
                            foodColorSystem
                        )
                    )
                }

                override fun onLoadingFailed(reason: PreloadedDatabaseFailure?) {
                    cont.cancel(RuntimeException("Database loading for food table failed: ${reason?.name}"))
                }
            })
    }
}
