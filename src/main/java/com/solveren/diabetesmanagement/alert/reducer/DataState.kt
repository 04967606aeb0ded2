/*
 * Load means no value has arrived yet, and Loaded holds the alerts flag.
 */
package com.solveren.diabetesmanagement.alert.reducer

sealed interface DataState {
    data object Load : DataState
    data class Loaded(
        val areAlertsEnabled: Boolean
    ) : DataState
}
