package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import java.time.LocalDate

// Maps a date to its earned requirements, or to its current requirement states if nothing was earned that day.
internal class RequirementsStateMapper(
    private val earnedByDate: Map<LocalDate, NoomcoinEarned>,
    private val requirementStates: Map<LocalDate, Map<NoomcoinRequirement, Boolean>>
) : Function1<LocalDate, Pair<LocalDate, RequirementsState>> {

    /**
     * An earned event overrides progress for that date; a date in neither map yields Earning with
     * an empty map.
     */
    override operator fun invoke(date: LocalDate): Pair<LocalDate, RequirementsState> =
        date to (earnedByDate[date]?.let {
            RequirementsState.Earned(it.metRequirements.toDomainRequirements())
        } ?: RequirementsState.Earning(requirementStates[date] ?: mapOf()))

}
