/*
 * Function object returning the forDate LocalDate of a PracticeBreathing state, read without
 * change.
 */
package com.solveren.activities.domain.start

import java.time.LocalDate

object `PracticeBreathingKtforDate1` : (PracticeBreathing) -> LocalDate {
    override fun invoke(practiceBreathing: PracticeBreathing): LocalDate {
        return practiceBreathing.forDate
    }
}
