/*
 * Flattens a PracticeBreathing state into an arrow Tuple9 holding nine of its properties, the
 * forward half of the conversion reversed by PracticeBreathingKt$iso$2. The two nullable slots,
 * previous first and playback last, stay nullable in the tuple type.
 */
package com.solveren.activities.domain.start

import arrow.core.Tuple9

import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.net.URI
import java.time.LocalDate

object `PracticeBreathingKt$iso$1` : (PracticeBreathing) -> Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, BreathingToolActivityDefinition, ActivityDayTask, ToolActivityDefinition.Option.Breathing, URI, Playback?> {
    override fun invoke(practiceBreathing: PracticeBreathing): Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, BreathingToolActivityDefinition, ActivityDayTask, ToolActivityDefinition.Option.Breathing, URI, Playback?> {
        // Slot order is previous, forDate, source, toolDefinition, selectedActivity, dayTask,
        // option, uri, playback; PracticeBreathingKt$iso$2 reads first through ninth in this exact
        // order, so any reordering here must be mirrored there.
        return Tuple9(
            practiceBreathing.previous,
            practiceBreathing.forDate,
            practiceBreathing.source,
            practiceBreathing.toolDefinition,
            practiceBreathing.selectedActivity,
            practiceBreathing.dayTask,
            practiceBreathing.option,
            practiceBreathing.uri,
            practiceBreathing.playback
        )
    }
}
