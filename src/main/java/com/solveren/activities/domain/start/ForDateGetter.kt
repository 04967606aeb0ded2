/*
 * Reads forDate from a PracticeMeditation, or from a SelectAudio through the extra, directly
 * called invoke overload.
 */
package com.solveren.activities.domain.start

import java.time.LocalDate

object ForDateGetter : (PracticeMeditation) -> LocalDate {

    override fun invoke(practiceMeditation: PracticeMeditation): LocalDate {
        return practiceMeditation.forDate
    }

    operator fun invoke(value: SelectAudio) = value.forDate
}
