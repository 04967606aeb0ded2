/*
 * Rebuilds a PracticeMeditation from the Tuple8 that IsoGetter produces, so
 * IsoSetter(IsoGetter(p)) carries each field of p back into place.
 */
package com.solveren.activities.domain.start

import arrow.core.Tuple8
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

object IsoSetter : (Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?>) -> PracticeMeditation {

    override fun invoke(tuple: Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?>): PracticeMeditation {
        // The constructor is called by position, so the tuple order must follow the
        // PracticeMeditation constructor order, and any change to it must be mirrored here and in
        // IsoGetter.
        return tuple.run { PracticeMeditation(first, second, third, fourth, fifth, sixth, seventh, eighth) }
    }
}
