package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of the toolkit activity action.
 * @see Action for more information on this type's fields and parameters.
 */
class ActivityToolkitAction(
    date: LocalDate?,
    override var phase: ActivityPhaseData?,
    insertTime: ZonedDateTime?
) : ActivityAction(TYPE_NAME, date, insertTime) {
    /** Creates an action with no date, phase or insert time. */
    private constructor() : this(null, null, null)

    companion object {
        // The type string reads SHARPEN_TOOLKIT rather than following the class name. It is passed
        // to ActivityAction as the type.
        const val TYPE_NAME = "ACTIVITY_SHARPEN_TOOLKIT"
    }
}
