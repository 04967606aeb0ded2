package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition

object SelectedActivitySetter : (PracticeMeditation, MeditationToolActivityDefinition) -> PracticeMeditation {

    /**
     * Builds a new value through copy with only selectedActivity replaced.
     */
    override fun invoke(practiceMeditation: PracticeMeditation, value: MeditationToolActivityDefinition): PracticeMeditation {
        return practiceMeditation.copy(selectedActivity = value)
    }
}
