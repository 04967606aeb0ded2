/*
 * Loads the master foods database through its preloaded database manager and reports load failures
 * through a state flow. startDownloadingFoodDb clears the error and then requests the database
 * with a listener. On success the listener runs a simple SQL test, starts a version check and
 * records the database version for crash reports. On failure it sets the error, which collectors
 * of initiatedDbUpdateError receive.
 */
package com.solveren.foodlogging.fooddbdownloader

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.wlc.databases.CrashUtils
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabases
import com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class DbDownloadRepoImpl @Inject constructor(
    private val context: Context,
) : DbDownloadRepo {

    /**
     * Starts as None and is set to Error when a load fails. It is reset to None each time a
     * download starts.
     */
    private val initiatedDbUpdateError = MutableStateFlow<InitiateDbUpdateError>(InitiateDbUpdateError.None)
    /**
     * mapLatest { it } passes each value through unchanged. Because the source is a StateFlow, a
     * new collector first gets the current value.
     */
    override suspend fun initiatedDbUpdateError(): Flow<InitiateDbUpdateError> = initiatedDbUpdateError.mapLatest { it }

    override fun startDownloadingFoodDb() {
        // The reset comes before the request, so an Error from an earlier attempt does not linger
        // into this one.
        initiatedDbUpdateError.value = InitiateDbUpdateError.None
        val masterFoodsDbManager: PreloadedDatabaseManager<MasterFoodsDatabaseDefinition> = PreloadedDatabases
            .getDefinition<MasterFoodsDatabaseDefinition>(MasterFoodsDatabaseDefinition::class.java)
            .getManager(context)
        masterFoodsDbManager.requestDatabase(object :
            PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
            override fun onLoadingStarted() {
                // noop
            }

            override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>?) {
                val foodsDatabase = database!!.database
                foodsDatabase.testViaSimpleSql()

                DownloadableDatabaseUpdateService.initiateVersionCheck(
                    context,
                    database,
                    0,
                )
                CrashUtils.populateCrashlyticsWithDatabaseVersion(database)
            }

            // The reason is not inspected; every failure maps to the same Error value.
            override fun onLoadingFailed(reason: PreloadedDatabaseFailure?) {
                initiatedDbUpdateError.value = InitiateDbUpdateError.Error
            }
        })
    }
}
