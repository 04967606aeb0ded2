/*
 * Sealed set of screen states: loading, finishing, or a form pairing optional stored database
 * settings with nullable inputs and a spinner flag.
 */
package com.solveren.forcefooddb.reducer.state

import com.solveren.wlc.databases.forcefooddb.DatabaseType

sealed class ForceFoodDbState {
    data object Loading : ForceFoodDbState()
    data object Finishing : ForceFoodDbState()
    data class ForcedFoodDb(
        val stored: StoredForceFoodDbData?,
        val input: InputForceFoodDbData,
        val spinnerVisible: Boolean = false,
    ) : ForceFoodDbState()

    data class StoredForceFoodDbData(
        val locale: String,
        val schema: Int,
        val version: Int,
        val databaseType: DatabaseType,
    )

    /**
     * Schema and version are strings here, unlike the stored ints, so raw unparsed input can be
     * held.
     */
    data class InputForceFoodDbData(
        val locale: String?,
        val schema: String?,
        val version: String?,
        val databaseType: DatabaseType?,
    )
}
