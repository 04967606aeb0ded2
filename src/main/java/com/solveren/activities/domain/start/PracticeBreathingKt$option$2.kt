/*
 * Setter for option: returns copy with option replaced; the value must be a
 * ToolActivityDefinition.Option.Breathing, and this is checked at compile time.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object `PracticeBreathingKt$option$2` : (PracticeBreathing, ToolActivityDefinition.Option.Breathing) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: ToolActivityDefinition.Option.Breathing): PracticeBreathing {
        return practiceBreathing.copy(option = value)
    }
}
