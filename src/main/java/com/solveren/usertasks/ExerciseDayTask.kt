/*
 * Holds one day's exercise task. The date and the configured exercise type together form its
 * identity. A non-empty list of records holds each recorded session with its duration, distance,
 * energy, intensity and source.
 */
package com.solveren.usertasks

import com.solveren.measurement.Energy
import com.solveren.measurement.Distance
import arrow.core.NonEmptyList
import com.solveren.measurement.Measurement
import java.time.LocalDate
import kotlin.time.Duration

data class ExerciseDayTask(
    override val date: LocalDate,
    override val config: Config,
    override val recording: NonEmptyList<Record>,
) : AnyDayTask<ExerciseDayTask.Id, ExerciseDayTask.Config, NonEmptyList<ExerciseDayTask.Record>> {

    /**
     * Because this is set in the class body and not in the constructor, the data-class equals,
     * hashCode and copy ignore it. Two tasks with the same date and type share an Id.
     */
    override val id: Id = Id(date, config.type)

    data class Id(
        override val date: LocalDate,
        val type: ExerciseType,
    ) : DayTaskId {
        // The class itself is mixed into the hash alongside the fields.
        override fun hashCode(): Int =
            (date.hashCode() * 31 + type.hashCode()) * 31 + Id::class.hashCode()
    }

    data class Config(
        val type: ExerciseType,
    )

    data class Record(
        val id: ExerciseRecordId,
        val time: RecordingTime,
        val duration: Duration,
        val distance: Measurement<Distance>,
        val energySpent: Measurement<Energy>,
        val intensity: ExerciseIntensity,
        val source: ExerciseSource,
    )
}

val ExerciseDayTask.isCompleted: Boolean get() = true
