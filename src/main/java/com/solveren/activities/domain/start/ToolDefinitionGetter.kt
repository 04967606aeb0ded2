/*
 * Reads toolDefinition from a PracticeMeditation; the SelectAudio overload is outside the function
 * type, so only a direct call reaches it.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object ToolDefinitionGetter : (PracticeMeditation) -> ToolDefinition {

    override fun invoke(practiceMeditation: PracticeMeditation): ToolDefinition {
        return practiceMeditation.toolDefinition
    }

    operator fun invoke(value: SelectAudio) = value.toolDefinition
}
