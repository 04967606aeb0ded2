/*
 * Models the breakdown screen's data as either still loading or fully loaded.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.foodlogging.breakdown.data.BreakdownData

sealed interface DataState {

    data object Loading: DataState

    data class Loaded(
        val breakdownData: BreakdownData,
    ): DataState
}
