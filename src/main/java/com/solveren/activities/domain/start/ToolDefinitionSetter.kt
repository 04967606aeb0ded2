/*
 * Swaps toolDefinition through copy on a PracticeMeditation or a SelectAudio; only the
 * PracticeMeditation form is visible when the object is passed as a function value.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object ToolDefinitionSetter : (PracticeMeditation, ToolDefinition) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: ToolDefinition): PracticeMeditation {
        return practiceMeditation.copy(toolDefinition = value)
    }

    operator fun invoke(target: SelectAudio, newValue: ToolDefinition) =
        target.copy(toolDefinition = newValue)
}
