/*
 * Setter for previous taking a non-null ScreenState; clearing it to null goes through
 * PracticeBreathingKt$nullablePrevious$2.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKt$previous$2` : (PracticeBreathing, ScreenState) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: ScreenState): PracticeBreathing {
        return practiceBreathing.copy(previous = value)
    }
}
