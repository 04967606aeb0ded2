/*
 * Setter for previous that accepts null, so it can clear the previous screen through copy.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKt$nullablePrevious$2` : (PracticeBreathing, ScreenState?) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, state: ScreenState?): PracticeBreathing {
        return practiceBreathing.copy(previous = state)
    }
}
