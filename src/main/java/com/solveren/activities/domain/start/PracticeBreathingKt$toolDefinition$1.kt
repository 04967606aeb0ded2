/*
 * Function object returning the toolDefinition of a PracticeBreathing state, a non-null
 * ToolDefinition by its declared type.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object `PracticeBreathingKttoolDefinition1` : (PracticeBreathing) -> ToolDefinition {
    override fun invoke(practiceBreathing: PracticeBreathing): ToolDefinition {
        return practiceBreathing.toolDefinition
    }
}
