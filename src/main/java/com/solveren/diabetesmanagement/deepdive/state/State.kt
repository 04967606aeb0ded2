/*
 * Immutable deep-dive screen state: an optional out-of-range alert, a pending navigation action,
 * and the data load state.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.deepdive.NavigationAction
import java.time.LocalDate

/**
 * A new State starts as Loading for initialDate in the DAY overview, with no alert and no
 * navigation pending.
 */
data class State(
    val initialDate: LocalDate,
    val outOfRangeAlertState: OutOfRangeAlert? = null,
    val navigation: NavigationAction = NavigationAction.None,
    val dataState: DataState = DataState.Loading(
        queryDate = initialDate,
        overviewType = BloodGlucoseOverviewType.DAY
    )
)
