/*
 * Body scan assignment: a one-day DayAssignment over plain Action, whose non-null start date also
 * serves as its end date.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.Action
import java.time.LocalDate
import java.time.ZonedDateTime

class BodyScanAssignment(
    startDate: LocalDate,
    timeInserted: ZonedDateTime
) : DayAssignment<Action>(TYPE_NAME, Action::class.java, startDate, timeInserted) {

    companion object {
        const val TYPE_NAME = "BODY_SCAN"
    }

}
