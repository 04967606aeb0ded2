/*
 * Blocking wrapper around the suspend version check that always lets a newer version start its
 * download.
 */
@file:JvmName("DbVersionCheckRepoKt")

package com.solveren.wlc.databases.dbversioncheck

import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import kotlinx.coroutines.runBlocking

/**
 * runBlocking holds the calling thread until the check, including any network request, completes.
 */
@Deprecated("UpdateAvailable should be done async", ReplaceWith("updateAvailable()"))
fun DbVersionCheckRepo.getDbVersionCheckStatus(
    databaseName: String,
    language: String?,
    schemaVersion: Int,
    databaseVersion: Int,
    splitType: PreloadedDatabaseMetaData.SplitType
): FindDownloadableDatabaseResponse.DatabaseStatus =
    runBlocking {
        getDbVersionCheckStatus(
            databaseName,
            language,
            schemaVersion,
            databaseVersion,
            splitType,
            shouldTriggerDownload = true
        )
    }
