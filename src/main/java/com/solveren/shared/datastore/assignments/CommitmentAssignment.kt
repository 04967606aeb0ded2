/*
 * Commitment assignment that covers a date range of CommitmentAction entries and carries a tracker
 * id, which starts as null.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.CommitmentAction
import java.time.LocalDate
import java.time.ZonedDateTime

class CommitmentAssignment(
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?
) : MultiDayAssignment<CommitmentAction>(
    TYPE_NAME,
    CommitmentAction::class.java,
    startDate,
    endDate,
    insertTime
) {
    override var trackerId: String? = null

    /**
     * Single-day form, where the given date becomes both the start and the end date.
     */
    constructor(date: LocalDate?, insertTime: ZonedDateTime?) : this(date, date, insertTime)

    private constructor() : this(null, null, null)

    /**
     * Shows only the two dates and the insert time, not trackerId.
     */
    override fun toString(): String {
        return "CommitmentAssignment($startDate, $endDate, $timeInserted)"
    }

    companion object {
        const val TYPE_NAME = "USER_COMMITMENT"
    }
}
