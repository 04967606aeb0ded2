package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of the self-compassion activity action.
 * @see Action for more information on this type's fields and parameters.
 */
class ActivitySelfCompassionAction(
    date: LocalDate?,
    override var phase: ActivityPhaseData?,
    insertTime: ZonedDateTime?
) : ActivityAction(TYPE_NAME, date, insertTime) {
    /** Creates an action with no date, phase or insert time. */
    private constructor() : this(null, null, null)

    companion object {
        // Passed to ActivityAction as this action's type. The string ends in BREAK, which the
        // class name lacks.
        const val TYPE_NAME = "ACTIVITY_SELF_COMPASSION_BREAK"
    }
}
