package com.solveren.activities.domain.start

import java.time.LocalDate

object ForDateSetter : (PracticeMeditation, LocalDate) -> PracticeMeditation {

    /**
     * Builds a new value through copy with only forDate replaced.
     */
    override fun invoke(practiceMeditation: PracticeMeditation, value: LocalDate): PracticeMeditation {
        return practiceMeditation.copy(forDate = value)
    }
}
