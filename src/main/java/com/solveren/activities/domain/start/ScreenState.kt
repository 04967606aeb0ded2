package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import java.time.LocalDate

interface ScreenState {
    /**
     * Null when there is no earlier state to return to.
     */
    val previous: ScreenState?
    val forDate: LocalDate
    val source: Source

    /**
     * Empty companion so extension members can be declared on ScreenState.
     */
    companion object
}
