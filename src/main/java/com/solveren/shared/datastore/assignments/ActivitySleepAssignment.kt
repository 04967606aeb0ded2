/*
 * Specializes ActivityAssignment for sleep activities by handing the base ActivitySleepAction's
 * class and its own type tag. Per-activity data live in overridden mutable properties, and start,
 * end and insert times are forwarded unchanged to the base.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivitySleepAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivitySleepAssignment(
    override var definition: ActivityDefinitionData?,
    override var setup: ActivitySetupData?,
    override var choice: ActivityChoiceData?,
    override var retrospective: ActivityRetrospectiveData?,
    override var targetActionCount: Int,
    override var trackerId: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?,
) : ActivityAssignment<ActivitySleepAction>(
    TYPE_NAME,
    startDate,
    endDate,
    insertTime,
    ActivitySleepAction::class.java,
) {
    /**
     * This private constructor creates a blank instance: all nullable fields are null and
     * targetActionCount is 0.
     */
    private constructor() : this(null, null, null, null, 0, null, null, null, null) {}

    companion object {
        /**
         * This string is the first base-constructor argument and tells sleep assignments apart
         * from the others.
         */
        const val TYPE_NAME: String = "ACTIVITY_SLEEP"
    }
}
