package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of the sleep activity simple entry action.
 * @see Action for more information on this type's fields and parameters.
 */
class ActivitySleepSimpleAction(
    date: LocalDate?,
    override var definition: ActivityDefinitionData?,
    override var phase: ActivityPhaseData?,
    insertTime: ZonedDateTime?
) : ActivitySimpleAction(TYPE_NAME, date, insertTime) {
    /** Creates an action with no date, definition, phase or insert time. */
    private constructor() : this(null, null, null, null)

    companion object {
        // Passed as the type. ActivitySimpleAction.TYPE_NAMES refers to this constant, so this
        // value is always one of the simple entry names it reports.
        const val TYPE_NAME = "ACTIVITY_SLEEP_SIMPLE"
    }
}
