/*
 * Getter for the nullable previous screen state, yielding null when none is stored.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKtnullablePrevious1` : (PracticeBreathing) -> ScreenState? {
    override fun invoke(practiceBreathing: PracticeBreathing): ScreenState? {
        return practiceBreathing.previous
    }
}
