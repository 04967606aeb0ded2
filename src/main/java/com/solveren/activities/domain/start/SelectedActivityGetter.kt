package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition

object SelectedActivityGetter : (PracticeMeditation) -> MeditationToolActivityDefinition {

    /**
     * Plain field read; pairs with SelectedActivitySetter to focus on selectedActivity.
     */
    override fun invoke(practiceMeditation: PracticeMeditation): MeditationToolActivityDefinition {
        return practiceMeditation.selectedActivity
    }
}
