/*
 * Works out whether a preloaded database has a newer version on the server, and starts its
 * download when asked. getDbVersionCheckStatus first calls isVersionCheckRequired, which skips the
 * network once a check has succeeded today, except for partial databases on a fast network. It
 * then calls performServerVersionCheck, which posts a JSON request but may reuse an in-memory
 * result younger than 15 seconds. Each result is stored in lastKnowStates, and only an
 * ALREADY_LATEST answer updates the saved last-success day.
 */
package com.solveren.wlc.databases.dbversioncheck

import android.content.Context
import android.net.Uri
import com.solveren.android.common.InternetUtils
import com.solveren.android.common.utils.APIServerUtils
import com.solveren.common.utils.JsonUtils
import com.solveren.common.utils.SqlDateUtils
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseRequest
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse.DatabaseStatus.ALREADY_LATEST
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse.DatabaseStatus.FOUND_NEWER
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse.DatabaseStatus.NOT_FOUND
import com.solveren.wlc.databases.Api
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.solveren.wlc.databases.PreloadedDatabaseSettings
import com.solveren.wlc.databases.PreloadedDatabases
import java.util.Calendar
import javax.inject.Inject

class DbVersionCheckRepoImpl @Inject constructor(
    private val context: Context,
) : DbVersionCheckRepo {
    /**
     * Built on first use, the first time isVersionCheckRequired reads it.
     */
    private val settings by lazy { PreloadedDatabaseSettings(context) }
    /**
     * In-memory results keyed by database name. They live only as long as this instance, and only
     * performServerVersionCheck reads them.
     */
    private val lastKnowStates = mutableMapOf<String, DbVersionStatus>()

    /**
     * Joins the data server URL with NOOM_SERVER and lets APIServerUtils add package, version and
     * debug details. It then appends the endpoint path.
     */
    private fun getVersionCheckUrl(context: Context): String =
        APIServerUtils.getServerUrlWithPackageAndVersion(
            context, PreloadedDatabases.getDataServerUrl() + NOOM_SERVER, PreloadedDatabases.isDebugUser(),
        ) + "/findDownloadableDatabase.json"

    /**
     * Partial databases on a fast network always check. Otherwise a check is needed when no
     * success day is saved or it falls on another calendar day. For example, a success saved
     * earlier today returns false and one from yesterday returns true.
     */
    private fun isVersionCheckRequired(
        databaseName: String,
        splitType: PreloadedDatabaseMetaData.SplitType,
    ): Boolean {
        if (splitType == PreloadedDatabaseMetaData.SplitType.PARTIAL && InternetUtils.isOnFastNetwork(context)) {
            return true
        }
        val lastServerCheckTime =
            settings.getLastPreloadedDatabaseServerVersionCheckSuccess(databaseName)
        // Return true (check is required) if last server check not stored. If we've stored a last
        // server check, only return true if it didn't take place today.
        return lastServerCheckTime
            ?.let { !SqlDateUtils.timestampsAreOnTheSameDay(it, Calendar.getInstance()) }
            ?: true
    }

    private fun performServerVersionCheck(
        databaseName: String,
        language: String?,
        schemaVersion: Int,
        clientVersion: Int,
        splitType: PreloadedDatabaseMetaData.SplitType,
        accessCode: String,
        isDebug: Boolean,
    ): DbVersionStatus {
        // The same timestamp is used for the cache age test and for any new status returned.
        val time = Calendar.getInstance()
        // For non-partial databases any result up to 15 seconds old is reused: one 10 s old is
        // returned, while one 20 s old leads to a new request. Partial databases reuse only a
        // cached FOUND_NEWER and request every other result again.
        lastKnowStates[databaseName]?.let { lastKnowStatus ->
            val isCached = (time.timeInMillis - lastKnowStatus.timeInMillis) <=
                MIN_TIME_BETWEEN_CHECK_ATTEMPTS_IN_MILLIS
            if (isCached) {
                // Don't limit (or bypass limit for) dbs which aren't using partial splitting
                val shouldBypassRateLimit = splitType == PreloadedDatabaseMetaData.SplitType.PARTIAL &&
                    lastKnowStatus.status == FOUND_NEWER
                if (shouldBypassRateLimit || splitType != PreloadedDatabaseMetaData.SplitType.PARTIAL) {
                    return lastKnowStatus
                }
            }
        }
        val requestedDbVersion =
            if (splitType == PreloadedDatabaseMetaData.SplitType.PARTIAL) {
                -1 // Partial databases send no client database version
            } else {
                clientVersion
            }

        val requestStr = FindDownloadableDatabaseRequest(
            databaseName,
            language,
            schemaVersion,
            requestedDbVersion,
            accessCode,
            isDebug,
        ).toJson()

        // A null response, like one that fails to parse below, becomes NOT_FOUND. The caller
        // caches it, so a non-partial database is not asked again within 15 seconds.
        val response =
            Api.unsecure().postJsonRequest(getVersionCheckUrl(context), requestStr)
        if (response == null) {
            return DbVersionStatus(databaseName, NOT_FOUND, timeInMillis = time.timeInMillis)
        }
        val findDbResponse = try {
            JsonUtils.fromJson(response, FindDownloadableDatabaseResponse::class.java)
        } catch (e: Exception) {
            return DbVersionStatus(databaseName, NOT_FOUND, timeInMillis = time.timeInMillis)
        }
        return DbVersionStatus(
            databaseName,
            findDbResponse.result,
            findDbResponse.downloadUrl,
            findDbResponse.allowDownloadOverCellular,
            time.timeInMillis
        )
    }

    /**
     * A skipped check returns ALREADY_LATEST without sending any request and without updating the
     * saved day.
     */
    override suspend fun getDbVersionCheckStatus(
        databaseName: String,
        language: String?,
        schemaVersion: Int,
        databaseVersion: Int,
        splitType: PreloadedDatabaseMetaData.SplitType,
        shouldTriggerDownload: Boolean,
    ): FindDownloadableDatabaseResponse.DatabaseStatus {
        if (!isVersionCheckRequired(databaseName, splitType)) {
            return ALREADY_LATEST
        }
        val serverStatus =
            performServerVersionCheck(
                databaseName,
                language,
                schemaVersion,
                databaseVersion,
                splitType,
                PreloadedDatabases.getAccessCode().orEmpty(),
                PreloadedDatabases.isDebugUser(),
            )
        // Stored even when performServerVersionCheck returned the cached entry, which keeps its
        // original timestamp.
        lastKnowStates[serverStatus.databaseName] = serverStatus
        // The download starts only on FOUND_NEWER, and only when the caller asks for it.
        if (serverStatus.status == FOUND_NEWER && shouldTriggerDownload) {
            val dbDef = PreloadedDatabases.getDefinitionByName(databaseName)
            dbDef.getManager(context)
                .onNewDatabaseVersionAvailable(
                    Uri.parse(serverStatus.downloadUrl),
                    serverStatus.allowDownloadOverCellular,
                )
        }

        // Only ALREADY_LATEST saves the success day, so after FOUND_NEWER or NOT_FOUND the next
        // call still passes isVersionCheckRequired.
        if (serverStatus.status == ALREADY_LATEST) {
            settings.setLastPreloadedDatabaseServerVersionCheckSuccess(
                databaseName,
                Calendar.getInstance()
            )
        }
        return serverStatus.status
    }
}
