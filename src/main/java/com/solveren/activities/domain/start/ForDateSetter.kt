/*
 * Swaps in a new forDate through copy, on a PracticeMeditation via the function type or on a
 * SelectAudio via a direct call.
 */
package com.solveren.activities.domain.start

import java.time.LocalDate

object ForDateSetter : (PracticeMeditation, LocalDate) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: LocalDate): PracticeMeditation {
        return practiceMeditation.copy(forDate = value)
    }

    operator fun invoke(target: SelectAudio, newValue: LocalDate) =
        target.copy(forDate = newValue)
}
