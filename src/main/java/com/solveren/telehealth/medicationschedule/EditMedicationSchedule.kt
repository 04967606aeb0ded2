/*
 * Defines the input actions and the immutable state of a medication schedule editor. State has a
 * field matching each Set action's payload, plus the medication name, image URL, start date and
 * dose options.
 */
package com.solveren.telehealth.medicationschedule

import com.solveren.telehealth.Dose
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

object EditMedicationSchedule {

    sealed interface Action {
        data object Back : Action
        data object Save : Action
        data class SetDayOfWeek(val dayOfWeek: DayOfWeek) : Action
        /**
         * The star projection lets a dose with any type argument be carried.
         */
        data class SetDose(val dose: Dose<*>) : Action
        data class SetReminderEnabled(val isEnabled: Boolean) : Action
        data class SetReminderTime(val time: LocalTime) : Action
    }

    /**
     * As a data class, it offers copy() for building a changed snapshot.
     */
    data class State(
        val medicationName: String,
        val medicationImageUrl: String,
        val startDate: LocalDate,
        val dose: Dose<*>,
        val doseOptions: List<Dose<*>>,
        val reminderEnabled: Boolean,
        val reminderTime: LocalTime,
        val dayOfWeek: DayOfWeek,
    )
}
