/*
 * Setter for selectedActivity: returns copy with only selectedActivity replaced by the given
 * BreathingToolActivityDefinition; no other fields are passed to copy.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.BreathingToolActivityDefinition

object `PracticeBreathingKt$selectedActivity$2` : (PracticeBreathing, BreathingToolActivityDefinition) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: BreathingToolActivityDefinition): PracticeBreathing {
        return practiceBreathing.copy(selectedActivity = value)
    }
}
