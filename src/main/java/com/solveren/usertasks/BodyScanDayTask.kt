/*
 * Body-scan day task for one date, always Assigned, whose record is either Loading or a Loaded
 * snapshot of status, scan count, current scan and summary.
 */
package com.solveren.usertasks

import java.time.LocalDate
import java.util.UUID

data class BodyScanDayTask(
    override val date: LocalDate,
    override val recording: Record,
) : AnyDayTask<BodyScanDayTask.Id, BodyScanDayTask.Config, BodyScanDayTask.Record> {
    override val id = Id(date)
    override val config: Config = Assigned

    /**
     * False for every record, Loaded or not.
     */
    val isCompleted: Boolean
        get() = false

    data class Id(override val date: LocalDate) : DayTaskId

    sealed interface Config

    data object Assigned : Config, AssignableDayTaskConfig

    sealed interface Record

    data object Loading : Record

    data class Loaded(
        val status: BodyScanTaskStatus,
        val scanCount: Int,
        val currentScanId: UUID? = null,
        val summaryData: BodyScanSummary? = null,
        val isPassive: Boolean = false,
    ) : Record {
        init {
            // Exactly one side must hold: StartScan has no current scan id, and every other status
            // has one; for example, Processing with a null id throws IllegalStateException.
            check((status == BodyScanTaskStatus.StartScan) xor (currentScanId != null)) {
                "Unexpected state: BodyScanDayTask combined $status with $currentScanId"
            }
        }
    }
}
