package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import java.time.LocalDate

/**
 * Maps a date to Earned when a coin was earned on it, else to its completed state, else to Earning
 * with no requirement met.
 */
internal class RequirementsStatesPairMapper(
    private val earnedByDate: Map<LocalDate, NoomcoinEarned>,
    private val completedDates: Map<LocalDate, RequirementsState>,
) : (LocalDate) -> Pair<LocalDate, RequirementsState> {
    override fun invoke(date: LocalDate): Pair<LocalDate, RequirementsState> =
        date to (earnedByDate[date]?.let { RequirementsState.Earned(it.metRequirements.toDomainRequirements()) }
            ?: completedDates[date]
            ?: RequirementsState.Earning(emptyMap()))
}
