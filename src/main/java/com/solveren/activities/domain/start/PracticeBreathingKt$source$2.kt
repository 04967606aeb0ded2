/*
 * Setter for source: returns copy of the state with only source replaced by the given value.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object `PracticeBreathingKt$source$2` : (PracticeBreathing, Source) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: Source): PracticeBreathing {
        return practiceBreathing.copy(source = value)
    }
}
