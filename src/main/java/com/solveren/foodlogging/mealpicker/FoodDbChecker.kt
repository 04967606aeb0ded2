/*
 * Checks whether a newer copy of the preloaded foods database exists and publishes the result as a
 * DbVersionStatus state flow. checkDbVersion resets the shared state and requests the database.
 * Its callback launches the version lookup on an IO scope, then writes Loading and a final status
 * that status() exposes. A preferences DataStore separately holds one flag for whether the
 * download prompt was shown.
 */
package com.solveren.foodlogging.mealpicker

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.solveren.wlc.databases.PreloadedDatabases
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Total time, in milliseconds from the request, for which a slow check keeps the loading state
 * before its result is published.
 */
private const val CHECK_DURATION = 3000L

/**
 * Checks finishing within this many milliseconds skip the loading state and publish their result
 * at once.
 */
private const val MIN_CHECK_DURATION = 20L

internal class FoodDbChecker @Inject constructor(
    private val context: Context,
    private val versionChecker: DbVersionCheckRepo,
    @FoodDbDownloadPromptPreferences
    private val dbDownloadPromptPreferences: DataStore<Preferences>,
) : DbChecker {
    /**
     * SupervisorJob keeps a failed check from cancelling the scope, so later checks can still
     * launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Shared by checkDbVersion, which writes it, and status(), which reads it.
     */
    private val isUpdateAvailable = MutableStateFlow<DbVersionStatus>(DbVersionStatus.None)

    /**
     * Requests the database from the [PreloadedDatabaseManager] and checks its version in [scope].
     * If the check takes longer than [MIN_CHECK_DURATION], the loading state is shown until
     * [CHECK_DURATION] has passed since the request.
     */
    override fun checkDbVersion() {
        // Resetting hides the previous result from new status() subscribers until this check
        // produces Loading or a result.
        isUpdateAvailable.value = DbVersionStatus.None

        // Taken before the database request, so the measured time includes database loading as
        // well as the version lookup.
        val startTime = System.currentTimeMillis()
        (PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java).getManager(
            context.applicationContext
        )).requestDatabase(
            object :
                PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
                override fun onLoadingStarted() {
                    // no op
                }

                override fun onDatabaseAvailable(
                    db: PreloadedDatabase<MasterFoodsDatabaseDefinition>
                ) {
                    scope.launch {
                        val dbUpdateStatus = versionChecker.getDbVersionCheckStatus(db.name,
                            db.currentLanguageCode,
                            db.currentSchemaVersion,
                            db.currentDatabaseVersion,
                            PreloadedDatabaseMetaData.SplitType.valueOf(db.currentSplitType.name),
                            false)

                        val deltaTime = (System.currentTimeMillis() - startTime)
                        // A 500 ms check publishes Loading, waits 2500 ms, then the result. A 10
                        // ms check publishes the result immediately. A 4000 ms check publishes
                        // Loading, then the result with no wait.
                        if (deltaTime > MIN_CHECK_DURATION) {
                            isUpdateAvailable.value = DbVersionStatus.Loading
                            val remainingDelay = CHECK_DURATION - deltaTime
                            if (remainingDelay > 0) delay(remainingDelay)
                        }

                        when (dbUpdateStatus) {
                            FindDownloadableDatabaseResponse.DatabaseStatus.NOT_FOUND -> {
                                isUpdateAvailable.value = DbVersionStatus.Error
                            }

                            FindDownloadableDatabaseResponse.DatabaseStatus.ALREADY_LATEST -> {
                                isUpdateAvailable.value = DbVersionStatus.UpToDate
                            }

                            FindDownloadableDatabaseResponse.DatabaseStatus.FOUND_NEWER -> {
                                isUpdateAvailable.value = DbVersionStatus.UpdateAvailable
                            }
                        }
                    }
                }

                // Sets Error at once, without the Loading state or the delay.
                override fun onLoadingFailed(reason: PreloadedDatabaseFailure) {
                    isUpdateAvailable.value = DbVersionStatus.Error
                }
            })
    }

    override suspend fun markDbDownloadPromptSeen() {
        dbDownloadPromptPreferences.edit { preference ->
            preference[PreferenceKeys.dbDownloadPromptShown] = true
        }
    }

    /**
     * A missing key counts as not seen, so the prompt is wanted until markDbDownloadPromptSeen
     * stores true; first() reads one snapshot.
     */
    override suspend fun shouldShowDbDownloadPrompt() = dbDownloadPromptPreferences.data.map {
        val hasUserSeenDbDownloadPrompt  = it[PreferenceKeys.dbDownloadPromptShown] ?: false
        !hasUserSeenDbDownloadPrompt
    }.first()

    /**
     * Subscribers never receive None, so they wait until a check publishes Loading or a result.
     */
    override suspend fun status(): Flow<DbVersionStatus> = isUpdateAvailable.filter {
        it != DbVersionStatus.None
    }.mapLatest { it }
}
