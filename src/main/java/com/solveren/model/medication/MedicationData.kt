/*
 * Groups a medication plan with reminder settings; the refill date and the doctor's visit date may
 * be null.
 */
package com.solveren.model.medication

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

data class MedicationData(
    val medicationPlan: MedicationPlan,
    val enableReminders: Boolean,
    val remindersTime: LocalTime,
    val refillDate: LocalDate?,
    val doctorsVisitDate: LocalDate?,
)
