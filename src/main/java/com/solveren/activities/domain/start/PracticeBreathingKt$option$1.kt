/*
 * Function object returning the option of a PracticeBreathing state, typed as
 * ToolActivityDefinition.Option.Breathing rather than a broader Option type.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object `PracticeBreathingKtoption1` : (PracticeBreathing) -> ToolActivityDefinition.Option.Breathing {
    override fun invoke(practiceBreathing: PracticeBreathing): ToolActivityDefinition.Option.Breathing {
        return practiceBreathing.option
    }
}
