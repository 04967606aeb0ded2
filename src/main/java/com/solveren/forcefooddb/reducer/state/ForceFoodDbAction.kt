/*
 * Defines the closed set of actions for the forced food database state: edits to locale, schema,
 * version and type, plus apply, clear and force requests with their completion and error signals.
 */
package com.solveren.forcefooddb.reducer.state

import com.solveren.wlc.databases.forcefooddb.DatabaseType
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbData

sealed class ForceFoodDbAction {
    data object Initialize : ForceFoodDbAction()
    /**
     * The data is nullable, so handlers must also cover the case where nothing was stored.
     */
    data class StoredDataLoaded(val forceFoodDbData: ForceFoodDbData?) : ForceFoodDbAction()
    data class UpdateLocale(val locale: String) : ForceFoodDbAction()
    data class UpdateSchema(val schema: String) : ForceFoodDbAction()
    data class UpdateVersion(val version: String) : ForceFoodDbAction()
    data class UpdateDatabaseType(val databaseType: DatabaseType) : ForceFoodDbAction()
    data object ApplyChanges : ForceFoodDbAction()
    data object Clear : ForceFoodDbAction()
    data object Cleared : ForceFoodDbAction()
    /**
     * Schema and version are Int here but String in the update actions, so edited values need
     * converting before this is built.
     */
    data class ForceDb(
        val locale: String,
        val schema: Int,
        val version: Int,
        val databaseType: DatabaseType
    ) : ForceFoodDbAction()
    data object ForcedDb : ForceFoodDbAction()
    data class ErrorOccurred(val error: Throwable) : ForceFoodDbAction()
}
