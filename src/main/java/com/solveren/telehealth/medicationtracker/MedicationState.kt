/*
 * Holds a medication log with its dates, plus a pending log state that is compared with the log's
 * current state to derive whether a log or delete is pending.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.toLogState
import java.time.LocalDate

data class MedicationState(
    val medicationLog: MedicationLog,
    val initialDate: LocalDate,
    val selectedDate: LocalDate,
    val initialDose: Dose<*>?,
    val pendingLogState: LogState? = null,
    val isShimmering: Boolean = false,
) {

    val initialLogState: LogState get() = medicationLog.toLogState()

    /**
     * This is true only when the pending state is Logged and the log is not already Logged. A
     * pending Logged on a Logged log gives false.
     */
    val pendingLog get() = pendingLogState == LogState.Logged && pendingLogState != initialLogState
    val pendingDelete get() = pendingLogState == LogState.NotLogged && pendingLogState != initialLogState

    sealed interface LogState {
        data object Logged : LogState
        data object NotLogged : LogState
    }
}
