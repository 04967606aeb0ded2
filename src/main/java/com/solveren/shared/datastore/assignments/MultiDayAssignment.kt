/*
 * Base class for assignments that span a date range and accept exactly one action class. Each
 * subclass must supply a mutable trackerId.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import java.time.LocalDate
import java.time.ZonedDateTime

abstract class MultiDayAssignment<A : Action>(
        type: String,
        actionType: Class<A>,
        startDate: LocalDate?,
        endDate: LocalDate?,
        insertTime: ZonedDateTime?
) : Assignment<A>(type, actionType, startDate, endDate, insertTime) {
    abstract var trackerId: String?

    companion object {
        // Reads ActivityAssignment.TYPE_NAMES on every access.
        val TYPE_NAMES: Set<String>
            get() = ActivityAssignment.TYPE_NAMES
    }
}
