package com.solveren.activities.domain.start

import java.time.LocalDate

/**
 * Reads forDate from the state so callers can focus on that one date field.
 */
object `PracticeBreathingKt$forDate$1` : (PracticeBreathing) -> LocalDate {
    override fun invoke(practiceBreathing: PracticeBreathing): LocalDate {
        return practiceBreathing.forDate
    }
}
