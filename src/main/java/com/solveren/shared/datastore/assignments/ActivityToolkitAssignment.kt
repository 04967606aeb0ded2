/*
 * Defines the toolkit activity assignment, a concrete ActivityAssignment that accepts
 * ActivityToolkitAction entries. It holds the activity stage data, a target action count and a
 * tracker id, and passes its dates and insert time to the superclass together with TYPE_NAME.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityToolkitAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityToolkitAssignment(
    override var definition: ActivityDefinitionData?,
    override var setup: ActivitySetupData?,
    override var choice: ActivityChoiceData?,
    override var retrospective: ActivityRetrospectiveData?,
    override var targetActionCount: Int,
    override var trackerId: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?
) : ActivityAssignment<ActivityToolkitAction>(
    TYPE_NAME,
    startDate,
    endDate,
    insertTime,
    ActivityToolkitAction::class.java
) {

    /**
     * Builds an instance with every nullable property null and targetActionCount set to 0.
     */
    private constructor() : this(
        null,
        null,
        null,
        null,
        0,
        null,
        null,
        null,
        null
    )

    companion object {
        const val TYPE_NAME = "ACTIVITY_SHARPEN_TOOLKIT"
    }
}
