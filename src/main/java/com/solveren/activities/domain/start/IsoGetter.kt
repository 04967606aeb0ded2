/*
 * Flattens a PracticeMeditation into a Tuple8, and IsoSetter rebuilds one from the same positions,
 * so the two objects form the two directions of an iso.
 */
package com.solveren.activities.domain.start

import arrow.core.Tuple8
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

object IsoGetter : (PracticeMeditation) -> Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?> {

    override fun invoke(practiceMeditation: PracticeMeditation): Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?> {
        // The slot order is previous, forDate, source, toolDefinition, option, selectedActivity,
        // dayTask, playback, and it must stay identical to the order IsoSetter reads, or a round
        // trip puts values in the wrong places.
        return practiceMeditation.run { Tuple8(previous, forDate, source, toolDefinition, option, selectedActivity, dayTask, playback) }
    }
}
