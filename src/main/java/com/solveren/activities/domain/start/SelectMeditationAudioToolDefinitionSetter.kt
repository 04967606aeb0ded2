/*
 * A stateless function object that returns, through copy, a SelectMeditationAudio whose
 * toolDefinition is the given value, with other fields carried over.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolDefinition

object SelectMeditationAudioToolDefinitionSetter : (SelectMeditationAudio, ToolDefinition) -> SelectMeditationAudio {
    override fun invoke(
        selectMeditationAudio: SelectMeditationAudio,
        value: ToolDefinition,
    ): SelectMeditationAudio = selectMeditationAudio.copy(toolDefinition = value)
}
