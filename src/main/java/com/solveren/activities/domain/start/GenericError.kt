/*
 * Error screen state holding the throwable alongside the previous state, date and source.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

import java.time.LocalDate

data class GenericError(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val throwable: Throwable
) : ScreenState {
    companion object
}
