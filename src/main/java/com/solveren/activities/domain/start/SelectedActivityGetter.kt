/*
 * Reads selectedActivity, typed as MeditationToolActivityDefinition for a PracticeMeditation; the
 * SelectAudio overload, reachable only by direct call, returns whatever type that class declares.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.AudioToolActivityDefinition

object SelectedActivityGetter : (PracticeMeditation) -> MeditationToolActivityDefinition {

    override fun invoke(practiceMeditation: PracticeMeditation): MeditationToolActivityDefinition {
        return practiceMeditation.selectedActivity
    }

    operator fun invoke(value: SelectAudio) = value.selectedActivity
}
