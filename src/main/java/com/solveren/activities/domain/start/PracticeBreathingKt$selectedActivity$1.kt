/*
 * Function object returning the selectedActivity of a PracticeBreathing state, a
 * BreathingToolActivityDefinition that is never null by its declared type.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.BreathingToolActivityDefinition

object `PracticeBreathingKtselectedActivity1` : (PracticeBreathing) -> BreathingToolActivityDefinition {
    override fun invoke(practiceBreathing: PracticeBreathing): BreathingToolActivityDefinition {
        return practiceBreathing.selectedActivity
    }
}
