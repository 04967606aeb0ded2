/*
 * Setter for forDate: returns copy of the given PracticeBreathing with only forDate replaced by
 * the new LocalDate.
 */
package com.solveren.activities.domain.start

import java.time.LocalDate

object `PracticeBreathingKt$forDate$2` : (PracticeBreathing, LocalDate) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: LocalDate): PracticeBreathing {
        return practiceBreathing.copy(forDate = value)
    }
}
