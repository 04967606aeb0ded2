/*
 * Setter for toolDefinition: returns copy with only toolDefinition replaced, pairing with the
 * getter object PracticeBreathingKttoolDefinition1.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object `PracticeBreathingKt$toolDefinition$2` : (PracticeBreathing, ToolDefinition) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: ToolDefinition): PracticeBreathing {
        return practiceBreathing.copy(toolDefinition = value)
    }
}
