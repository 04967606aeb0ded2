/*
 * Screen state while an activity starts, keeping the prior screen; @optics generates its optics
 * into the companion.
 */
package com.solveren.activities.domain.start

import arrow.optics.optics

import com.solveren.activities.domain.Source

import java.time.LocalDate

@optics
data class StartingActivity(
    override val previous: ScreenState,
    override val forDate: LocalDate,
    override val source: Source
) : ScreenState {
    companion object
}
