/*
 * Sets the shared shape of blood-pressure day tasks: an id keyed by date, a config that separates
 * assigned tasks from user-initiated ones, and a record that holds both pressures, an optional
 * heart rate, a source and a time.
 */
package com.solveren.usertasks

import com.solveren.measurement.Frequency
import com.solveren.measurement.Measurement
import com.solveren.measurement.Pressure
import java.time.LocalDate

interface BloodPressureDayTask : AnyDayTask<BloodPressureDayTask.Id, BloodPressureDayTask.Config, BloodPressureDayTask.Record?> {

    /**
     * Both task classes build this Id from the date alone, so an assigned task and a
     * user-initiated task on the same day have equal ids.
     */
    data class Id(override val date: LocalDate) : DayTaskId {
        // Mixes in the class so ids of other task types on the same date hash differently
        override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
    }

    sealed interface Config

    /**
     * Only Assigned is also an AssignableDayTaskConfig; UserInitiated is not.
     */
    object Assigned: Config, AssignableDayTaskConfig

    object UserInitiated : Config

    data class Record(
        val systolicPressure: Measurement<Pressure>,
        val diastolicPressure: Measurement<Pressure>,
        val heartRate: Measurement<Frequency>?,
        val source: BloodPressureSource,
        val time: RecordingTime,
    )
}
