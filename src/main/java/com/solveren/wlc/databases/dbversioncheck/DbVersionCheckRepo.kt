/*
 * Asks whether a preloaded database has a newer server version, given its name, language, schema,
 * local version and split type. It can also start the download.
 */
package com.solveren.wlc.databases.dbversioncheck

import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse
import com.solveren.wlc.databases.PreloadedDatabaseMetaData

interface DbVersionCheckRepo {
    suspend fun getDbVersionCheckStatus(
        databaseName: String,
        language: String?,
        schemaVersion: Int,
        databaseVersion: Int,
        splitType: PreloadedDatabaseMetaData.SplitType,
        shouldTriggerDownload: Boolean,
    ): FindDownloadableDatabaseResponse.DatabaseStatus
}
