package com.solveren.usertasks

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.time.LocalDate

interface StepsDayTask : AnyDayTask<StepsDayTask.Id, StepsDayTask.Config, StepsDayTask.Record> {

    data class Id(override val date: LocalDate) : DayTaskId {
        // the class is mixed into the hash so ids of different task kinds for the same date differ
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    /**
     * Both variants carry a target, so completion is checked the same way for each.
     */
    sealed interface Config {
        val target: Steps
    }

    /**
     * Only this variant implements AssignableDayTaskConfig. UserInitiated has the same target but
     * is not assignable.
     */
    data class Assigned(override val target: Steps) : Config, AssignableDayTaskConfig
    data class UserInitiated(override val target: Steps) : Config

    data class Record(
        val steps: Steps,
        val calories: Measurement<Energy>,
        val source: StepsSource,
        val time: RecordingTime
    )
}
