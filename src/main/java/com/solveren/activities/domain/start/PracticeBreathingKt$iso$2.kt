/*
 * Rebuilds a PracticeBreathing from a Tuple9 laid out by PracticeBreathingKt$iso$1, completing the
 * round trip between state and tuple.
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

object `PracticeBreathingKt$iso$2` : (Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, BreathingToolActivityDefinition, ActivityDayTask, ToolActivityDefinition.Option.Breathing, URI, Playback?>) -> PracticeBreathing {
    override fun invoke(tuple: Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, BreathingToolActivityDefinition, ActivityDayTask, ToolActivityDefinition.Option.Breathing, URI, Playback?>): PracticeBreathing {
        // Arguments are passed by position, so the PracticeBreathing constructor's parameter order
        // must match the tuple slots, for example first to previous and ninth to playback.
        return PracticeBreathing(
            tuple.first,
            tuple.second,
            tuple.third,
            tuple.fourth,
            tuple.fifth,
            tuple.sixth,
            tuple.seventh,
            tuple.eighth,
            tuple.ninth
        )
    }
}
