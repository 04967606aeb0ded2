/*
 * Records one database's version-check status, an optional download URL, whether cellular download
 * is allowed, and a timestamp.
 */
package com.solveren.wlc.databases.dbversioncheck

import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse

data class DbVersionStatus(
    val databaseName: String, 
    val status: FindDownloadableDatabaseResponse.DatabaseStatus,
    val downloadUrl: String? = null,
    val allowDownloadOverCellular: Boolean = false,
    val timeInMillis: Long
)
