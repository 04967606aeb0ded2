/*
 * Models a daily water-intake task: a volume target, either assigned or chosen by the user, and a
 * record of the volume consumed and when, keyed by a date-based id.
 */
package com.solveren.usertasks

import com.solveren.measurement.Volume
import com.solveren.measurement.Measurement
import java.time.LocalDate

sealed interface WaterDayTask : AnyDayTask<WaterDayTask.Id, WaterDayTask.Config, WaterDayTask.Record> {

    interface Config {
        val target: Measurement<Volume>
    }

    /**
     * Only the assigned variant also implements AssignableDayTaskConfig.
     */
    data class Assigned(override val target: Measurement<Volume>) : Config, AssignableDayTaskConfig

    data class UserInitiated(override val target: Measurement<Volume>) : Config

    data class Record(
        val consumed: Measurement<Volume>,
        val time: RecordingTime
    )

    data class Id(override val date: LocalDate) : DayTaskId {
        // Hash combines the date with the Id class itself
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }
}
