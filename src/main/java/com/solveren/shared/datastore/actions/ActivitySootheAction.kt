package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of the soothe activity action.
 * @see Action for more information on this type's fields and parameters.
 */
class ActivitySootheAction(
    date: LocalDate?,
    override var phase: ActivityPhaseData?,
    insertTime: ZonedDateTime?
) : ActivityAction(TYPE_NAME, date, insertTime) {
    /** Creates an action with no date, phase or insert time. */
    private constructor() : this(null, null, null)

    companion object {
        // Passed to ActivityAction as the type. ActivitySootheSimpleAction uses this same string
        // followed by _SIMPLE.
        const val TYPE_NAME = "ACTIVITY_SOOTHE"
    }
}
