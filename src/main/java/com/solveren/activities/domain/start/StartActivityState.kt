/*
 * Holds the start screen's state as a single screen value; initial begins it in Loading, carrying
 * the requested date and source.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

import java.time.LocalDate

data class StartActivityState(
    val screen: ScreenState
) {
    companion object {
        fun initial(
            forDate: LocalDate,
            source: Source
        ): StartActivityState {
            return StartActivityState(
                screen = Loading(
                    forDate,
                    source
                )
            )
        }
    }
}
