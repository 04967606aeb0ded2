/*
 * Screen state that holds a NavigationIntent beside the previous ScreenState, date and source. The
 * empty companion lets extension properties be attached to it.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import java.time.LocalDate

data class Navigating(
    override val previous: ScreenState,
    override val forDate: LocalDate,
    override val source: Source,
    val navigationIntent: NavigationIntent
) : ScreenState {
    companion object
}
