package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of the self-compassion activity simple entry action.
 * @see Action for more information on this type's fields and parameters.
 */
class ActivitySelfCompassionSimpleAction(
    date: LocalDate?,
    override var definition: ActivityDefinitionData?,
    override var phase: ActivityPhaseData?,
    insertTime: ZonedDateTime?
) : ActivitySimpleAction(TYPE_NAME, date, insertTime) {
    /** Creates an action with no date, definition, phase or insert time. */
    private constructor() : this(null, null, null, null)

    companion object {
        // Passed to ActivitySimpleAction as the type and listed in ActivitySimpleAction.TYPE_NAMES
        // through this constant, so a change here also changes that list.
        const val TYPE_NAME = "ACTIVITY_SELF_COMPASSION_BREAK_SIMPLE"
    }
}
