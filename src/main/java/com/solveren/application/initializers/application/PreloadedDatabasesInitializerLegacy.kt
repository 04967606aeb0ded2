/*
 * Sets up preloaded databases at startup. It first gives PreloadedDatabases lambdas for the user
 * identifier, the data server URL and the debug flag, then registers the master foods database and
 * the task content database. The foods definition gets a listener that logs each lifecycle event
 * to startup analytics and sets the shared DatabaseUpdateRepo status to Error or Finished on
 * failure or upgrade success. The same listener clears in-memory food caches after a reload and
 * opens a reset screen after corruption. Completion is reported to the initializer listener
 * synchronously at the end of onStart.
 */
package com.solveren.application.initializers.application

import android.app.Application

import com.solveren.account.AccessCodeRepo
import com.solveren.account.devAccountParameter
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache
import com.solveren.android.foodlogging.fooddatabase.LruFoodSearchQueryCache
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.foodlogging.RecentlyLoggedFoodCache
import com.solveren.parameters.Parameters
import com.solveren.util.serviceLocator
import com.solveren.wlc.databases.DatabaseUpdateRepo
import com.solveren.wlc.databases.DbVersionStatus
import com.solveren.wlc.databases.PreloadedDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.solveren.wlc.databases.PreloadedDatabases
import com.solveren.wlc.databases.ResetAndReloadDatabasesAfterCorruptionActivity
import com.lorbebex.noom.ApplicationStartupAnalytics
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition

import javax.inject.Inject

/**
 * This class initializes [PreloadedDatabases] for the coach application.
 */
internal class PreloadedDatabasesInitializerLegacy @Inject constructor(
    private val application: Application,
    private val applicationStartupAnalytics: ApplicationStartupAnalytics,
    private val accessCodeRepo: AccessCodeRepo,
    private val params: Parameters,
    private val dbUpdateRepo: DatabaseUpdateRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : Initializer {

    override fun onStart(initializerListener: InitializerListener) {
        // Passed as a lambda, so the access code is read whenever PreloadedDatabases asks for it;
        // with no access code the identifier is null.
        PreloadedDatabases.configureUserIdentifier {
            accessCodeRepo.accessCode()?.value
        }
        PreloadedDatabases.configureDataServerUrl {
            "https://data.example/servlets/"
        }

        // The debug flag comes from the dev-account parameter and is read again on each call of
        // the lambda.
        PreloadedDatabases.configureIsDebug {
            params.get(devAccountParameter)
        }

        // The storage type is read once, before registration, and passed into the foods definition
        // below.
        val storageType = application.serviceLocator().storageTypeRepo().storageType()
        PreloadedDatabases.registerDatabase(
            MasterFoodsDatabaseDefinition(
                object : PreloadedDatabaseDefinition.OnDatabaseStateChangedListener {
                    // Initialization failure and upgrade failure both log the failure and set the
                    // repo status to Error; only upgrade success sets Finished.
                    override fun onDatabaseFailedInitializing(
                        metaData: PreloadedDatabaseMetaData,
                        failure: PreloadedDatabaseFailure,
                    ) {

                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "initializeFailed",
                            metaData,
                            failure
                        )

                        dbUpdateRepo.setStatus(DbVersionStatus.Error)
                    }

                    // Logs the initialized event and also records the database file name as
                    // loaded.
                    override fun onDatabaseInitialized(metaData: PreloadedDatabaseMetaData) {

                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "initialized",
                            metaData,
                            null,
                        )

                        applicationStartupAnalytics.logDatabaseLoaded(
                            metaData.filename
                        )
                    }

                    override fun onDatabaseInitializing(metaData: PreloadedDatabaseMetaData) {
                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "initializing",
                            metaData,
                            null,
                        )
                    }

                    // This callback and the corruption callback receive a definition rather than
                    // metadata, so the metadata is fetched through getManager with the
                    // application.
                    override fun onDatabaseReloaded(
                        databaseDefinition: PreloadedDatabaseDefinition<*>,
                    ) {

                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "reloaded",
                            databaseDefinition.getManager(application).metaData,
                            null,
                        )

                        // Food search, category and recently logged caches are cleared after a
                        // reload, so later lookups don't reuse entries built from the earlier
                        // data.
                        LruFoodSearchQueryCache.clearCaches()
                        FoodCategoryCache.clearInstance()
                        RecentlyLoggedFoodCache.clearInstance()
                    }

                    // Unpacking is recorded by file name only, with no food database event.
                    override fun onDatabaseUnpacked(metaData: PreloadedDatabaseMetaData) {

                        applicationStartupAnalytics.logDatabaseUnpacked(
                            metaData.filename
                        )
                    }

                    override fun onDatabaseUpgradeFailed(
                        newDatabase: PreloadedDatabaseMetaData,
                        failure: PreloadedDatabaseFailure,
                    ) {

                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "upgradeFailed",
                            newDatabase,
                            failure,
                        )

                        dbUpdateRepo.setStatus(DbVersionStatus.Error)
                    }

                    // Any successful upgrade sets Finished; the extra analytics event is sent only
                    // for the database named foods, with its version as a string, e.g. version 12
                    // is sent as "12".
                    override fun onDatabaseUpgradeSuccess(newDatabase: PreloadedDatabaseMetaData) {

                        dbUpdateRepo.setStatus(DbVersionStatus.Finished)

                        if (newDatabase.name == "foods") {
                            internalAnalyticsClient.trackExperimental(
                                "FoodDBDownloaded", mapOf(
                                    "version" to newDatabase.databaseVersion.toString()
                                )
                            )
                        }
                    }

                    override fun onDatabaseUpgraded(metaData: PreloadedDatabaseMetaData) {

                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "upgraded",
                            metaData,
                            null,
                        )
                    }

                    override fun onDatabaseUpgrading(newDatabase: PreloadedDatabaseMetaData) {
                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "upgrading",
                            newDatabase,
                            null,
                        )
                    }

                    // Logs the reset first, then launches the reset-and-reload activity with the
                    // same definition.
                    override fun onResetStartedAfterCorruption(
                        databaseDefinition: PreloadedDatabaseDefinition<*>,
                    ) {
                        applicationStartupAnalytics.logFoodDatabaseEvent(
                            "resetStartedAfterCorruption",
                            databaseDefinition.getManager(application).metaData,
                            null,
                        )

                        ResetAndReloadDatabasesAfterCorruptionActivity
                            .launchActivity(application, databaseDefinition)
                    }
                },
                storageType,
            )
        )

        // The task content definition is registered without the listener above, so none of those
        // callbacks apply to it.
        PreloadedDatabases.registerDatabase(
            TaskContentDatabaseDefinition.getInstance()
        )

        // Called as soon as both registrations return; onStart does not wait for any of the
        // listener callbacks.
        initializerListener.onInitialized()
    }

    /**
     * No teardown: the registrations and configured lambdas stay in place after stop.
     */
    override fun onStop() {
        // Nothing to do.
    }
}
