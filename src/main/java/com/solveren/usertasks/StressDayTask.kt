package com.solveren.usertasks

import java.time.LocalDate

/**
 * The recording is a list, so one day can hold several stress readings.
 */
interface StressDayTask : AnyDayTask<StressDayTask.Id, StressDayTask.Config, List<StressDayTask.Record>> {

    data class Id(override val date: LocalDate) : DayTaskId {
        // the class is mixed into the hash so ids of different task kinds for the same date differ
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    /**
     * There is no target: any recorded entry completes the task.
     */
    sealed interface Config
    data object Assigned : Config, AssignableDayTaskConfig
    data object UserInitiated : Config

    data class Record(
            val time: RecordingTime,
            val level: StressLevel
    )
}
