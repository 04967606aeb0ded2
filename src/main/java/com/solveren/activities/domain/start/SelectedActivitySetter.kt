/*
 * Replaces selectedActivity through copy; a PracticeMeditation takes a
 * MeditationToolActivityDefinition, while the directly called SelectAudio overload takes an
 * AudioToolActivityDefinition, so the two targets accept different activity types.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.AudioToolActivityDefinition

object SelectedActivitySetter : (PracticeMeditation, MeditationToolActivityDefinition) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: MeditationToolActivityDefinition): PracticeMeditation {
        return practiceMeditation.copy(selectedActivity = value)
    }

    operator fun invoke(target: SelectAudio, newValue: AudioToolActivityDefinition) =
        target.copy(selectedActivity = newValue)
}
